/*
 * Binds a home screen layout to a loading flag and a BaseHomeViewModel through one long of dirty
 * bits, which the setters and observed model changes set and executeBindings reads and clears
 * under the instance lock. Bit 1 marks a new presenter, bit 2 a loading change, bit 4 the model's
 * field 47, and bit 8 the full refresh from invalidateAll. On a rebind, loading sets the alpha of
 * the content views and the header image, the presenter's home list goes to the FadeSwitchLayout,
 * and a full refresh also applies top padding to the header and the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.resources.ImageIds;
import app.support.ViewBindings;

import com.torneno.sales.presentation.home.BaseHomeViewModel;
import com.torneno.sales.widget.AutoSelectOnScrollTabLayout;
import com.torneno.sales.widget.FadeSwitchLayout;
import com.torneno.sales.widget.HomeRecyclerView;

import java.util.List;

public class HomeBinding2 extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; the only
     * entry is the pager, at slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public HomeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views from the root into an array indexed by slot, and the
        // private constructor reads them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setPresenter uses for the
        // presenter.
        super(bindingComponent, root, 1, (FadeSwitchLayout) bindings[3], (HomeRecyclerView) bindings[6], (ImageView) bindings[2], (ViewPager) bindings[7], (AutoSelectOnScrollTabLayout) bindings[4], (Toolbar) bindings[1], (LinearLayout) bindings[5]);
        this.fadeSwitchLayout.setTag((Object) null);
        this.homeRecyclerView.setTag((Object) null);
        this.headerImage.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-refresh bit 8, which every mask
            // tested in executeBindings contains.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // True fades the content views and the header image out.
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 43 is the id that setVariable routes back to this setter.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BaseHomeViewModel Presenter) {
        // Registering the presenter in slot 0 routes its property-change callbacks to
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null clears loading.
            setLoading(safeUnbox((Boolean) variable));
        }
        else if (109 == variableId) {
            setPresenter((BaseHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BaseHomeViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means that all properties changed and marks the presenter bit 1; field 47 sets
     * bit 4, which only the home-list mask 13 (1 + 4 + 8) reads.
     */
    private boolean onChangeViewModel(BaseHomeViewModel viewModel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 47:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int i;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        BaseHomeViewModel presenter = this.presenter;
        float f = 0.0f;
        // 10 is loading bit 2 plus full bit 8. Example: true gives content and header alpha 0;
        // false gives both 1.
        if ((dirtyFlags & 10) != 0) {
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= loading ? 160 : 80;
            }
            // When neither bit 2 nor bit 8 is set, i stays 0 but is never applied, because the
            // alpha block tests the same mask 10.
            i = loading ? 0 : 1;
            if (!loading) {
                f = 1.0f;
            }
        } else {
            i = 0;
        }
        // Mask 13 covers a new presenter, field 47 and a full refresh; a null presenter gives a
        // null list, which setup still receives.
        List homes = (13 & dirtyFlags) != 0 && presenter != null ? presenter.getHomes() : null;
        // View.setAlpha needs API 11, hence the SDK check.
        if ((10 & dirtyFlags) != 0 && getBuildSdkInt() >= 11) {
            float alpha = i;
            this.fadeSwitchLayout.setAlpha(alpha);
            this.homeRecyclerView.setAlpha(alpha);
            this.headerImage.setAlpha(f);
            this.tabLayout.setAlpha(alpha);
            this.bottomLayout.setAlpha(alpha);
        }
        if ((13 & dirtyFlags) != 0) {
            this.fadeSwitchLayout.setup(homes);
        }
        if ((8 & dirtyFlags) != 0) {
            // Padding is applied only under bit 8, so later property changes leave it alone.
            ViewBindings.applyTopPadding(this.headerImage, true, 16);
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ImageIds.pager, 7);
    }
}

/*
 * Concrete binding for the karte screen, extending KarteBinding: the constructor maps the root,
 * toolbar, an image, three text views, a linear layout and a CardStackView into an eight-slot
 * array and requests a first pass. That pass only applies top padding to the toolbar; setViewModel
 * stores the model, but no bind step reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.karte.KarteListViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.loopeer.cardstack.CardStackView;

import app.resources.ImageIds;
import app.support.ViewBindings;

public class KarteBindingImpl extends KarteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views are located by id into slots 2 to 7; slot 0 is the root RelativeLayout and
        // slot 1 the toolbar, the two whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.karteLayout, 2);
        sViewsWithIds.put(ImageIds.karteImage, 3);
        sViewsWithIds.put(ImageIds.karteFirstText, 4);
        sViewsWithIds.put(ImageIds.karteSecondText, 5);
        sViewsWithIds.put(ImageIds.karteThirdText, 6);
        sViewsWithIds.put(ImageIds.karteCardStack, 7);
    }
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 is set when the model in local slot 0 reports fieldId 0; bit 0x2 comes from
     * invalidateAll and is the only bit executeBindings acts on.
     */
    private long mDirtyFlags = -1L;

    public KarteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KarteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CardStackView) bindings[7]
                , (AppToolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the generic setVariable path cannot set the model;
        // setViewModel has to be called directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeKarte((KarteListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKarte(KarteListViewModel karte, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(KarteListViewModel viewModel) {
        // Only assigns the field; no registration or rebind follows.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor mDirtyFlags is 0x2, so the first pass pads the toolbar; a
        // later fieldId 0 change sets only 0x1 and this test skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }

}

/*
 * Binds the splash top screen by locating its root ConstraintLayout by tag at index 0 and eleven
 * child views by id at indices 1 through 11. It stores the view model without binding any view to
 * it: executeBindings only clears the pending bits. Dirty bit 0x1 comes from onChangeSplashModel
 * when observed field 0 reports field id 0, and 0x2 from invalidateAll. hasPendingBindings reports
 * whether any bit is still set. setVariable accepts no id, so the model enters only through
 * setSplashModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;

import com.torneno.sales.presentation.splash.top.SplashTopViewModel;
import com.torneno.sales.widget.TutorialButton;

public class SplashTopBinding extends SplashTopBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Indices 1 through 11 are found by id. Index 0, the root layout, is found by its binding
        // tag, which the constructor clears.
        viewsWithIds.put(ImageIds.overlayView, 1);
        viewsWithIds.put(ImageIds.iconImage, 2);
        viewsWithIds.put(ImageIds.descriptionText, 3);
        viewsWithIds.put(ImageIds.buttonLayout, 4);
        viewsWithIds.put(ImageIds.imageThird, 5);
        viewsWithIds.put(ImageIds.imageSecond, 6);
        viewsWithIds.put(ImageIds.imageFourth, 7);
        viewsWithIds.put(ImageIds.imageFirst, 8);
        viewsWithIds.put(ImageIds.imageFifth, 9);
        viewsWithIds.put(ImageIds.tutorialButton, 10);
        viewsWithIds.put(ImageIds.splashTitleText, 11);
    }

    public SplashTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length and covers the root at index 0 and the eleven mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SplashTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0, the index onFieldChange routes to
        // onChangeSplashModel.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[11]
                , (TutorialButton) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[9]
                , (View) bindings[1]
        );
        // All bits are set first; invalidateAll, called last, replaces them with 0x2.
        this.dirtyFlags = -1;
        // The root is kept in this class rather than passed to the parent constructor, which takes
        // only the eleven child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeSplashModel(SplashTopViewModel SplashModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. executeBindings here does not test it, so it only
            // keeps hasPendingBindings true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, so the generic variable API cannot set the model.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observed field 0 is handled; any other index returns false and schedules no
                // rebind.
                return onChangeSplashModel((SplashTopViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSplashModel(@Nullable SplashTopViewModel splashModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.splashModel = splashModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit without writing any view, so hasPendingBindings reads false
            // until a bit is set again.
            dirtyFlags = 0;
        }
    }
}

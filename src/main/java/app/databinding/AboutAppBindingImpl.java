/*
 * Binds the about-app layout to an AboutAppViewModel through a word of dirty bits: bits are set
 * when the view model is given or reports a change, and executeBindings applies only the marked
 * parts. The constructor maps five view slots from the inflated tree, clears the tags of the views
 * it binds and marks a full rebind, so the first pass fills both the version text and the toolbar
 * padding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.other.about_app.AboutAppViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.adapters.TextBindingAdapter;
import app.resources.ImageIds;
import app.support.ViewBindings;

/**
 * Binds the about-app layout: the version text comes from the view model. Dirty bits: 0x1 view
 * model, 0x2 full rebind.
 */
public class AboutAppBindingImpl extends AboutAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are found by id; 0 is the root, 1 the toolbar and 2 the version text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.leftButton, 3);
        sViewsWithIds.put(ImageIds.rightButton, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so nothing looks clean before the constructor's invalidateAll
     * narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public AboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the five views in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AboutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppToolbar) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only this one variable id, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false, so the caller learns that the layout
        // has no such variable.
        if (109 == variableId) {
            setViewModel((AboutAppViewModel) variable);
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
                // Only field id 0 marks the view model dirty; a change reported for any other
                // field returns false and triggers no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutAppViewModel viewModel) {
        // Registering first moves the change listener from the old view model to the new one, so a
        // replaced model no longer triggers rebinds.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutAppViewModel viewModel = this.viewModel;
        String version = null;
        // Mask 0x3 covers both the view-model bit and the full-rebind bit, so the version text is
        // rewritten on either one; with no view model it is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                version = viewModel.getVersion();
            }
            TextBindingAdapter.setText(this.versionText, version);
        }
        // The toolbar padding depends on no variable, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}

/*
 * Binds a reset-password screen made of a RelativeLayout root, a toolbar and a web view. It takes
 * no variables through setVariable and observes a ResetPasswordViewModel in local field 0. Its
 * only binding step applies top padding to the toolbar when the flags are fully invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;
import app.support.ViewBindings;

import com.torneno.sales.presentation.my_page.profile.reset_password.ResetPasswordViewModel;
import com.torneno.sales.widget.AppToolbar;

public class ResetPasswordBinding extends app.databinding.ResetPasswordWebBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The web view is located by view id into slot 2; the toolbar in slot 1 and the root in slot 0
     * come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ImageIds.webViewId, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange handles as the view model.
        super(bindingComponent, root, 1
                , (WebView) bindings[2]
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and the only one that executeBindings checks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so each call returns false; the view model is set
        // directly through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ResetPasswordViewModel mViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A field-0 notice sets 0x1, which keeps hasPendingBindings true until the
                    // next executeBindings clears the flags.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
        this.resetPasswordViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so the toolbar gets top padding with 0 on
        // the first pass.
        if ((mDirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}

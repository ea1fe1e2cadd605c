/*
 * Binds the passcase menu screen: two buttons whose clicks go to a PasscaseMenuTopViewModel, and a
 * toolbar that receives top padding. Setting the view model through setPasscaseMenuViewModel, or
 * through setVariable with id 109, registers it as observed slot 0, marks bit 1 dirty and requests
 * a rebind; a whole-object change of the model sets the same bit. executeBindings then rebuilds
 * the click listeners when bit 1 or 2 is set, and pads the toolbar only on bit 2, which
 * invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.ViewBindings;

import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopViewModel;
import com.torneno.sales.widget.AppToolbar;

public class PasscaseMenuTopBinding extends PasscaseMenuTopBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so the four views are found through their binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final Button getTicketButton;
    @NonNull
    private final Button myPassCaseButton;
    /**
     * Listener objects are cached and reused across passes; only the view model they point to is
     * replaced.
     */
    private OnClickListenerImpl mViewModelOnClaimTicketClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnWarrantyClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public PasscaseMenuTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PasscaseMenuTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 and 2 are the buttons and 3 is the toolbar, matching the array
        // size of 4.
        super(bindingComponent, root, 1, (AppToolbar) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped, so they no longer carry binding markers.
        this.rootLayout.setTag(null);
        this.getTicketButton = (Button) bindings[1];
        this.getTicketButton.setTag(null);
        this.myPassCaseButton = (Button) bindings[2];
        this.myPassCaseButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is rejected with false so the caller knows it was not handled.
        if (109 == variableId) {
            setPasscaseMenuViewModel((PasscaseMenuTopViewModel) variable);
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
                return onChangeViewModel((PasscaseMenuTopViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PasscaseMenuTopViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setPasscaseMenuViewModel(@Nullable PasscaseMenuTopViewModel ViewModel) {
        // Observing slot 0 is what lets onChangeViewModel mark the binding dirty later; passing
        // null drops the registration.
        this.updateRegistration(0, ViewModel);
        this.passcaseMenuViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 109 is the generated property id of the bound variable
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PasscaseMenuTopViewModel ViewModel = passcaseMenuViewModel;
        OnClickListenerImpl ViewModelOnClaimTicketClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ViewModelOnWarrantyClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers the model bit 1 and the full-invalidation bit 2. For example, the first
        // pass after construction sees 2 and builds listeners, which stay null if no model has
        // been set yet, so the buttons get no listener.
        if ((dirtyFlags & 3L) != 0L) {


            if (ViewModel != null) {
                // read ViewModel.onClaimTicketClick(View)
                ViewModelOnClaimTicketClickAndroidViewViewOnClickListener = ((mViewModelOnClaimTicketClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClaimTicketClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClaimTicketClickAndroidViewViewOnClickListener).setValue(ViewModel);
            }
            if (ViewModel != null) {
                // read ViewModel.onWarrantyClick(View)
                ViewModelOnWarrantyClickAndroidViewViewOnClickListener = ((mViewModelOnWarrantyClickAndroidViewViewOnClickListener == null) ? (mViewModelOnWarrantyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnWarrantyClickAndroidViewViewOnClickListener).setValue(ViewModel);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {

            this.getTicketButton.setOnClickListener(ViewModelOnClaimTicketClickAndroidViewViewOnClickListener);
            this.myPassCaseButton.setOnClickListener(ViewModelOnWarrantyClickAndroidViewViewOnClickListener);
        }
        // Bit 2 is raised only by invalidateAll, so a later model change (flags 1) leaves the
        // padding alone.
        if ((dirtyFlags & 2L) != 0L) {

            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }

    /**
     * Forwards a click to onClaimTicketClick of the view model it was last given.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PasscaseMenuTopViewModel value;

        public OnClickListenerImpl setValue(PasscaseMenuTopViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener in the
            // same expression.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClaimTicketClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding the click to onWarrantyClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PasscaseMenuTopViewModel value;

        public OnClickListenerImpl1 setValue(PasscaseMenuTopViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onWarrantyClick(arg0);
        }
    }
}

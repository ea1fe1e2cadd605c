/*
 * Binds a MyPageTopViewModel onto the my-page top layout: membership badge text and visibility,
 * profile image, user name, click handlers for five buttons and the toolbar, plus top padding. The
 * view model is observed through local field 0. Each property change notice sets its own dirty
 * bit, and executeBindings reads only the properties whose bits are set before pushing them to the
 * views. Clicks go through six small listener classes that hold the current view model and forward
 * to one of its methods. If the view stub has been inflated, its binding runs at the end of each
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.adapters.TextBindingAdapter;
import app.resources.DrawableIds;
import app.resources.ImageIds;
import app.support.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

import com.torneno.sales.presentation.my_page.top.MyPageTopViewModel;
import com.torneno.sales.widget.AppToolbar;

public class MyPageTopBindingImpl extends MyPageTopBinding {

    /**
     * mapBindings fills 13 slots: the button and the stub are found by view id into slots 11 and
     * 12, and the rest by binding tag in slots 0 to 10.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;@Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();static {sViewsWithIds.put(ImageIds.buttonId, 11);sViewsWithIds.put(ImageIds.stubId, 12);}@NonNull
    private final ConstraintLayout rootLayout;@NonNull
    private final TextView titleText2;@NonNull
    private final TextView subtitleText;@NonNull
    private final Button buttonOne;@NonNull private final Button buttonTwo;@NonNull private final Button buttonThree;@NonNull private final Button buttonFour;@NonNull private final Button buttonFive;private long mDirtyFlags = -1;public MyPageTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));}private MyPageTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){super(bindingComponent, root, 1,(TextView) bindings[8], (Button) bindings[11], (ImageView) bindings[1], (AppToolbar) bindings[9],new ViewStubProxy((ViewStub)bindings[12]));
        // Each tag-mapped view's binding tag is cleared once its reference is stored.
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[10];
        this.titleText2.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.buttonOne = (Button) bindings[3];
        this.buttonOne.setTag(null);
        this.buttonTwo = (Button) bindings[4]; 
        this.buttonTwo.setTag(null); 
        this.buttonThree = (Button) bindings[5]; 
        this.buttonThree.setTag(null); 
        this.buttonFour = (Button) bindings[6]; 
        this.buttonFour.setTag(null); 
        this.buttonFive = (Button) bindings[7]; 
        this.buttonFive.setTag(null); 
        this.toolbar.setTag(null); 
        // Passes this binding to the proxy, so the binding created when the stub inflates is
        // linked to this one.
        stub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    // Click listeners reused across rebinds
    private OnProfileClickListener onProfileClickListener;
    private OnSettingsClickListener onSettingsClickListener;
    private OnEditClickListener onEditClickListener;
    private OnHelpClickListener onHelpClickListener;
    private OnLogoutClickListener onLogoutClickListener;
    private OnMoreClickListener onMoreClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 means full invalidation; it falls inside every mask checked in executeBindings,
            // so every view is bound again, including the padding that only this bit triggers.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 109, the view model, is accepted; any other id returns false.
        if (109 == variableId) {
            setViewModel((MyPageTopViewModel) variable);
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
                return onViewModelChanged((MyPageTopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(MyPageTopViewModel mViewModel, int fieldId) {
        // Bit layout: 0x1 means the view model was replaced or all of its properties changed
        // (field 0). Bits 0x2, 0x4, 0x8 and 0x10 follow field ids 50, 72, 94 and 93. Bit 0x20
        // comes from invalidateAll.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 50: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 72: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 94: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 93: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyPageTopViewModel viewModel) {
        // Moves the observer from the old view model to the new one in local field 0, so its
        // change notices reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is included in every mask in executeBindings, so a new view model rebinds
            // everything except the padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock; a notice that arrives while binding sets
        // new bits for the next pass.
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyPageTopViewModel viewModel = this.viewModel;
        // Locals start at defaults. With a null view model they keep them, which leaves the texts
        // null, the badge invisible and the listeners cleared.
        boolean viewModelHasMembershipBadge = false;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelUserName = null;
        OnEditClickListener viewModelOnDialogClick = null;
        int viewModelHasMembershipBadgeViewINVISIBLEViewVISIBLE = 0;
        OnMoreClickListener viewModelOnWarrantyClick = null;
        OnLogoutClickListener viewModelOnKarteClick = null;
        OnSettingsClickListener viewModelOnQrScanClick = null;
        java.lang.String viewModelMembershipBadge = null;
        OnProfileClickListener viewModelOnProfileClick = null;
        OnHelpClickListener viewModelOnClaimTicketClick = null;

        // 0x3f covers all six bits, so this block runs on any change; each inner mask then limits
        // which getters are called.
        if ((mDirtyFlags & 0x3fL) != 0) {

            // Listeners are refreshed only when the view model is replaced or everything is
            // invalidated (0x21), not on property notices.
            if ((mDirtyFlags & 0x21L) != 0 && viewModel != null) {
                if (onProfileClickListener == null) {
                    onProfileClickListener = new OnProfileClickListener();
                }
                viewModelOnProfileClick = onProfileClickListener.setValue(viewModel);
                if (onSettingsClickListener == null) {
                    onSettingsClickListener = new OnSettingsClickListener();
                }
                viewModelOnQrScanClick = onSettingsClickListener.setValue(viewModel);
                if (onEditClickListener == null) {
                    onEditClickListener = new OnEditClickListener();
                }
                viewModelOnDialogClick = onEditClickListener.setValue(viewModel);
                if (onHelpClickListener == null) {
                    onHelpClickListener = new OnHelpClickListener();
                }
                viewModelOnClaimTicketClick = onHelpClickListener.setValue(viewModel);
                if (onLogoutClickListener == null) {
                    onLogoutClickListener = new OnLogoutClickListener();
                }
                viewModelOnKarteClick = onLogoutClickListener.setValue(viewModel);
                if (onMoreClickListener == null) {
                    onMoreClickListener = new OnMoreClickListener();
                }
                viewModelOnWarrantyClick = onMoreClickListener.setValue(viewModel);
            }
            // A new view model, field 93 or a full invalidation re-reads the badge flag. For
            // example, hasMembershipBadge() returning true gives View.VISIBLE, while false or a
            // null view model gives View.INVISIBLE, which keeps the title's space in the layout.
            if ((mDirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMembershipBadge()
                        viewModelHasMembershipBadge = viewModel.hasMembershipBadge();
                    }
                if ((mDirtyFlags & 0x31L) != 0) {
                    if (viewModelHasMembershipBadge) {
                        mDirtyFlags |= 0x80L;
                    }
                    else {
                        mDirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasMembershipBadge() ? View.VISIBLE : View.INVISIBLE
                    viewModelHasMembershipBadgeViewINVISIBLEViewVISIBLE = ((viewModelHasMembershipBadge) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // For example, a field 50 notice sets 0x2, so only the image URL is re-read in this
            // block.
            if ((mDirtyFlags & 0x23L) != 0 && viewModel != null) {
                // read viewModel.getImageUrl()
                viewModelImageUrl = viewModel.getImageUrl();
            }
            // 0x29 ties the badge text to field 94 (0x8).
            if ((mDirtyFlags & 0x29L) != 0 && viewModel != null) {
                // read viewModel.getMembershipBadge()
                viewModelMembershipBadge = viewModel.getMembershipBadge();
            }
            // 0x25 ties the user name to field 72 (0x4).
            if ((mDirtyFlags & 0x25L) != 0 && viewModel != null) {
                // read viewModel.getUserName()
                viewModelUserName = viewModel.getUserName();
            }
        }
        // Each view is written under the same mask used to read its value, so a view is only
        // written after its value was read in this pass.
        if ((mDirtyFlags & 0x29L) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelMembershipBadge);
        }
        if ((mDirtyFlags & 0x31L) != 0) {
            this.titleText.setVisibility(viewModelHasMembershipBadgeViewINVISIBLEViewVISIBLE);
        }
        if ((mDirtyFlags & 0x23L) != 0) {
            // The placeholder drawable is resolved from the image view's context on each pass that
            // loads an image.
            ViewBindings.loadImageUrl(this.imageView, viewModelImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), DrawableIds.placeholderDrawable), true);
        }
        // Runs only on full invalidation, passing 12 for the second title and 0 for the toolbar.
        if ((mDirtyFlags & 0x20L) != 0) {
            ViewBindings.applyTopPadding(this.titleText2, true, 12);
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
        if ((mDirtyFlags & 0x25L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, viewModelUserName);
        }
        // Buttons one to five call onProfileClick, onClaimTicketClick, onKarteClick,
        // onWarrantyClick and onDialogClick; toolbar navigation calls onQrScanClick.
        if ((mDirtyFlags & 0x21L) != 0) {
            this.buttonOne.setOnClickListener(viewModelOnProfileClick);
            this.buttonTwo.setOnClickListener(viewModelOnClaimTicketClick);
            this.buttonThree.setOnClickListener(viewModelOnKarteClick);
            this.buttonFour.setOnClickListener(viewModelOnWarrantyClick);
            this.buttonFive.setOnClickListener(viewModelOnDialogClick);
            this.toolbar.setNavigationOnClickListener(viewModelOnQrScanClick);
        }
        // The stub's binding exists only after the stub has been inflated; until then this step is
        // skipped.
        if (this.stub.getBinding() != null) {
            executeBindingsOn(stub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnProfileClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value;
        /**
         * Stores the view model and returns this listener, or returns null for a null model so
         * that the view is left with no listener.
         */
        public OnProfileClickListener setValue(com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the view model; the other five listener classes follow
            // the same pattern with a different target method.
            this.value.onProfileClick(arg0);
        }
    }
    public static class OnSettingsClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value;
        /**
         * This listener is installed as the toolbar's navigation listener, not on a button.
         */
        public OnSettingsClickListener setValue(com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onQrScanClick(arg0);
        }
    }
    public static class OnLogoutClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value;
        public OnLogoutClickListener setValue(com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onKarteClick(arg0);
        }
    }
    public static class OnEditClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value;
        public OnEditClickListener setValue(com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onDialogClick(arg0);
        }
    }
    public static class OnHelpClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value;
        public OnHelpClickListener setValue(com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClaimTicketClick(arg0);
        }
    }
    public static class OnMoreClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value;
        public OnMoreClickListener setValue(com.torneno.sales.presentation.my_page.top.MyPageTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onWarrantyClick(arg0);
        }
    }
}

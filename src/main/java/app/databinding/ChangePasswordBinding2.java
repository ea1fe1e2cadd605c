/*
 * Binds the change-password screen's views to a ChangePasswordViewModel in both directions. The
 * view model is observed as local field 0. Each property change sets one bit in mDirtyFlags, and a
 * requested rebind runs executeBindings, which reads only the properties whose bits are set and
 * writes them into labels, edits, input layouts and the submit button. In the other direction,
 * three text watchers copy typed text back into the view model, and a scroll listener forwards the
 * scroll position. Those watchers, the scroll listener and the toolbar padding are installed only
 * when the full-invalidation bit 0x800 is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import callback.NotificationDetailScrollListener;
import app.support.ViewBindings;

import com.torneno.sales.presentation.my_page.profile.change_password.ChangePasswordViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

/**
 * Implements the scroll handler interface so the NotificationDetailScrollListener built in the
 * constructor can call back into onScrollChange on this binding.
 */
public class ChangePasswordBinding2 extends ChangePasswordBinding implements NotificationDetailScrollListener.NotificationDetailScrollHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Built once in the constructor with this binding as its handler, and attached to scrollView
     * only on a full rebind.
     */
    @NonNull
    private final NestedScrollView.OnScrollChangeListener mScrollListener;
    // variables
    @Nullable
    private ClickListener mClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            String viewModeloldPassword = TextBindingAdapter.getTextString(oldPasswordEdit);
            // viewModel != null
            ChangePasswordViewModel viewModel = mViewModel;
            // Without a view model, the typed text is not stored here and stays only in the edit.
            if (viewModel != null) {
                viewModel.setOldPassword(viewModeloldPassword);
            }
        }
    };
    /**
     * Copies newPasswordEdit's text into the view model's new password, and skips the copy while
     * no view model is set.
     */
    private InverseBindingListener mNewPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            String viewModelnewPassword = TextBindingAdapter.getTextString(newPasswordEdit);
            // viewModel != null
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNewPassword(viewModelnewPassword);
            }
        }
    };
    /**
     * Copies confirmEdit's text into the view model's confirm password; all three watchers are
     * attached only in the 0x800 block of executeBindings, so none of them acts before the first
     * full rebind.
     */
    private InverseBindingListener mConfirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            String viewModelconfirmPassword = TextBindingAdapter.getTextString(confirmEdit);
            // viewModel != null
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setConfirmPassword(viewModelconfirmPassword);
            }
        }
    };
    /**
     * Holds one bit per bound property plus 0x800 for full invalidation. It starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x800; every read and write holds the
     * lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the 15 views of the inflated layout into an array, with the root at index 0, and hands
     * that array to the private constructor.
     */
    public ChangePasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 1 reserves one observable slot, id 0, for the view model. Array slots
     * 1 to 14 go to the superclass view fields in the order shown, so the slot order and the casts
     * must match the layout.
     */
    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText)bindings[4]
                , (TextView)bindings[5]
                , (EditableHintSizeTextInputLayout)bindings[3]
                , (TextView)bindings[2]
                , (Button)bindings[13]
                , (EditText)bindings[7]
                , (TextView)bindings[9]
                , (TextView)bindings[8]
                , (EditableHintSizeTextInputLayout)bindings[6]
                , (EditText)bindings[11]
                , (TextView)bindings[12]
                , (EditableHintSizeTextInputLayout)bindings[10]
                , (NestedScrollView)bindings[1]
                , (AppToolbar)bindings[14]
        );
        // Clears each mapped view's tag so the tags the layout used for mapping are not left on
        // the views.
        this.oldPasswordEdit.setTag(null);
        this.oldPasswordLabel.setTag(null);
        this.oldPasswordLayout.setTag(null);
        this.newPasswordLabel.setTag(null);
        this.submitButton.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.hintLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.confirmEdit.setTag(null);
        this.confirmLabel.setTag(null);
        this.confirmLayout.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The source id 1 comes back to onScrollChange, which ignores it.
        this.mScrollListener = new NotificationDetailScrollListener(this, 1);
        // Sets only 0x800 and asks for a rebind; because every mask in executeBindings includes
        // 0x800, the first pass binds every view and installs the listeners.
        invalidateAll();
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeViewModel(ChangePasswordViewModel viewModel, int fieldId) {
        // Each recognised property id sets one dirty bit and returns true to ask for a rebind;
        // unknown ids return false and change nothing. For example, id 37 sets 0x200, and 0x200
        // together with 0x1 and 0x800 makes the 0xa01 mask that refreshes the hint and confirm
        // labels. Id 0 sets 0x1, which every property mask contains, so it refreshes every view
        // that the view model drives.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left over from the constructor's full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them in, because 0x800 alone already selects
            // every block in executeBindings.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 109 is accepted, and any other id returns false. A value that is not a
        // ChangePasswordViewModel fails the cast with ClassCastException.
        if (109 == variableId) {
            setPasswordViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the view model registered in
        // setPasswordViewModel.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ChangePasswordViewModel) object, fieldId);
    }

    @Override
    public final void onScrollChange(int sourceId, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ChangePasswordViewModel viewModel = mViewModel;
        // Scroll events that arrive before a view model is set are dropped.
        if (viewModel != null) {
            viewModel.setScrollY(scrollY);
        }
    }

    /**
     * Set variable <code>viewModel</code>.
     */
    @Override
    public void setPasswordViewModel(@Nullable ChangePasswordViewModel item) {
        // Moves observation to the new view model, so property changes on the previous one no
        // longer reach onFieldChange; passing null stops observing.
        updateRegistration(0, item);
        this.mViewModel = item;
        synchronized (this) {
            // mDirtyFlags
            this.mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in every property mask, so the next pass rereads all properties from the new
        // model. It does not reinstall the watchers or the scroll listener, because those need
        // 0x800.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the shared flags under the lock, so a change that arrives
        // during this pass sets fresh bits for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every value below keeps its default when the view model is null: strings stay null,
        // colors and appearances stay 0, and showFooter stays false. In that case the old-password
        // and error labels become VISIBLE, because TextUtils.isEmpty(null) is true, while the
        // hint, confirm and new-password labels become INVISIBLE.
        final ChangePasswordViewModel viewModel = this.mViewModel;

        String viewModelOldPassword = null;
        int viewModelOldPasswordHintTextAppearance = 0;
        String viewModelPassword = null;
        String viewModelConfirmPassword = null;
        ClickListener viewModelOnOperationAndroidViewViewOnClickListener = null;
        int viewModelPasswordHintTextAppearance = 0;
        int viewModelOldPasswordTextColor = 0;
        int viewModelPasswordTextColor = 0;
        boolean viewModelShowFooter = false;
        String viewModelPasswordHint = null;
        String viewModelPasswordHintLabelText = null;
        int hintLabelVisibility = 0;
        int newPasswordLabelVisibility = 0;
        int errorLabelVisibility = 0;
        int oldPasswordLabelVisibility = 0;
        // 0xfff spans bits 0x1 through 0x800, so any property bit or a full invalidation enters
        // this section.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xa01 is the hint bit 0x200 plus 0x1 and 0x800. For example, after
            // setPasswordViewModel the flags are 0x1, and 0x1 AND 0xa01 is 0x1, so the hint is
            // read again.
            if ((dirtyFlags & 0xa01L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordHint = viewModel.getPasswordHint();
                }
                // Only null hides the labels; an empty hint string still counts as present and
                // leaves them VISIBLE.
                boolean viewModelPasswordHintIsNull = viewModelPasswordHint == null;
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModelPasswordHintIsNull) {
                        dirtyFlags |= 0x0000000000002000L;
                    } else {
                        dirtyFlags |= 0x0000000000001000L;
                    }
                }


                // hidden while there is no hint
                hintLabelVisibility = viewModelPasswordHintIsNull ? View.INVISIBLE : View.VISIBLE;
            }
            // Bit 0x4 tracks showFooter. When it is true the new-password label shows; otherwise
            // the label is INVISIBLE and keeps its space in the layout.
            if ((dirtyFlags & 0x805L) != 0) {
                if (viewModel != null) {
                    // read ChangePasswordViewModel.showFooter
                    viewModelShowFooter = viewModel.isShowFooter();
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    if (viewModelShowFooter) {
                        dirtyFlags |= 0x0000000000080000L;
                    } else {
                        dirtyFlags |= 0x0000000000040000L;
                    }
                }
                newPasswordLabelVisibility = viewModelShowFooter ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (viewModel != null) {
                    viewModelOldPasswordTextColor = viewModel.getOldPasswordTextColor();
                }
            }
            // Bit 0x2 covers only the text of newPasswordLabel; that label's visibility is decided
            // separately by showFooter under 0x805.
            if ((dirtyFlags & 0x803L) != 0) {
                if (viewModel != null) {
                    // read ChangePasswordViewModel.getPasswordHintLabelText()
                    viewModelPasswordHintLabelText = viewModel.getPasswordHintLabelText();
                }
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if (viewModel != null) {
                    // One ClickListener is created the first time it is needed and then reused,
                    // and each pass points it at the current view model. With no view model the
                    // local stays null, so submitButton ends up with no click listener.
                    if (mClickListener == null) {
                        mClickListener = new ClickListener();
                    }
                    viewModelOnOperationAndroidViewViewOnClickListener = mClickListener.setViewModel(viewModel);
                }
            }
            // Bit 0x100 tracks the new password. errorLabel is VISIBLE while the password is null
            // or empty and INVISIBLE once text is present; for example, "" gives VISIBLE and "a"
            // gives INVISIBLE.
            if ((dirtyFlags & 0x901L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getNewPassword();
                }
                boolean viewModelPasswordIsEmpty = TextUtils.isEmpty(viewModelPassword);
                if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModelPasswordIsEmpty) {
                        dirtyFlags |= 0x0000000000020000L;
                    } else {
                        dirtyFlags |= 0x0000000000010000L;
                    }
                }


                // read TextUtils.isEmpty(ChangePasswordViewModel.getNewPassword()) ? View.VISIBLE : View.INVISIBLE
                errorLabelVisibility = viewModelPasswordIsEmpty ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordTextColor = viewModel.getPasswordTextColor();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (viewModel != null) {
                    viewModelOldPasswordHintTextAppearance = viewModel.getOldPasswordHintTextAppearance();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordHintTextAppearance = viewModel.getPasswordHintTextAppearance();
                }
            }
            // Under bit 0x20, oldPasswordLabel follows the same empty rule as errorLabel and shows
            // only while the old password is null or empty.
            if ((dirtyFlags & 0x821L) != 0) {
                if (viewModel != null) {
                    // read ChangePasswordViewModel.getOldPassword()
                    viewModelOldPassword = viewModel.getOldPassword();
                }
                boolean viewModelOldPasswordIsEmpty = TextUtils.isEmpty(viewModelOldPassword);
                if ((dirtyFlags & 0x821L) != 0) {
                    if (viewModelOldPasswordIsEmpty) {
                        dirtyFlags |= 0x0000000000008000L;
                    } else {
                        dirtyFlags |= 0x0000000000004000L;
                    }
                }


                // read TextUtils.isEmpty(ChangePasswordViewModel.getOldPassword()) ? View.VISIBLE : View.INVISIBLE
                oldPasswordLabelVisibility = viewModelOldPasswordIsEmpty ? View.VISIBLE : View.INVISIBLE;
            }
            // Bit 0x400 feeds only confirmEdit; no label depends on the confirm password.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read ChangePasswordViewModel.getConfirmPassword()
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
            }
        }

        // batch execution, views bound variables.
        if ((dirtyFlags & 0x811L) != 0) {
            // Views are written under the same masks that were used to read their values, so a
            // view is touched only when a property it shows may have changed.
            this.oldPasswordEdit.setTextColor(viewModelOldPasswordTextColor);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextBindingAdapter.setText(this.oldPasswordEdit, viewModelOldPassword);
            this.oldPasswordLabel.setVisibility(oldPasswordLabelVisibility);
        }
        // Runs only on full invalidation, so the three watchers, the scroll listener and the
        // toolbar padding are set once per invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x800L) != 0) {
            TextBindingAdapter.setTextWatcher(this.oldPasswordEdit, null, null, null, this.mOldPasswordWatcher);
            TextBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, this.mNewPasswordWatcher);
            TextBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, this.mConfirmPasswordWatcher);

            this.scrollView.setOnScrollChangeListener(this.mScrollListener);
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.oldPasswordLayout.setHintTextAppearance(viewModelOldPasswordHintTextAppearance);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            TextBindingAdapter.setText(this.newPasswordLabel, viewModelPasswordHintLabelText);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.newPasswordLabel.setVisibility(newPasswordLabelVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnOperationAndroidViewViewOnClickListener);
        }
        // newPasswordEdit and confirmEdit share one text color from the view model, under bit
        // 0x80.
        if ((dirtyFlags & 0x881L) != 0) {
            this.newPasswordEdit.setTextColor(viewModelPasswordTextColor);
            this.confirmEdit.setTextColor(viewModelPasswordTextColor);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextBindingAdapter.setText(this.newPasswordEdit, viewModelPassword);
            this.errorLabel.setVisibility(errorLabelVisibility);
        }
        // hintLabel and confirmLabel both show the password hint and share its visibility, so they
        // hide together when the hint is null.
        if ((dirtyFlags & 0xa01L) != 0) {
            TextBindingAdapter.setText(this.hintLabel, viewModelPasswordHint);
            this.hintLabel.setVisibility(hintLabelVisibility);
            TextBindingAdapter.setText(this.confirmLabel, viewModelPasswordHint);
            this.confirmLabel.setVisibility(hintLabelVisibility);
        }
        // The new and confirm layouts take the same hint text appearance under bit 0x40, while
        // oldPasswordLayout uses its own value under bit 0x8.
        if ((dirtyFlags & 0x841L) != 0) {
            this.newPasswordLayout.setHintTextAppearance(viewModelPasswordHintTextAppearance);
            this.confirmLayout.setHintTextAppearance(viewModelPasswordHintTextAppearance);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextBindingAdapter.setText(this.confirmEdit, viewModelConfirmPassword);
        }
    }
    // Listener Stub Implementations

    public static class ClickListener implements View.OnClickListener {
        /**
         * Set by setViewModel on every rebind that has a view model; onClick passes the clicked
         * view to the model's onOperation.
         */
        @Nullable
        private ChangePasswordViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onOperation(arg0);
        }

        @Nullable
        public ChangePasswordBinding2.ClickListener setViewModel(@Nullable ChangePasswordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of attaching one that has no target.
            return ((value == null) ? (null) : (this));
        }
    }

}

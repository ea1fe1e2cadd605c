/*
 * Binds a profile screen to a MyPageProfileViewModel observed as local field 0. Property changes
 * from it set bits in a dirty mask, and executeBindings rereads only the getters those bits cover,
 * then pushes the results into the icon, text fields, checkbox and click listeners. Bit 0x1 stands
 * for a new or wholly changed model, 0x2 to 0x80 for one property id each, and 0x100 for full
 * invalidation. Data also flows back: nickname edits reach setNickname through an inverse
 * listener, and scrolling reports its offset through onScrollChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.CheckBoxBindingAdapters;
import app.adapters.TextBindingAdapter;
import callback.NotificationDetailScrollListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.resources.DrawableIds;
import app.resources.ImageIds;
import app.support.ViewBindings;

import com.torneno.sales.presentation.my_page.profile.MyPageProfileViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

public class MyPageProfileBinding extends ProfileBinding implements NotificationDetailScrollListener.NotificationDetailScrollHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Nine views are located by id into indices 13 to 21; indices 0 to 12 come from tags and
        // match the casts in the constructor.
        sViewsWithIds.put(ImageIds.profileNicknameLayout, 13);
        sViewsWithIds.put(ImageIds.profileBirthdayLayout, 14);
        sViewsWithIds.put(ImageIds.profileGenderLayout, 15);
        sViewsWithIds.put(ImageIds.profileMailLabel, 16);
        sViewsWithIds.put(ImageIds.profileMailCaption, 17);
        sViewsWithIds.put(ImageIds.profileMailLine, 18);
        sViewsWithIds.put(ImageIds.profilePasswordLabel, 19);
        sViewsWithIds.put(ImageIds.profilePasswordCaption, 20);
        sViewsWithIds.put(ImageIds.profilePasswordLine, 21);
    }

    // views
    @NonNull
    private final RelativeLayout profileRoot;
    /**
     * Held here rather than in the parent; it shows isPersonalDataAgreed, and its clicks go to
     * onPersonalDataToggle through ProfileAddressClickListener.
     */
    @NonNull
    private final CheckBox logoutCheckBox;
    // variables
    @Nullable
    private ProfileAddressClickListener profileAddressBinding;
    @Nullable
    private ProfileCardClickListener profileCardBinding;
    @Nullable
    private ProfileEmailClickListener profileEmailBinding;
    @Nullable
    private ProfileLogoutClickListener profileLogoutBinding;
    @Nullable
    private ProfileNameClickListener profileNameBinding;
    @Nullable
    private ProfilePhoneClickListener profilePhoneBinding;
    // listeners
    private final NestedScrollView.OnScrollChangeListener mCallback1;
    /**
     * Fires on edits in thirdInput and writes the text into the model's nickname; with no model
     * set, the edit is dropped.
     */
    private InverseBindingListener thirdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname
            String nicknameGet = TextBindingAdapter.getTextString(thirdInput);
            // viewModel
            MyPageProfileViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setNickname(nicknameGet);
            }
        }
    };
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyPageProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MyPageProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the model the single observed slot; the array entries are
        // passed by position and must keep the parent's parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (EditableHintSizeTextInputLayout) bindings[14]
                , (EditText) bindings[5]
                , (ImageButton) bindings[3]
                , (EditableHintSizeTextInputLayout) bindings[15]
                , (EditText) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[7]
                , (View) bindings[18]
                , (TextView) bindings[8]
                , (EditText) bindings[4]
                , (EditableHintSizeTextInputLayout) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[9]
                , (View) bindings[21]
                , (TextView) bindings[10]
                , (NestedScrollView) bindings[1]
                , (AppToolbar) bindings[12]
        );
        // Clears the tags mapBindings relied on, for each view that is bound below, the toolbar
        // included.
        this.iconView.setTag(null);
        this.profileRoot = (RelativeLayout) bindings[0];
        this.profileRoot.setTag(null);
        this.logoutCheckBox = (CheckBox) bindings[11];
        this.logoutCheckBox.setTag(null);
        this.firstInput.setTag(null);
        this.clearButton.setTag(null);
        this.genderText.setTag(null);
        this.firstContainer.setTag(null);
        this.label.setTag(null);
        this.thirdInput.setTag(null);
        this.secondContainer.setTag(null);
        this.footerText.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new NotificationDetailScrollListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards property bits, but 0x100 is part of every mask in
                // executeBindings, so a full pass rereads everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 109 is accepted; its value must be a MyPageProfileViewModel or null, or the cast
        // throws.
        if (109 == variableId) {
            setViewModel((MyPageProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes from the registered model arrive as local field 0; setViewModel
                // registers only that type there.
                return onChangeProfileDirty((MyPageProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileDirty(MyPageProfileViewModel ProfileDirty, int fieldId) {
        // Bit map: id 0 gives 0x1, 50 gives 0x2, 72 gives 0x4, 4 gives 0x8, 89 gives 0x10, 56
        // gives 0x20, 77 gives 0x40 and 87 gives 0x80. Unknown ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyPageProfileViewModel ViewModel) {
        // Registers the new model in slot 0, replacing any earlier registration there, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every property mask, so swapping models rereads all values and
            // rebuilds every listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageProfileViewModel viewModel = mViewModel;
        ProfileCardClickListener viewModelBirthdayClick;
        ProfileNameClickListener viewModelGenderClick;
        ProfileLogoutClickListener viewModelPasswordClick;
        ProfileEmailClickListener viewModelEmailClick;
        ProfilePhoneClickListener viewModelPhoneClick;
        ProfileAddressClickListener viewModelPersonalDataToggle;
        String viewModelBirthdayText;
        String viewModelNickname;
        String viewModelEmail;
        String viewModelMaskedPassword;
        String viewModelImageUriText;
        String viewModelSexText;
        boolean viewModelPersonalDataAgreed;

        // 0x1ff covers all nine bits, so this branch runs on any change; the else branch only
        // nulls locals when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // With a null model every listener stays null, so the setOnClickListener calls below
            // remove click handling from those views.
            if ((dirtyFlags & 0x101L) != 0 && viewModel != null) {
                // click listeners are created once and re-pointed at the current view model
                if (profileCardBinding == null) {
                    profileCardBinding = new ProfileCardClickListener();
                }
                // setProfile stores the model and returns the same listener object, so each view
                // keeps one listener instance across model swaps.
                viewModelBirthdayClick = profileCardBinding.setProfile(viewModel);
                if (profileNameBinding == null) {
                    profileNameBinding = new ProfileNameClickListener();
                }
                viewModelGenderClick = profileNameBinding.setProfile(viewModel);
                if (profileLogoutBinding == null) {
                    profileLogoutBinding = new ProfileLogoutClickListener();
                }
                viewModelPasswordClick = profileLogoutBinding.setProfile(viewModel);
                if (profileEmailBinding == null) {
                    profileEmailBinding = new ProfileEmailClickListener();
                }
                viewModelEmailClick = profileEmailBinding.setProfile(viewModel);
                if (profilePhoneBinding == null) {
                    profilePhoneBinding = new ProfilePhoneClickListener();
                }
                viewModelPhoneClick = profilePhoneBinding.setProfile(viewModel);
                if (profileAddressBinding == null) {
                    profileAddressBinding = new ProfileAddressClickListener();
                }
                viewModelPersonalDataToggle = profileAddressBinding.setProfile(viewModel);
            } else {
                viewModelBirthdayClick = null;
                viewModelGenderClick = null;
                viewModelPasswordClick = null;
                viewModelEmailClick = null;
                viewModelPhoneClick = null;
                viewModelPersonalDataToggle = null;
            }
            // Values not covered by the dirty bits stay null or false, but each is written below
            // only under the same mask, so those defaults never reach a view. Example: property 72
            // alone gives 0x4; only 0x105 matches, so only getNickname is called and only
            // thirdInput is rewritten.
            viewModelBirthdayText = (dirtyFlags & 0x109L) != 0 && viewModel != null ? viewModel.getBirthdayText() : null;
            viewModelImageUriText = (dirtyFlags & 0x103L) != 0 && viewModel != null ? viewModel.getImageUriText() : null;
            viewModelSexText = (dirtyFlags & 0x111L) != 0 && viewModel != null ? viewModel.getSexText() : null;
            viewModelPersonalDataAgreed = (dirtyFlags & 0x181L) != 0 && viewModel != null ? viewModel.isPersonalDataAgreed() : false;
            if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
                viewModelEmail = viewModel.getEmail();
            } else {
                viewModelEmail = null;
            }
            if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
                viewModelMaskedPassword = viewModel.getMaskedPassword();
            } else {
                viewModelMaskedPassword = null;
            }
            if ((dirtyFlags & 0x105L) != 0 && viewModel != null) {
                viewModelNickname = viewModel.getNickname();
            } else {
                viewModelNickname = null;
            }
        } else {
            viewModelNickname = null;
            viewModelEmail = null;
            viewModelBirthdayClick = null;
            viewModelGenderClick = null;
            viewModelPasswordClick = null;
            viewModelEmailClick = null;
            viewModelPhoneClick = null;
            viewModelPersonalDataToggle = null;
            viewModelBirthdayText = null;
            viewModelImageUriText = null;
            viewModelSexText = null;
            viewModelPersonalDataAgreed = false;
            viewModelMaskedPassword = null;
        }
        // The icon reloads on 0x103 (id 50, image URI); the placeholder drawable is resolved from
        // the icon's own context on each reload.
        if ((dirtyFlags & 0x103L) != 0) {
            ImageView iconView = this.iconView;
            ViewBindings.loadImageUrl(iconView, viewModelImageUriText, AppCompatResources.getDrawable(iconView.getContext(), DrawableIds.profilePlaceholder), true);
        }
        // The checkbox follows id 87 through mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {
            CheckBoxBindingAdapters.setChecked(this.logoutCheckBox, viewModelPersonalDataAgreed);
        }
        // Listeners change only with the model (0x1) or on full invalidation (0x100).
        if ((dirtyFlags & 0x101L) != 0) {
            this.logoutCheckBox.setOnClickListener(viewModelPersonalDataToggle);
            this.firstInput.setOnClickListener(viewModelBirthdayClick);
            this.clearButton.setOnClickListener(viewModelEmailClick);
            this.genderText.setOnClickListener(viewModelGenderClick);
            this.firstContainer.setOnClickListener(viewModelPhoneClick);
            this.secondContainer.setOnClickListener(viewModelPasswordClick);
        }
        // Mask pairs: 0x109 birthday (id 4) to firstInput, 0x111 sex (89) to genderText, 0x121
        // email (56) to label, 0x105 nickname (72) to thirdInput, 0x141 masked password (77) to
        // footerText.
        if ((dirtyFlags & 0x109L) != 0) {
            TextBindingAdapter.setText(this.firstInput, viewModelBirthdayText);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextBindingAdapter.setText(this.genderText, viewModelSexText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextBindingAdapter.setText(this.label, viewModelEmail);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextBindingAdapter.setText(this.thirdInput, viewModelNickname);
        }
        // The watcher, the scroll listener and the toolbar padding depend on no model value, so
        // they are set only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x100L) != 0) {
            TextBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdInputandroidTextAttrChanged);
            this.scrollView.setOnScrollChangeListener(mCallback1);
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextBindingAdapter.setText(this.footerText, viewModelMaskedPassword);
        }
    }
    // Passes the vertical scroll position to the view model
    @Override
    public final void onScrollChange(int sourceId, NestedScrollView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        // sourceId is ignored; callbackArg_2 sits in the scrollY slot of NestedScrollView's
        // listener order (scrollX, scrollY, oldScrollX, oldScrollY), and scrolls with no model set
        // are dropped.
        MyPageProfileViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.setScrollY(callbackArg_2);
        }
    }
    /**
     * The six listener classes share one pattern: setProfile returns null for a null model so the
     * view's listener can be cleared, and onClick forwards the clicked view to one model handler.
     */
    public static class ProfileAddressClickListener implements View.OnClickListener{
        private MyPageProfileViewModel profile;

        public ProfileAddressClickListener setProfile(MyPageProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick (View arg0) {
            // executeBindings attaches this listener only after setProfile received a non-null
            // model.
            this.profile.onPersonalDataToggle(arg0); 
        }
    }
    /**
     * Forwards to onBirthdayClick and is attached to firstInput.
     */
    public static class ProfileCardClickListener implements View.OnClickListener{
        private MyPageProfileViewModel profile;

        public ProfileCardClickListener setProfile(MyPageProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick (View arg0) {
            this.profile.onBirthdayClick(arg0); 
        }
    }
    /**
     * Forwards to onEmailClick and is attached to clearButton.
     */
    public static class ProfileEmailClickListener implements View.OnClickListener{
        private MyPageProfileViewModel profile;

        public ProfileEmailClickListener setProfile(MyPageProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick (View arg0) {
            this.profile.onEmailClick(arg0); 
        }
    }
    /**
     * Forwards to onPasswordClick and is attached to secondContainer.
     */
    public static class ProfileLogoutClickListener implements View.OnClickListener{
        private MyPageProfileViewModel profile;

        public ProfileLogoutClickListener setProfile(MyPageProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick (View arg0) {
            this.profile.onPasswordClick(arg0); 
        }
    }
    /**
     * Forwards to onGenderClick and is attached to genderText.
     */
    public static class ProfileNameClickListener implements View.OnClickListener{
        private MyPageProfileViewModel profile;

        public ProfileNameClickListener setProfile(MyPageProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick (View arg0) {
            this.profile.onGenderClick(arg0); 
        }
    }
    /**
     * Forwards to onPhoneClick and is attached to firstContainer.
     */
    public static class ProfilePhoneClickListener implements View.OnClickListener{
        private MyPageProfileViewModel profile;

        public ProfilePhoneClickListener setProfile(MyPageProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick (View arg0) {
            this.profile.onPhoneClick(arg0); 
        }
    }
}

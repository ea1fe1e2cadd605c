/*
 * Connects the create-account views to a SplashCreateAccountViewModel in both directions.
 * setViewModel registers the view model as observed field 0; each property change reported for it
 * sets one bit in mDirtyFlags through onViewModelFieldChanged. A scheduled executeBindings pass
 * then takes and clears the flags and updates only the views whose mask overlaps them. Two inverse
 * listeners push edits from thirdInput and acceptCheckBox back into the view model, and four
 * cached click listener objects forward clicks to it. Every read and write of mDirtyFlags happens
 * under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

import app.resources.DrawableIds;
import app.resources.ImageIds;
import app.support.ViewBindings;

public class CreateAccountBinding2 extends CreateAccountBinding  {
    /**
     * Starts with every bit set so the first executeBindings() pass refreshes every view and registers the
     * two-way listeners.
     */
    private long mDirtyFlags = -1;
    private final ScrollView scrollRoot;
    private final CheckBox acceptCheckBox;
    private final Button submitButton;
    public CreateAccountBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 12-slot array: tagged views land at their
        // tag index, and the three views listed in VIEW_ID_MAP land at slots 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, NO_INCLUDES, VIEW_ID_MAP));

    }

    private CreateAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means only the view model is observed, as local field 0, which is the
        // only index onFieldChange() handles.
        super(bindingComponent,root,1,(EditableHintSizeTextInputLayout)bindings[10],(ImageButton)bindings[2],(EditText)bindings[5],(EditText)bindings[6],(EditText)bindings[4],(EditableHintSizeTextInputLayout)bindings[11],(ImageView)bindings[1],(EditableHintSizeTextInputLayout)bindings[9],(TextView)bindings[3]);
        // Clearing each bound view's tag removes the binding marker that mapBindings matched on.
        this.toggleButton.setTag(null);
        this.firstInput.setTag((Object)null);
        this.secondInput.setTag((Object)null);
        this.thirdInput.setTag((Object)null);
        this.icon.setTag((Object)null);
        // Slots 0, 7 and 8 are not passed to the superclass constructor, so this class keeps them
        // in its own fields.
        this.scrollRoot = (ScrollView)bindings[0];
        this.scrollRoot.setTag((Object)null);
        this.acceptCheckBox = (CheckBox)bindings[7];
        this.acceptCheckBox.setTag((Object)null);
        this.submitButton = (Button)bindings[8];
        this.submitButton.setTag((Object)null);
        this.errorText.setTag((Object)null);
        // The tags are cleared before invalidateAll(), so the initial rebind runs against fully wired views.
        this.setRootTag(root);
        this.invalidateAll();
    }
    private static final IncludedLayouts NO_INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP;


    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // True until a pass takes the flags, for example right after invalidateAll leaves 128
            // pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is part of every mask in executeBindings(), so this forces every view update, including the
            // 0x80-only listener registration.
            this.mDirtyFlags = 128L;
        }

        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations in a row collapse into one pass.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 109 is the same id setViewModel passes to notifyPropertyChanged; any other id is ignored
        // and reported as not set by returning false.
        if (109 == variableId) {
            setViewModel((SplashCreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localfield, int fieldId) {
        // Only slot 0 is registered, by setViewModel, so any other index is a change this binding
        // does not track.
        switch(index) {
            case 0:
                return this.onViewModelFieldChanged((SplashCreateAccountViewModel)localfield, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each recognised field id sets one bit that executeBindings tests: 49 sets 2 (image URL), 33
     * sets 4 (email), 73 sets 8 (nickname), 4 sets 16 (birthday), 89 sets 32 (sex name), 57 sets
     * 64 (agreement), and 0 sets 1, which every mask includes, so it refreshes everything like a
     * new view model. Returning true makes the runtime schedule a rebind; an unknown id returns
     * false and schedules nothing.
     */
    private boolean onViewModelFieldChanged(SplashCreateAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 49) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 33) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 73) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 4) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 89) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 57) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(SplashCreateAccountViewModel ViewModel) {
        // Moves observation to the new view model before storing it, so property changes from the
        // new one set dirty bits. A null view model is accepted, and executeBindings() then clears values and
        // click listeners.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Announces the change of variable 109 to observers of this binding itself; requestRebind
        // then schedules the pass that acts on bit 1.
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Locals start at false or null, so when viewModel is null every gated setter below clears
        // its view and the click listeners are removed.
        boolean personalDataAgreed = false;
        java.lang.String birthday = null;
        java.lang.String sexName = null;
        java.lang.String email = null;
        com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel viewModel = this.viewModel;
        java.lang.String imageUrl = null;
        java.lang.String nickname = null;
        FirstClickListener viewModelOnBirthdayClick = null;
        SecondClickListener viewModelOnGenderClick = null;
        ThirdClickListener viewModelOnPictureClick = null;
        FourthClickListener viewModelOnSignUpClick = null;
        // 0xff covers all eight bits, so a pass with nothing dirty reads nothing from the view
        // model.
        if ((dirtyFlags & 0xffL) != 0) {



                // Example: the agreement property changes, bit 64 is set, 0x40 & 0xc1 is non-zero
                // so this read and the setChecked call run, while 0x40 & 0x91 is zero so the
                // birthday is left alone.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.personalDataAgreed
                            personalDataAgreed = viewModel.isPersonalDataAgreed();
                        }
                }
                // Listeners depend only on the view model reference, so they are rebound on bit 1
                // or a full invalidation, never on a single property change.
                if ((dirtyFlags & 0x81L) != 0) {

                        if (viewModel != null) {
                            // listener instances are cached and rebound to the current view model
                            if (firstClickListener == null) {
                                firstClickListener = new FirstClickListener();
                            }
                            viewModelOnBirthdayClick = firstClickListener.bind(viewModel);
                            if (secondClickListener == null) {
                                secondClickListener = new SecondClickListener();
                            }
                            viewModelOnGenderClick = secondClickListener.bind(viewModel);
                            if (thirdClickListener == null) {
                                thirdClickListener = new ThirdClickListener();
                            }
                            viewModelOnPictureClick = thirdClickListener.bind(viewModel);
                            if (fourthClickListener == null) {
                                fourthClickListener = new FourthClickListener();
                            }
                            viewModelOnSignUpClick = fourthClickListener.bind(viewModel);
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthday
                            birthday = viewModel.getFormattedBirthday();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sexName
                            sexName = viewModel.getSexName();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            email = viewModel.getEmail();
                        }
                }
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            imageUrl = viewModel.getImageUrl();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickname
                            nickname = viewModel.getNickname();
                        }
                }
        }
        // toggleButton and icon both receive the picture listener, so a tap on either calls
        // onPictureClick.
        if ((dirtyFlags & 0x81L) != 0) {

            this.toggleButton.setOnClickListener(viewModelOnPictureClick
            );
            this.firstInput.setOnClickListener(viewModelOnBirthdayClick);
            this.secondInput.setOnClickListener(viewModelOnGenderClick);
            this.icon.setOnClickListener(viewModelOnPictureClick);
            this.submitButton.setOnClickListener(viewModelOnSignUpClick);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, birthday);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, sexName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, nickname);
        }
        // Bit 128 is set only by invalidateAll and the initial -1, so the text watcher and checked
        // listener are attached once per full invalidation, not on each property change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The inverse listener on thirdInput writes its text back through setNickname, the
            // same property that the 0x89 block writes into thirdInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, emailTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptCheckBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Runs on bit 2, bit 1 or 128; the placeholder drawable is fetched again on each such
            // pass, and a null imageUrl is passed on as is.
            ViewBindings.loadImageUrl(this.icon, imageUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.iconPlaceholder), true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, personalDataAgreed);
        }
        // The email value is written into errorText, which has no inverse listener, so it flows
        // one way only.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, email);
        }
    }

    /**
     * bind returns null for a null view model, so setOnClickListener clears the handler; otherwise
     * the listener is returned and onClick has a non-null model to call.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model passed to the latest bind; the same listener instance is kept
            // when the view model is replaced.
            this.viewModel.onPictureClick(arg0);
        }
        public ThirdClickListener bind(com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Forwards to onBirthdayClick; it is set on firstInput, which also shows the birthday text.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBirthdayClick(arg0);
        }
        public FirstClickListener bind(com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }

    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onGenderClick(arg0);
        }
        public SecondClickListener bind(com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }


    public static class FourthClickListener implements android.view.View.OnClickListener{
        private com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSignUpClick(arg0);
        }
        public FourthClickListener bind(com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }
    /**
     * Set as the text watcher of thirdInput; on each text change it reads thirdInput and stores
     * the text as the nickname of the current view model, doing nothing when there is none.
     */
    private androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname
            java.lang.String viewModelNickname = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput);
            // is viewModel != null
            if (viewModel != null) {
                viewModel.setNickname(viewModelNickname);
            }
        }
    };
    /**
     * Set on acceptCheckBox; each check change is copied into setPersonalDataAgreed, the
     * counterpart of the setChecked call made on bits 64, 1 and 128.
     */
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalDataAgreed
            boolean viewModelPersonalDataAgreed = CreateAccountBinding2.this.acceptCheckBox.isChecked();
            // is viewModel != null
            if (viewModel != null) {
                viewModel.setPersonalDataAgreed(viewModelPersonalDataAgreed);
            }
        }
    };

    /**
     * Created lazily on the first pass with a non-null view model and then kept; later passes only
     * rebind them.
     */
    private CreateAccountBinding2.ThirdClickListener thirdClickListener;
    private CreateAccountBinding2.FirstClickListener firstClickListener;
    private CreateAccountBinding2.SecondClickListener secondClickListener;
    private FourthClickListener fourthClickListener;


static {
    // Maps the three layout views found by id instead of by tag to slots 9, 10 and 11, which the
    // constructor casts to EditableHintSizeTextInputLayout.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(ImageIds.thirdLayout, 9);
    VIEW_ID_MAP.put(ImageIds.firstLayout, 10);
    VIEW_ID_MAP.put(ImageIds.secondLayout, 11);
}
}

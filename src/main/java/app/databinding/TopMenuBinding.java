/*
 * Binds a menu screen: five buttons (about app, FAQ, terms, privacy, delete account) whose clicks
 * go to an OtherTopViewModel, plus the toolbar inherited from ToolbarBinding2. setHandler, reached
 * directly or through setVariable with id 109, observes the model in slot 0, sets dirty bit 1 and
 * requests a rebind. executeBindings then rebuilds all five listeners when bit 1 or 2 is set, and
 * pads the toolbar only when invalidateAll's bit 2 is set. Each listener class holds one model and
 * forwards a click to a single handler method.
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

import com.torneno.sales.presentation.other.top.OtherTopViewModel;
import com.torneno.sales.widget.AppToolbar;

public class TopMenuBinding extends ToolbarBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so all seven views are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final Button aboutAppBtn;
    @NonNull
    private final Button faqBtn;
    @NonNull
    private final Button termsBtn;
    @NonNull
    private final Button privacyBtn;
    @NonNull
    private final Button deleteAccountBtn;
    /**
     * One cached listener per button; later passes reuse the instance and only swap its model.
     */
    private OnClickListenerImpl mViewModelOnAboutAppClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnFaqClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnPrivacyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnDeleteAccountClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnTermsClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 2.
     */
    private long mDirtyFlags = -1L;

    public TopMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TopMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the toolbar, goes to ToolbarBinding2; slot 0 is the root and slots 1 to 5 are
        // the buttons in the order assigned below.
        super(bindingComponent, root, 1, (AppToolbar) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aboutAppBtn = (Button) bindings[1];
        this.aboutAppBtn.setTag(null);
        this.faqBtn = (Button) bindings[2];
        this.faqBtn.setTag(null);
        this.termsBtn = (Button) bindings[3];
        this.termsBtn.setTag(null);
        this.privacyBtn = (Button) bindings[4];
        this.privacyBtn.setTag(null);
        this.deleteAccountBtn = (Button) bindings[5];
        this.deleteAccountBtn.setTag(null);
        // The toolbar field is inherited, yet its tag is cleared here along with the others.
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
        // Only id 109 is accepted, and the value must be an OtherTopViewModel or the cast throws.
        if (109 == variableId) {
            setHandler((OtherTopViewModel) variable);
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
                return onChangeViewModel((OtherTopViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(OtherTopViewModel ViewModel, int fieldId) {
        // Field id 0 signals a change of the whole model; it sets bit 1, and returning true makes
        // the library schedule a rebind.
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
    public void setHandler(@Nullable OtherTopViewModel Handler) {
        // Observing slot 0 ties later change notifications from the model to onFieldChange; a null
        // argument drops the registration.
        this.updateRegistration(0, Handler);
        // The model is stored in toolbarHandler, a field of ToolbarBinding2, which executeBindings
        // reads back.
        this.toolbarHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 109 is the generated property id of the bound variable
        this.notifyPropertyChanged(109);
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OtherTopViewModel ViewModel = toolbarHandler;
        OnClickListenerImpl ViewModelOnAboutAppClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ViewModelOnFaqClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ViewModelOnPrivacyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ViewModelOnDeleteAccountClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 ViewModelOnTermsClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers bit 1 (model set or changed) and bit 2 (full invalidation). For example,
        // with no model set, the first pass has flags 2, all five locals stay null and each button
        // ends up with no click listener.
        if ((dirtyFlags & 3L) != 0L) {

            if (ViewModel != null) {
                // read Handler.onAboutAppClick(View)
                ViewModelOnAboutAppClickAndroidViewViewOnClickListener = ((mViewModelOnAboutAppClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAboutAppClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAboutAppClickAndroidViewViewOnClickListener).setValue(ViewModel);
            }
            if (ViewModel != null) {
                // read Handler.onFaqClick(View)
                ViewModelOnFaqClickAndroidViewViewOnClickListener = ((mViewModelOnFaqClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFaqClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnFaqClickAndroidViewViewOnClickListener).setValue(ViewModel);
            }
            if (ViewModel != null) {
                // read Handler.onPrivacyClick(View)
                ViewModelOnPrivacyClickAndroidViewViewOnClickListener = ((mViewModelOnPrivacyClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPrivacyClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPrivacyClickAndroidViewViewOnClickListener).setValue(ViewModel);
            }
            if (ViewModel != null) {
                // read Handler.onDeleteAccountClick(View)
                ViewModelOnDeleteAccountClickAndroidViewViewOnClickListener = ((mViewModelOnDeleteAccountClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteAccountClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnDeleteAccountClickAndroidViewViewOnClickListener).setValue(ViewModel);
            }
            if (ViewModel != null) {
                // read Handler.onTermsClick(View)
                ViewModelOnTermsClickAndroidViewViewOnClickListener = ((mViewModelOnTermsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTermsClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnTermsClickAndroidViewViewOnClickListener).setValue(ViewModel);
            }
        }
        // Each button gets its listener, or null to clear it when there is no model; the order of
        // these calls does not matter.
        if ((dirtyFlags & 3L) != 0L) {

            this.faqBtn.setOnClickListener(ViewModelOnFaqClickAndroidViewViewOnClickListener);
            this.termsBtn.setOnClickListener(ViewModelOnTermsClickAndroidViewViewOnClickListener);
            this.privacyBtn.setOnClickListener(ViewModelOnPrivacyClickAndroidViewViewOnClickListener);
            this.deleteAccountBtn.setOnClickListener(ViewModelOnDeleteAccountClickAndroidViewViewOnClickListener);
            this.aboutAppBtn.setOnClickListener(ViewModelOnAboutAppClickAndroidViewViewOnClickListener);
        }
        // Bit 2 comes only from invalidateAll, so setting a model (flags 1) rebinds the listeners
        // but skips the padding.
        if ((dirtyFlags & 2L) != 0L) {

            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }

    /**
     * Forwards a click on the about-app button to onAboutAppClick of the last model given to
     * setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OtherTopViewModel value;

        public OnClickListenerImpl setValue(OtherTopViewModel value) {
            this.value = value;
            // A null model yields null, so the button is left with no listener rather than one
            // holding a null model.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAboutAppClick(arg0);
        }
    }

    /**
     * Forwards a click on the FAQ button to onFaqClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OtherTopViewModel value;

        public OnClickListenerImpl1 setValue(OtherTopViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onFaqClick(arg0);
        }
    }

    /**
     * Forwards a click on the privacy button to onPrivacyClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private OtherTopViewModel value;

        public OnClickListenerImpl2 setValue(OtherTopViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPrivacyClick(arg0);
        }
    }

    /**
     * Forwards a click on the delete-account button to onDeleteAccountClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private OtherTopViewModel value;

        public OnClickListenerImpl3 setValue(OtherTopViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDeleteAccountClick(arg0);
        }
    }

    /**
     * Forwards a click on the terms button to onTermsClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private OtherTopViewModel value;

        public OnClickListenerImpl4 setValue(OtherTopViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTermsClick(arg0);
        }
    }
}

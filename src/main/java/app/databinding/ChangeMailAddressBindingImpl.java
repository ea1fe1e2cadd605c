/*
 * Binds a MailAddressViewModelBase to the change-mail-address views in both directions.
 * executeBindings reads only the getters whose dirty bits are set and writes them into labels,
 * edits and input layouts, while two InverseBindingListener fields push user edits back into the
 * model setters. onChangeMailViewModel turns each observed field id into one bit of mDirtyFlags,
 * and a scroll listener forwards scrollY to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.my_page.profile.change_mail_address.MailAddressViewModelBase;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

import app.adapters.TextBindingAdapter;
import callback.NotificationDetailScrollListener;
import app.resources.ImageIds;
import app.support.ViewBindings;

public class ChangeMailAddressBindingImpl extends ChangeMailAddressBinding implements NotificationDetailScrollListener.NotificationDetailScrollHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * firstLayout and firstEdit are located by view id into slots 9 and 10 of the 11-slot array;
     * the remaining slots 0 to 8 are filled by mapBindings without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ImageIds.mailFirstLayout, 9);
        sViewsWithIds.put(ImageIds.mailFirstEdit, 10);
    }
    private final RelativeLayout rootLayout;
    private final NestedScrollView.OnScrollChangeListener scrollListener;
    /**
     * Bits: 0x1 model replaced, 0x2 to 0x80 one model property each, 0x100 full pass requested by
     * invalidateAll. The initial -1 is overwritten with 0x100 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChangeMailAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChangeMailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[10]
                , (EditableHintSizeTextInputLayout) bindings[9]
                , (TextView) bindings[2]
                , (EditText) bindings[4]
                , (EditableHintSizeTextInputLayout) bindings[3]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
                , (EditableHintSizeTextInputLayout) bindings[5]
                , (NestedScrollView) bindings[1]
                , (AppToolbar) bindings[8]
        );
        this.firstLabel.setTag(null);
        this.secondEdit.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdEdit.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdLayout.setTag(null);
        // The root RelativeLayout is kept privately because the base class exposes no field for
        // it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Handler id 1 is passed along, but onScrollChange ignores it since this binding has a
        // single scroll source.
        this.scrollListener = new NotificationDetailScrollListener(this, 1);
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
            // 0x100 alone is enough for a full pass: every mask in executeBindings includes it, so
            // all getters are read and the one-time wiring runs too.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 109 is the only one accepted; any other id returns false without touching
        // the binding.
        if (109 == variableId) {
            setMailAddressViewModel((MailAddressViewModelBase) variable);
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
                // Local field 0 is the model registered in setMailAddressViewModel; returning true
                // tells the base class a rebind is needed.
                return onChangeMailViewModel((MailAddressViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMailViewModel(MailAddressViewModelBase mailViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and sets 0x1, which every getter mask contains;
        // each other id sets one bit, e.g. 67 sets 0x20, which apart from the outer 0x1FF test
        // only the 0x121 blocks match, for the mail address.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onScrollChange(int handlerId, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Reads the field once into a local so a concurrent setMailAddressViewModel cannot swap it
        // between the null check and the call.
        MailAddressViewModelBase mailViewModel = mViewModel;
        if (mailViewModel != null) {
            mailViewModel.onScrollChanged(scrollY);
        }
    }

    @Override
    public void setMailAddressViewModel(MailAddressViewModelBase mailViewModel) {
        // Registers the new model in local slot 0, replacing any earlier registration, so its
        // property callbacks reach onFieldChange.
        updateRegistration(0, mailViewModel);
        this.mViewModel = mailViewModel;
        synchronized (this) {
            // Bit 0x1 re-reads every model getter but skips the 0x100-only wiring of watchers,
            // scroll listener and padding.
            mDirtyFlags |= 0x1L;
        }
        // 109 is the same id setVariable accepts, so listeners on this binding see the variable
        // change.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: zero hint appearance and text colour, null texts,
        // and hasError false, which leaves firstLabel INVISIBLE.
        int hintAppearance = 0;
        String firstLabelTextMailViewModelGetFirstLabelText = null;
        MailAddressViewModelBase mailViewModel = mViewModel;
        String mailAddressMailViewModelGetMailAddress = null;
        int hasErrorViewVISIBLEViewINVISIBLE = 0;
        String confirmLabelTextMailViewModelGetConfirmLabelText = null;
        boolean hasError = false;
        int textColor = 0;
        String confirmMailAddressMailViewModelGetConfirmMailAddress = null;

        // 0x1FF covers bits 0x1 through 0x100, so no getter is read when nothing is dirty; each
        // inner mask is one property bit plus 0x1 and 0x100.
        if ((dirtyFlags & 0x1FFL) != 0) {


            if ((dirtyFlags & 0x109L) != 0) {
                if (mailViewModel != null) {
                    // read mailViewModel.hintAppearance
                    hintAppearance = mailViewModel.getHintAppearance();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (mailViewModel != null) {
                    // read mailViewModel.confirmLabelText
                    confirmLabelTextMailViewModelGetConfirmLabelText = mailViewModel.getConfirmLabelText();
                }
            }
            // Example: fieldId 106 sets 0x4; 0x4 & 0x105 is non-zero, so hasError is re-read and
            // firstLabel's visibility recomputed while its 0x103 text block is skipped. INVISIBLE
            // rather than GONE keeps the label's space when there is no error.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (mailViewModel != null) {
                        // read mailViewModel.hasError
                        hasError = mailViewModel.hasError();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(hasError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read hasError ? View.VISIBLE : View.INVISIBLE
                    hasErrorViewVISIBLEViewINVISIBLE = ((hasError) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (mailViewModel != null) {
                    // read mailViewModel.mailAddress
                    mailAddressMailViewModelGetMailAddress = mailViewModel.getMailAddress();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (mailViewModel != null) {
                    // read mailViewModel.firstLabelText
                    firstLabelTextMailViewModelGetFirstLabelText = mailViewModel.getFirstLabelText();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (mailViewModel != null) {
                    // read mailViewModel.confirmMailAddress
                    confirmMailAddressMailViewModelGetConfirmMailAddress = mailViewModel.getConfirmMailAddress();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (mailViewModel != null) {
                    // read mailViewModel.textColor
                    textColor = mailViewModel.getTextColor();
                }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextBindingAdapter.setText(this.firstLabel, firstLabelTextMailViewModelGetFirstLabelText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.firstLabel.setVisibility(hasErrorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.secondEdit.setTextColor(textColor);
            this.thirdEdit.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextBindingAdapter.setText(this.secondEdit, mailAddressMailViewModelGetMailAddress);
        }
        // Runs only after invalidateAll: attaches both inverse watchers, the scroll listener and
        // the toolbar top padding, since model and property changes never set 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
            TextBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, mailwatcher);
            TextBindingAdapter.setTextWatcher(this.thirdEdit, null, null, null, confirmMailWatcher);
            this.scrollView.setOnScrollChangeListener(this.scrollListener);
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // One hintAppearance value is applied to the second and third input layouts;
            // firstLayout is not bound here.
            this.secondLayout.setHintTextAppearance(hintAppearance);
            this.thirdLayout.setHintTextAppearance(hintAppearance);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextBindingAdapter.setText(this.thirdEdit, confirmMailAddressMailViewModelGetConfirmMailAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextBindingAdapter.setText(this.thirdLabel, confirmLabelTextMailViewModelGetConfirmLabelText);
        }
    }
    /**
     * Reads secondEdit's text on each edit and passes it to setMailAddress; with no model set the
     * edit is not stored. Field initializers run before the constructor body, so this exists when
     * the first pass attaches it.
     */
    private final InverseBindingListener mailwatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mailAddress = TextBindingAdapter.getTextString(ChangeMailAddressBindingImpl.this.secondEdit);
            MailAddressViewModelBase mailViewModel = mViewModel;

            if (mailViewModel != null) {
                mailViewModel.setMailAddress(mailAddress);
            }
        }
    };
    /**
     * Same round trip for thirdEdit into setConfirmMailAddress.
     */
    private final InverseBindingListener confirmMailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmMailAddress = TextBindingAdapter.getTextString(ChangeMailAddressBindingImpl.this.thirdEdit);
            MailAddressViewModelBase mailViewModel = mViewModel;

            if (mailViewModel != null) {
                mailViewModel.setConfirmMailAddress(confirmMailAddress);
            }
        }
    };
}

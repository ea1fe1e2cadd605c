/*
 * Binds an ObservableViewModel to a scrolling detail layout, copying twelve of its string getters
 * into twelve text views. setItem registers the model at local field 0, stores it, sets dirty bit
 * 0x1 and requests a rebind. A whole-object change callback also sets 0x1, and invalidateAll sets
 * 0x2. executeBindings takes a snapshot of the bits and clears them under the lock; when either
 * bit is set it reads every getter and writes every text, so any change rewrites all twelve views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;
import app.viewmodel.ObservableViewModel;

public class ScrollDetailBinding extends DetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 24 are found by view id; slot 0 is the root and slots 1 to 12 are the bound
        // text views, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.detailTitle, 13);
        sViewsWithIds.put(ImageIds.detailDate, 14);
        sViewsWithIds.put(ImageIds.detailAmount, 15);
        sViewsWithIds.put(ImageIds.detailNote, 16);
        sViewsWithIds.put(ImageIds.detailStatus, 17);
        sViewsWithIds.put(ImageIds.detailCode, 18);
        sViewsWithIds.put(ImageIds.detailName, 19);
        sViewsWithIds.put(ImageIds.detailPhone, 20);
        sViewsWithIds.put(ImageIds.detailAddress, 21);
        sViewsWithIds.put(ImageIds.detailLabel, 22);
        sViewsWithIds.put(ImageIds.detailExtra, 23);
        sViewsWithIds.put(ImageIds.detailFooter, 24);
    }

    private long mDirtyFlags = -1L;
    private final ScrollView rootLayout;

    public ScrollDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots hold the root, twelve tagged text views and twelve id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass by position in its parameter order, which differs from
        // slot order, so reordering these casts would swap views without any error.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the binding tags that mapBindings used to locate the twelve bound views.
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.extraText.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also nonzero on a new instance, where the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because a full refresh covers whatever was already
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 109 is the only one handled; other ids return false.
        if (109 == variableId) {
            setItem((ObservableViewModel) variable);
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
                // Only local field 0 is ever registered, and setItem does that.
                return onDetailFieldChanged((ObservableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onDetailFieldChanged(ObservableViewModel Detail, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's whole-object change notification. No specific property
            // ids are handled, so only such a notification marks the item dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ObservableViewModel item) {
        // Moves the observer registration to the new model; a null item removes it.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so updates that arrive
            // mid-pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableViewModel item = this.item;
        java.lang.String itemValue = null;
        java.lang.String itemHeader = null;
        java.lang.String itemAddress = null;
        java.lang.String itemStatus = null;
        java.lang.String itemDescription = null;
        java.lang.String itemCode = null;
        java.lang.String itemNote = null;
        java.lang.String itemFooter = null;
        java.lang.String itemPhone = null;
        java.lang.String itemLabel = null;
        java.lang.String itemExtra = null;
        java.lang.String itemName = null;

        // Example: a setItem call leaves 0x1, and 0x1 & 0x3 is nonzero, so every getter is called
        // and all twelve texts are rewritten. With nothing pending, the method touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every value null, so each text view is handed null.
            if (item != null) {
                // read item.getValue()
                itemValue = item.getValue();
                // read item.getHeader()
                itemHeader = item.getHeader();
                // read item.getAddress()
                itemAddress = item.getAddress();
                // read item.getStatus()
                itemStatus = item.getStatus();
                // read item.getDescription()
                itemDescription = item.getDescription();
                // read item.getCode()
                itemCode = item.getCode();
                // read item.getNote()
                itemNote = item.getNote();
                // read item.getFooter()
                itemFooter = item.getFooter();
                // read item.getPhone()
                itemPhone = item.getPhone();
                // read item.getLabel()
                itemLabel = item.getLabel();
                // read item.getExtra()
                itemExtra = item.getExtra();
                // read item.getName()
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view receives the getter's value unchanged, with no formatting or empty check
            // here.
            app.adapters.TextBindingAdapter.setText(this.descriptionText, itemDescription);
            app.adapters.TextBindingAdapter.setText(this.labelText, itemLabel);
            app.adapters.TextBindingAdapter.setText(this.valueText, itemValue);
            app.adapters.TextBindingAdapter.setText(this.headerText, itemHeader);
            app.adapters.TextBindingAdapter.setText(this.footerText, itemFooter);
            app.adapters.TextBindingAdapter.setText(this.noteText, itemNote);
            app.adapters.TextBindingAdapter.setText(this.statusText, itemStatus);
            app.adapters.TextBindingAdapter.setText(this.nameText, itemName);
            app.adapters.TextBindingAdapter.setText(this.codeText, itemCode);
            app.adapters.TextBindingAdapter.setText(this.phoneText, itemPhone);
            app.adapters.TextBindingAdapter.setText(this.addressText, itemAddress);
            app.adapters.TextBindingAdapter.setText(this.extraText, itemExtra);
        }
    }
}

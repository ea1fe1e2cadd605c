/*
 * Wires a karte create/update form: eleven text and checkbox views plus a scroll root, ten click
 * listeners and a text watcher. No variable is accepted, so every text binding writes null and
 * both checkboxes are set unchecked; the dirty mask only decides when those writes repeat. Bit 0x1
 * stands for the object observed on local field 0, bits 0x2 to 0x400 stand for one property id
 * each, and 0x800 stands for full invalidation. executeBindings tests a per-view mask built from
 * these bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.CheckBoxBindingAdapters;
import app.adapters.TextBindingAdapter;
import app.callback.BindingClickListener;
import app.resources.ImageIds;

import com.torneno.sales.presentation.karte.create_update.KarteCreateUpdateViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

public class KarteCreateUpdateBinding extends ToolbarFormBindingBase implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Ten views are located by id into indices 12 to 21; indices 0 to 11 (the scroll root and
        // the eleven bound views) are resolved from tags, matching the casts in the constructor.
        sViewsWithIds.put(ImageIds.karteImage, 12);
        sViewsWithIds.put(ImageIds.karteToolbar, 13);
        sViewsWithIds.put(ImageIds.karteInputLayout, 14);
        sViewsWithIds.put(ImageIds.karteInputNote, 15);
        sViewsWithIds.put(ImageIds.karteCaptionLabel, 16);
        sViewsWithIds.put(ImageIds.karteCaptionValue, 17);
        sViewsWithIds.put(ImageIds.karteStatusLabel, 18);
        sViewsWithIds.put(ImageIds.karteSubLabel, 19);
        sViewsWithIds.put(ImageIds.karteTopLabel, 20);
        sViewsWithIds.put(ImageIds.karteNoteLabel, 21);
    }

    // views
    private final ScrollView rootScroll;
    // listeners
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback21;
    // reads the input field back; there is no variable to write it to
    private InverseBindingListener onTextChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextBindingAdapter.getTextString(inputField);
        }
    };
    /**
     * Starts all-ones and is replaced by 0x800 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KarteCreateUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private KarteCreateUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the one observed object that onFieldChange
        // handles. The array entries are passed to the parent by position, so the indices must
        // stay in step with the parent's parameter order and the layout.
        super(bindingComponent, root, 1
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (EditText) bindings[1]
                , (EditableHintSizeTextInputLayout) bindings[14]
                , (CheckBox) bindings[2]
                , (TextView) bindings[15]
                , (CheckBox) bindings[3]
                , (TextView) bindings[21]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (AppToolbar) bindings[13]
        );
        // Clears the tags that mapBindings used to find views; only views that are bound below are
        // cleared, while the id-mapped ones keep theirs.
        this.descriptionText.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        this.linkText.setTag(null);
        this.inputField.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.noteText.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new BindingClickListener(this, 9);
        mCallback18 = new BindingClickListener(this, 7);
        mCallback16 = new BindingClickListener(this, 5);
        mCallback14 = new BindingClickListener(this, 2);
        mCallback22 = new BindingClickListener(this, 10);
        mCallback19 = new BindingClickListener(this, 8);
        mCallback17 = new BindingClickListener(this, 6);
        mCallback15 = new BindingClickListener(this, 4);
        mCallback13 = new BindingClickListener(this, 3);
        mCallback21 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending property bits, but 0x800 is part of every mask in
                // executeBindings, so a full pass still rewrites all views and reattaches every
                // listener.
                mDirtyFlags = 0x800L;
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
        // Rejects every variable id, so nothing can feed this binding data through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Class.cast throws ClassCastException when the object is neither null nor a
                // KarteCreateUpdateViewModel; the object itself is not passed on afterwards.
                KarteCreateUpdateViewModel.class.cast(object);
                return onChangeFieldDirty(null, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldDirty(KarteCreateUpdateViewModel FieldDirty, int fieldId) {
        // Bit map: id 0 gives 0x1, 64 gives 0x2, 41 gives 0x4, 96 gives 0x8, 95 gives 0x10, 25
        // gives 0x20, 24 gives 0x40, 3 gives 0x80, 2 gives 0x100, 79 gives 0x200 and 78 gives
        // 0x400. Returning true makes the framework schedule a rebind; an unknown id returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Set to false under the lock and never changed, so it is the only value the agree box
        // ever receives.
        boolean agreeCheckBoxChecked;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            agreeCheckBoxChecked = false;
        }
        // Each text mask is 0x800 | 0x1 | one property bit. Example: property id 2 sets 0x100,
        // which matches 0x901 and no other mask, so only descriptionText is rewritten.
        if ((dirtyFlags & 0x901L) != 0) {
            TextBindingAdapter.setText(this.descriptionText, null);
        }
        // Listeners and the text watcher are attached only on full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x800L) != 0) {
            this.descriptionText.setOnClickListener(mCallback19);
            this.hintText.setOnClickListener(mCallback18);
            this.actionText.setOnClickListener(mCallback17);
            this.linkText.setOnClickListener(mCallback16);
            TextBindingAdapter.setTextWatcher(this.inputField, null, null, null, onTextChangedCallback);
            this.rememberCheckBox.setOnClickListener(mCallback21);
            this.agreeCheckBox.setOnClickListener(mCallback14);
            this.noteText.setOnClickListener(mCallback22);
            this.labelText.setOnClickListener(mCallback20);
            this.subtitleText.setOnClickListener(mCallback15);
            this.valueText.setOnClickListener(mCallback13);
        }
        // 0x881 ties hintText to id 3, 0x841 ties actionText to id 24, and 0x821 ties linkText to
        // id 25.
        if ((dirtyFlags & 0x881L) != 0) {
            TextBindingAdapter.setText(this.hintText, null);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextBindingAdapter.setText(this.actionText, null);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextBindingAdapter.setText(this.linkText, null);
        }
        // 0x803 ties the input field to id 64 (0x2); 0x805 below ties both checkboxes to id 41
        // (0x4).
        if ((dirtyFlags & 0x803L) != 0) {
            TextBindingAdapter.setText(this.inputField, null);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            CheckBoxBindingAdapters.setChecked(this.rememberCheckBox, false);
            CheckBoxBindingAdapters.setChecked(this.agreeCheckBox, agreeCheckBoxChecked);
        }
        // 0xc01 ties noteText to id 78, 0xa01 ties labelText to id 79, 0x811 ties subtitleText to
        // id 95, and 0x809 ties valueText to id 96.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextBindingAdapter.setText(this.noteText, null);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextBindingAdapter.setText(this.labelText, null);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, null);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextBindingAdapter.setText(this.valueText, null);
        }
    }
    // Clicks are routed here but not handled
    @Override
    public final void handleListenerClick(int sourceId , View callbackArg_0) {
        // Each source id from 1 to 10 given in the constructor reaches the default branch.
        switch(sourceId) {
            default:
                return;
        }
    }
}

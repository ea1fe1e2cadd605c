/*
 * Binds a number picker dialog to a SexDialog view model. setViewModel or setVariable stores the
 * model and marks it dirty, and executeBindings later copies the model's initial value and
 * formatter into the picker and wires the done button. Dirty state lives in one bit mask guarded
 * by the instance lock: 0x1 means the model changed and 0x2 means a full invalidation. Done-button
 * clicks come back through handleListenerClick, which forwards them to the current model's
 * onOkClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import app.resources.ImageIds;

import com.torneno.sales.presentation.dialog.SexDialog;
import com.torneno.sales.widget.StyledNumberPicker;

public class DialogNumberPickerBinding extends NumberPickerDialogBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Only the picker container is located by id, landing at index 3; indices 0 to 2 (root,
        // picker, button) are filled from layout tags, matching the casts in the constructor.
        sViewsWithIds.put(ImageIds.numberPickerContainer, 3);
    }

    // views
    @NonNull
    private final LinearLayout numberPickerRoot;
    // listeners
    private final View.OnClickListener onOkClickListener;
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x2 before any binding
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNumberPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StyledNumberPicker) bindings[1]
                , (Button) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.numberPicker.setTag(null);
        this.doneButton.setTag(null);
        this.numberPickerRoot = (LinearLayout) bindings[0];
        this.numberPickerRoot.setTag(null);
        setRootTag(root);
        // listeners
        onOkClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still satisfies
                // the 0x3 mask in executeBindings, so the model is reread anyway.
                mDirtyFlags = 0x2L;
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
        // Only variable id 46 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (46 == variableId) {
            setViewModel((SexDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is never registered as an observable, so no field changes arrive here; new
        // model values show only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(@Nullable SexDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInitialValue = 0;
        SexDialog viewModel = mViewModel;
        NumberPicker.Formatter viewModelCreateFormatter = null;

        // Example: setViewModel right after construction leaves 0x3, and 0x3 & 0x3 is nonzero, so
        // the model is read. With a null model the picker gets value 0 and a null formatter.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.createFormatter()
                viewModelCreateFormatter = viewModel.createFormatter();
                // read viewModel.initialValue
                viewModelInitialValue = viewModel.getInitialValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value is set only when the build SDK is at least 11; the formatter is set
            // regardless.
            if (getBuildSdkInt() >= 11) {

                this.numberPicker.setValue(viewModelInitialValue);
            }

            this.numberPicker.setFormatter(viewModelCreateFormatter);
        }
        // Only a full invalidation reattaches the listener; a model swap alone (0x1) keeps the
        // existing one.
        if ((dirtyFlags & 0x2L) != 0) {
            this.doneButton.setOnClickListener(onOkClickListener);
        }
    }
    @Override
    public final void handleListenerClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored, and a click while no model is set does nothing.
        SexDialog viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onOkClick();
        }
    }
}

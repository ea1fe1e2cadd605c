/*
 * Binds a picker layout to a PickerViewModel: the model's max, min, displayed values, value, title
 * and subtitle drive a NumberPicker and two text views, and value changes and confirm clicks go
 * back to the model. Changes are tracked in one long of dirty bits: bit 1 for a new presenter,
 * bits 2 to 64 for single observed fields, and 128 for the full refresh set by invalidateAll.
 * executeBindings takes and clears the bits under the lock, calls only the getters whose masks
 * match, and then pushes those values to the views. The listeners are installed only on a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.picker.PickerViewModel;
import app.resources.ImageIds;

import com.torneno.sales.widget.StyledNumberPicker;

public class NumberPickerBinding2 extends NumberPickerBinding implements app.callback.BindingClickListener.ClickCallback, com.torneno.sales.BindingListeners.ValueChangeBindingListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Both listener objects are built once in the constructor and call back into this binding with
     * source ids 1 and 2.
     */
    private final NumberPicker.OnValueChangeListener mCallback77;
    @NonNull
    private final View.OnClickListener mCallback78;
    @NonNull
    private final LinearLayout mboundView0;

    public NumberPickerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: slot 0 is the root layout, slots 1 to 4 are the bound
        // views, and slot 5 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NumberPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[4], (LinearLayout) bindings[5], (StyledNumberPicker) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.confirmButton.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.numberPicker.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        setRootTag(root);
        // The callbacks are created after the views are tagged and before invalidateAll, so they
        // already exist when the first full pass installs them.
        this.mCallback78 = new app.callback.BindingClickListener(this, 2);
        this.mCallback77 = new com.torneno.sales.BindingListeners.ValueChangeBindingListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, but every mask in executeBindings contains 128, so the first
            // pass reads every getter and sets every view.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void setPresenter(@Nullable PickerViewModel Presenter) {
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setPresenter((PickerViewModel) variable);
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
                return onChangeViewModel((PickerViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each field id to one dirty bit: 105 to 2 (subtitle), 99 to 4 (title), 59 to 8 (max), 62
     * to 16 (min), 32 to 32 (displayed values) and 51 to 64 (value); 0 means all fields changed
     * and sets the presenter bit.
     */
    private boolean onChangeViewModel(PickerViewModel pickerViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 32:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 51:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 59:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 62:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 99:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 105:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String[] displayedValues;
        String subtitle = null;
        int integer = 0;
        int value = 0;
        int minValue = 0;
        String viewOkText2 = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With a null presenter the locals keep 0 or null, and those defaults are still pushed to
        // the views below.
        PickerViewModel pickerViewModel = this.presenter;
        if ((255 & dirtyFlags) != 0) {
            // Each mask is the field's own bit plus 1 (new presenter) and 128 (full refresh).
            // Example: field 59 sets bit 8, and 137 = 128 + 8 + 1 matches it, so only getMaxValue
            // is called.
            if (((137 & dirtyFlags) != 0) && pickerViewModel != null) {
                integer = pickerViewModel.getMaxValue();
            }
            if (((145 & dirtyFlags) != 0) && pickerViewModel != null) {
                minValue = pickerViewModel.getMinValue();
            }
            if (((131 & dirtyFlags) != 0) && pickerViewModel != null) {
                subtitle = pickerViewModel.getSubtitle();
            }
            if (((161 & dirtyFlags) != 0) && pickerViewModel != null) {
                displayedValues = pickerViewModel.getDisplayedValues();
            } else {
                displayedValues = null;
            }
            if (((193 & dirtyFlags) != 0) && pickerViewModel != null) {
                value = pickerViewModel.getValue();
            }
            if (((133 & dirtyFlags) != 0) && pickerViewModel != null) {
                viewOkText2 = pickerViewModel.getTitle();
            }
        } else {
            displayedValues = null;
        }
        if ((128 & dirtyFlags) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback78);
            // Listeners are set only under bit 128, so later field changes leave them in place.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.numberPicker, this.mCallback77, null);
        }
        // The NumberPicker setters are applied only on API 11 and above, hence the SDK checks.
        if (((137 & dirtyFlags) != 0) && getBuildSdkInt() >= 11) {
            this.numberPicker.setMaxValue(integer);
        }
        if (((145 & dirtyFlags) != 0) && getBuildSdkInt() >= 11) {
            this.numberPicker.setMinValue(minValue);
        }
        if (((161 & dirtyFlags) != 0) && getBuildSdkInt() >= 11) {
            this.numberPicker.setDisplayedValues(displayedValues);
        }
        if (((193 & dirtyFlags) != 0) && getBuildSdkInt() >= 11) {
            this.numberPicker.setValue(value);
        }
        if ((133 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewOkText2);
        }
        if ((131 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, subtitle);
        }
    }

    @Override // com.torneno.sales.BindingListeners.ValueChangeBindingListener.Callback
    public final void _internalCallbackOnValueChange(int sourceId, NumberPicker picker, int oldVal, int newVal) {
        PickerViewModel presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.onValueChange(picker, oldVal, newVal);
        }
    }

    @Override // app.callback.BindingClickListener.ClickCallback
    public final void handleListenerClick(int sourceId, View callbackArg_0) {
        PickerViewModel presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.onConfirm();
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The test button id is the only entry, mapped to slot 5, which the constructor casts to
        // LinearLayout.
        sparseIntArray.put(ImageIds.picker_item_test_button, 5);
    }
}

/*
 * Concrete date picker binding that copies day, month, year and max year into the three pickers
 * and sends OK clicks to the handler. Each setter stores its value, sets its own dirty bit,
 * reports its variable id and requests a rebind. executeBindings snapshots and clears the bits,
 * then applies only the picker calls whose own bit, or the full-refresh bit 0x20, is set. The
 * handler bit is set but no view reads it, because the click listener looks the handler up on each
 * click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import app.resources.ImageIds;

import com.torneno.sales.widget.StyledNumberPicker;

public class DatePickerDialogBindingImpl extends DatePickerDialogBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the spacer and the three containers are looked up by id, into slots 5 to 8; slots 0 to
     * 4 are the root, the pickers and the OK button, nine slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.spacer, 5);
        sViewsWithIds.put(ImageIds.year_container, 6);
        sViewsWithIds.put(ImageIds.month_container, 7);
        sViewsWithIds.put(ImageIds.day_container, 8);
    }

    // views
    private final LinearLayout rootView;
    // variables
    private long mDirtyFlags = -1L;
    private final View.OnClickListener callback;

    public DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.legacy.widget.Space) bindings[5]
                , (Button) bindings[4]
                , (LinearLayout) bindings[8]
                , (StyledNumberPicker) bindings[3]
                , (LinearLayout) bindings[7]
                , (StyledNumberPicker) bindings[2]
                , (LinearLayout) bindings[6]
                , (StyledNumberPicker) bindings[1]
        );
        this.okButton.setTag(null);
        this.dayPicker.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.monthPicker.setTag(null);
        this.yearPicker.setTag(null);
        setRootTag(root);
        this.callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 drives the whole pass, since every mask below includes it. Day is 0x10,
            // month 0x8, max year 0x4, year 0x2 and handler 0x1.
            mDirtyFlags = 0x20L;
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
        if (46 == variableId) {
            setHandler((com.torneno.sales.presentation.dialog.DatePickerDialog) variable);
        }
        else if (26 == variableId) {
            // safeUnbox turns a null Integer into 0, so passing null sets the day to 0 instead of
            // throwing; a non-Integer value still fails the cast.
            setDay(safeUnbox((Integer) variable));
        }
        else if (27 == variableId) {
            setMonth(safeUnbox((Integer) variable));
        }
        else if (28 == variableId) {
            setYear(safeUnbox((Integer) variable));
        }
        else if (60 == variableId) {
            setMaxYear(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object_field, int rowId) {
        return false;
    }

    @Override
    public void setHandler(com.torneno.sales.presentation.dialog.DatePickerDialog Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setDay(int Day) {
        this.day = Day;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setMonth(int Month) {
        this.month = Month;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setYear(int Year) {
        this.year = Year;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setMaxYear(int MaxYear) {
        this.maxYear = MaxYear;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int year = this.year;
        int maxYear = this.maxYear;
        int month = this.month;
        int day = this.day;

        // Runs only on the constructor's pass and after invalidateAll: the OK listener is attached
        // and the year minimum of 1900 is set.
        if ((dirtyFlags & 0x20L) != 0) {

            this.okButton.setOnClickListener(callback);
            // The picker range and value calls run only on SDK 11 or later; on older builds the
            // pickers keep their layout state.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.yearPicker.setMinValue(1900);
            }
        }
        // Example: setDay(5) sets 0x10, and 0x10 & 0x30 is nonzero, so dayPicker.setValue(5) runs
        // in the next pass while the month and year branches are skipped unless their own bits
        // were also set.
        if ((dirtyFlags & 0x30L) != 0) {

            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.dayPicker.setValue(day);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.monthPicker.setValue(month);
            }
        }
        // In one pass the maximum is applied before the year value, so when setMaxYear and setYear
        // are both pending, the range moves first.
        if ((dirtyFlags & 0x24L) != 0) {

            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.yearPicker.setMaxValue(maxYear);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.yearPicker.setValue(year);
            }
        }
    }
    @Override
    public final void handleListenerClick(int callbackArg_0, android.view.View callbackArg_1) {
        // handler
        com.torneno.sales.presentation.dialog.DatePickerDialog Handler = handler;
        // handler != null
        boolean Handlerjava_lang_ObjectNull = false;
        // handler != null
        Handlerjava_lang_ObjectNull = (Handler) != (null);
        // A tap on OK before a handler is set does nothing.
        if (Handlerjava_lang_ObjectNull) {



            Handler.onOkClick();
        }
    }
}

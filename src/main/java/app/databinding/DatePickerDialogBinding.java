/*
 * Abstract binding for a date picker dialog. It exposes number pickers for day, month and year
 * with their containers, an OK button and a spacer. It declares setters for a handler and four int
 * values, which a subclass turns into picker state. The int fields hold zero until a setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torneno.sales.widget.StyledNumberPicker;

public abstract class DatePickerDialogBinding extends ViewDataBinding {

    public final androidx.legacy.widget.Space spacer;
    public final Button okButton;
    public final LinearLayout dayContainer;
    public final StyledNumberPicker dayPicker;
    public final LinearLayout monthContainer;
    public final StyledNumberPicker monthPicker;
    public final LinearLayout yearContainer;
    public final StyledNumberPicker yearPicker;
    /**
     * Receives OK-button clicks in the implementation; while null, clicks are ignored.
     */
    protected com.torneno.sales.presentation.dialog.DatePickerDialog handler;
    protected int day;
    protected int month;
    protected int year;
    /**
     * Upper bound for the year picker; the lower bound is fixed in the implementation.
     */
    protected int maxYear;

    protected DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.legacy.widget.Space spacer
        , Button okButton
        , LinearLayout dayContainer
        , StyledNumberPicker dayPicker
        , LinearLayout monthContainer
        , StyledNumberPicker monthPicker
        , LinearLayout yearContainer
        , StyledNumberPicker yearPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.okButton = okButton;
        this.dayContainer = dayContainer;
        this.dayPicker = dayPicker;
        this.monthContainer = monthContainer;
        this.monthPicker = monthPicker;
        this.yearContainer = yearContainer;
        this.yearPicker = yearPicker;
    }

    public abstract void setHandler(com.torneno.sales.presentation.dialog.DatePickerDialog handler);

    public abstract void setDay(int day);

    public abstract void setMonth(int month);

    public abstract void setYear(int year);

    public abstract void setMaxYear(int maxYear);

}

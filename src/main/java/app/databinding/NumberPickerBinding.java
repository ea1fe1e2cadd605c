/*
 * Declares the binding for the number picker layout: it exposes the confirm button, button row,
 * picker, title and message views and a bindable PickerViewModel presenter that a subclass applies
 * through setPresenter. The inflate methods create the layout and its binding in one call through
 * the data binding library, using the default component unless another is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.widget.StyledNumberPicker;

import app.picker.PickerViewModel;
import app.resources.StringIds;

public abstract class NumberPickerBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final StyledNumberPicker numberPicker;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Written by the subclass's setPresenter, which schedules the rebind that reads it.
     */
    @Bindable
    protected PickerViewModel presenter;

    /**
     * The views come in the order the subclass passes them, and each is stored in the field of the
     * same name.
     */
    protected NumberPickerBinding(Object bindingComponent, View root, int localFieldCount
        , Button confirmButton
        , LinearLayout buttonLayout
        , StyledNumberPicker numberPicker
        , TextView titleText
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.buttonLayout = buttonLayout;
        this.numberPicker = numberPicker;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    public abstract void setPresenter(@Nullable PickerViewModel presenter);

    /**
     * root and attachToRoot mean what they mean for LayoutInflater.inflate: with attachToRoot true
     * and a non-null root, the new view is added to root.
     */
    @NonNull
    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and handed on
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NumberPickerBinding inflateWithComponent(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, Object elementName) {
        // The library builds the concrete binding from the layout id. The cast holds only if
        // StringIds.perspective_picker maps to this class.
        return (NumberPickerBinding)ViewDataBinding.inflateInternal(inflater, StringIds.perspective_picker, root, attachToRoot, elementName);
    }
}

/*
 * Declares the binding type for the number picker dialog layout. It holds the picker, the done
 * button, the content layout and a SexDialog view model slot, and it inflates the layout through
 * the data binding library; setting the view model is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.dialog.SexDialog;
import com.torneno.sales.widget.StyledNumberPicker;

public abstract class NumberPickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final StyledNumberPicker numberPicker;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final LinearLayout contentLayout;

    @Nullable
    protected SexDialog mViewModel;

    /**
     * Stores the three views the subclass has already mapped, and passes localFieldCount unchanged
     * to ViewDataBinding.
     */
    protected NumberPickerDialogBinding(Object bindingComponent, View root, int localFieldCount, final StyledNumberPicker numberPicker, final Button doneButton, final LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.numberPicker = numberPicker;
        this.doneButton = doneButton;
        this.contentLayout = contentLayout;
    }

    /**
     * Inflates with the default binding component.
     */
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which stays null unless the app has set one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NumberPickerDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout with id StringIds.gender_picker and casts the result, so that id
        // must map to a NumberPickerDialogBinding subclass or the cast throws ClassCastException.
        return (NumberPickerDialogBinding)ViewDataBinding.inflateInternal(inflater, StringIds.gender_picker, root, attachToRoot, bindingComponent);
    }

    /**
     * Accepts null, as its annotation states.
     */
    public abstract void setViewModel(@Nullable SexDialog viewModel);
}

/*
 * Declares a binding base that holds twenty-one final view references: text views, an image view,
 * an edit text, an input layout, two check boxes and an AppToolbar. It has no view model and no
 * setter. The constructor only stores the views and passes the component, the root and the field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

/**
 * The constructor stores each view exactly as given, without null checks, and the fields never
 * change afterwards.
 */
public abstract class ToolbarFormBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final TextView errorText;

    public final TextView hintText;

    public final TextView summaryText;

    public final ImageView iconView;

    public final TextView statusText;

    public final TextView counterText;

    public final EditText inputField;

    public final EditableHintSizeTextInputLayout inputLayout;

    public final CheckBox rememberCheckBox;

    public final TextView footerText;

    public final CheckBox agreeCheckBox;

    public final TextView actionText;

    public final TextView linkText;

    public final TextView noteText;

    public final TextView detailText;

    public final TextView valueText;

    public final TextView labelText;

    public final AppToolbar toolbar;

    /**
     * The argument order is the contract with subclasses. Many parameters are TextViews, so two
     * swapped arguments still compile but bind the wrong views to those fields.
     */
    protected ToolbarFormBindingBase(Object bindingComponent, View root, int localFieldCount, final TextView titleText, final TextView subtitleText, final TextView descriptionText, final TextView errorText, final TextView hintText, final TextView summaryText, final ImageView iconView, final TextView statusText, final TextView counterText, final EditText inputField, final EditableHintSizeTextInputLayout inputLayout, final CheckBox rememberCheckBox, final TextView footerText, final CheckBox agreeCheckBox, final TextView actionText, final TextView linkText, final TextView noteText, final TextView detailText, final TextView valueText, final TextView labelText, final AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.summaryText = summaryText;
        this.iconView = iconView;
        this.statusText = statusText;
        this.counterText = counterText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.rememberCheckBox = rememberCheckBox;
        this.footerText = footerText;
        this.agreeCheckBox = agreeCheckBox;
        this.actionText = actionText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.toolbar = toolbar;
    }
}

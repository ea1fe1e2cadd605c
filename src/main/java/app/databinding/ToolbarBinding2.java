/*
 * Abstract binding for a toolbar layout that holds one AppToolbar and an OtherTopViewModel handler
 * set through a subclass. The bind overloads attach to an existing view checked against one layout
 * id, the shorter one using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.widget.AppToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final AppToolbar toolbar;
    /**
     * Null until a subclass's setHandler stores a value.
     */
    protected com.torneno.sales.presentation.other.top.OtherTopViewModel toolbarHandler;

    protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setHandler(com.torneno.sales.presentation.other.top.OtherTopViewModel Handler);

    public static ToolbarBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding2 bind(View view, Object component) {
        return (ToolbarBinding2)ViewDataBinding.bind(component, view, StringIds.fragment_other_top);
    }
}

/*
 * Holds the three views of a layout made of a frame container, a relative root and a toolbar.
 * Concrete subclasses map the views and pass them in, along with the count of observed fields that
 * goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.widget.AppToolbar;

/**
 * Abstract, so it declares no variables and no binding logic; every view field is final and
 * assigned exactly once in the constructor.
 */
public abstract class BaseFrameToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RelativeLayout relativeRoot;
    @NonNull
    public final AppToolbar toolbar;

    protected BaseFrameToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , RelativeLayout relativeRoot
        , AppToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.relativeRoot = relativeRoot;
        this.toolbar = toolbar;
    }

}

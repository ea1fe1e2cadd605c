/*
 * Abstract base for push-message layout bindings that holds the MobilePush its subclasses read
 * when they bind their views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torneno.sales.model.MobilePush;

public abstract class AbstractPushBinding extends ViewDataBinding {
    protected MobilePush push;

    protected AbstractPushBinding(Object tag, View root, int localFieldCount) {
        super(tag, root, localFieldCount);
    }
}

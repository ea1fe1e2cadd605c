/*
 * Minimal abstract ViewDataBinding base that only forwards the tag, root view and observed-field
 * count to the library constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object tag, View root, int localFieldCount) {
        super(tag, root, localFieldCount);
    }
}

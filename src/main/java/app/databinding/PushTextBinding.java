/*
 * Binds a push-message layout whose only dynamic view shows the subject of the MobilePush held in
 * the base class. No variables or observed fields are accepted, so the subject is written only in
 * a pass that carries the full-rebind bit, which the constructor's invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.model.MobilePush;

import app.adapters.TextBindingAdapter;

public class PushTextBinding extends AbstractPushBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    /**
     * Every bit is set until invalidateAll first resets the flags.
     */
    private long dirtyFlags = -1;
    private final FrameLayout container;
    private final TextView subjectText;

    public PushTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the frame container at 0 and the subject text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private PushTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.subjectText = textView;
        textView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full rebind, which executeBindings tests through the mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the push can only come from the base class field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock before any view work, so a later
            // invalidation schedules a new pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subject = null;
        MobilePush push2 = this.push;
        // A null push leaves the subject null, and that null is still passed to the text view.
        if ((dirtyFlags2 & 3) != 0 && push2 != null) {
            subject = push2.getSubject();
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextBindingAdapter.setText(this.subjectText, subject);
        }
    }
}

/*
 * Binds a one-button dialog layout to an OkDialogFragment. The constructor captures the container
 * and confirm button, creates one click adapter and invalidates, and the first executeBindings
 * attaches that adapter to the button. Clicks are routed through handleListenerClick to whichever
 * fragment is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.OkDialogFragment;

import app.callback.BindingClickListener;

/**
 * Wires one confirm button to OkDialogFragment.onOkClick. Nothing is observed, so onFieldChange always reports
 * no change.
 */
public class OkDialogBinding extends SimpleDialogBindingBase implements BindingClickListener.ClickCallback {
    /**
     * No included layouts and no id-only views, so mapBindings fills just slots 0 and 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    private final View.OnClickListener onClick;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before invalidateAll first runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout container;

    public OkDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private OkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the confirm button, handed to the base class; slot 0 is the root container.
        super(bindingComponent, root, 0, (Button) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.container = relativeLayout;
        this.container.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        setRootTag(root);
        // Source id 1 comes back in handleListenerClick, which ignores it because this binding has
        // a single clickable view.
        this.onClick = new BindingClickListener(this, 1);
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
            // Bit 1 (value 2) is the full rebind; assigning it replaces the initial all-ones
            // value.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is handled and any other id returns false; a value of another type
        // fails the cast.
        if (30 == variableId) {
            setSimpleDialogViewModel((OkDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setSimpleDialogViewModel(OkDialogFragment SimpleDialogViewModel) {
        this.simpleDialogViewModel = SimpleDialogViewModel;
        synchronized (this) {
            // Bit 0 is never tested in executeBindings: the click adapter reads the fragment when
            // clicked, so a new fragment needs no rewiring.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void handleListenerClick(int sourceId, View callbackArg_0) {
        OkDialogFragment simpleDialogViewModel = this.simpleDialogViewModel;
        // Clicks that arrive before a fragment is set do nothing.
        if (simpleDialogViewModel != null) {
            simpleDialogViewModel.onOkClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener, so this happens once per invalidation.
        if ((dirtyFlags2 & 2) != 0) {
            this.confirmButton.setOnClickListener(this.onClick);
        }
    }
}

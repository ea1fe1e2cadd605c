/*
 * Concrete binding for the close dialog that maps the inflated views into fields, wires the close
 * button to a click listener, and forwards clicks to whatever handler is set at click time. Dirty
 * bits in mDirtyFlags record what changed: 0x1 for the handler and 0x2 for a full refresh. Setters
 * mark bits and request a rebind. executeBindings takes and clears the bits under the lock before
 * touching views, and it also runs the bindings of an inflated stub layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.callback.BindingClickListener;
import app.resources.ImageIds;

public class CloseDialogBindingImpl extends CloseDialogBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to slots 2 and 3; slots 0 and 1 are the root layout and the close
     * button found through their tags, four slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.dialog_container, 2);
        sViewsWithIds.put(ImageIds.dialog_content_stub, 3);
    }

    // views
    private final RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    private final View.OnClickListener callback;

    public CloseDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CloseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[3])
                , (FrameLayout) bindings[2]
        );
        this.closeButton.setTag(null);
        // Lets the stub, once inflated, join this binding's rebind cycle.
        this.stubView.setContainingBinding(this);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One listener instance is kept for the life of the binding; id 1 comes back as the first
        // handleListenerClick argument.
        this.callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so pending single bits are replaced by the full refresh;
            // the -1 initial value never survives the constructor.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches the id that setHandler reports through notifyPropertyChanged; any other id
        // returns false.
        if (30 == variableId) {
            setHandler((com.torneno.sales.presentation.dialog.DataBindingDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object_field, int rowId) {
        return false;
    }

    @Override
    public void setHandler(com.torneno.sales.presentation.dialog.DataBindingDialogFragment Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The handler bit 0x1 alone does not reach this branch, because the listener reads the
        // handler when clicked, not when bound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(callback);
        }
        // Null until the stub has been inflated, so nothing runs for it before then.
        if (this.stubView.getBinding() != null) {

            ViewDataBinding.executeBindingsOn(this.stubView.getBinding());
        }
    }
    @Override
    public final void handleListenerClick(int callbackArg_0, android.view.View callbackArg_1) {
        // handler
        com.torneno.sales.presentation.dialog.DataBindingDialogFragment Handler = handler;
        // handler != null
        boolean Handlerjava_lang_ObjectNull = false;
        // handler != null
        Handlerjava_lang_ObjectNull = (Handler) != (null);
        // A click before any handler is set, or after it is set to null, does nothing.
        if (Handlerjava_lang_ObjectNull) {



            Handler.onCloseClick();
        }
    }
}

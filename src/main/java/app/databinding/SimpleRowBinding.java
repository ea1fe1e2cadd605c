/*
 * Concrete binding for the common row layout. It finds the icon, three text views and a spacer,
 * sets the three texts to null, wires a click listener to the icon and removes the label's touch
 * listener. It keeps dirty bits like the other bindings, with bit 32 as the full refresh, but it
 * has no bindable variable and passes null as the observed object, so every text it sets is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.resources.ImageIds;

import com.torneno.sales.widget.ObservableBase;

public class SimpleRowBinding extends CommonRowBinding implements app.callback.BindingClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback94;
    @NonNull
    private final RelativeLayout mboundView0;

    public SimpleRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, icon 1, label 2, first text 3, second text 4, and the spacer at
        // 5, which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SimpleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (Space) bindings[5], (TextView) bindings[2]);
        this.firstText.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.secondText.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.labelText.setTag((Object) null);
        setRootTag(root);
        // Source ID 1 is passed back to handleListenerClick.
        this.mCallback94 = new app.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask in executeBindings, so the first pass sets all three texts,
            // the icon listener and the label touch listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast only checks the type: it throws ClassCastException for a non-null
                // object of another type, and its result is discarded so null goes on.
                ObservableBase.class.cast(object);
                return onChangeViewModel(null, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps field 54 to bit 8 (first text), 85 to 16 (second text), 103 to 4 (label) and 0 to bit
     * 1, which every mask except the icon's 32 also contains.
     */
    private boolean onChangeViewModel(ObservableBase observableBase, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 54:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 85:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 103:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: field 54 sets bit 8, and 41 & 8 is non-zero while the other masks give 0, so
        // only the first text is set, to null.
        if ((41 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, null);
        }
        if ((49 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, null);
        }
        if ((32 & dirtyFlags) != 0) {
            this.icon.setOnClickListener(this.mCallback94);
        }
        if ((37 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, null);
        }
        if ((33 & dirtyFlags) != 0) {
            // Runs on bit 1 or 32 and removes any touch listener from the label.
            this.labelText.setOnTouchListener(null);
        }
    }

    @Override // app.callback.BindingClickListener.ClickCallback
    public final void handleListenerClick(int sourceId, View callbackArg_0) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ImageIds.space, 5);
    }
}

/*
 * Binds two strings to a title view and a second label view. Each setter sets its own dirty bit
 * and requests a rebind. executeBindings then writes only the views whose own bit, or the
 * full-rebind bit, is set. Nothing is observed, so values change only through the setters or
 * setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.TextBindingAdapter;

public class TitleTextBinding extends TwoLineLabelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEWS = null;
    /**
     * Bits: 0x1 is the first text, 0x2 the second text and 0x4 a full rebind. The constructor's
     * invalidateAll() replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1L;
    
    private final RelativeLayout titleContainer;

    private final TextView titleView;

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }

    /**
     * Slot 0 is the root container, 1 the title and 2 the subtitle. The local field count is 0, so
     * nothing is observed and onFieldChange() always returns false.
     */
    private TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );
        this.titleContainer = (RelativeLayout) bindings[0];
        this.titleContainer.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            // The casts accept null, but a value of any other non-String type throws
            // ClassCastException.
            setFirstText((String) variable);
        }
        else if (102 == variableId) {
            setSecondText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int field) {
        return false;
    }

    @Override
    public void setFirstText(String FirstText) {
        this.firstText = FirstText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 53 and 102 are the IDs that setVariable routes to these two setters.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter called during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        // Example: after setSecondText only bit 0x2 is set. Since 0x2 & 0x5 is zero and 0x2 & 0x6
        // is nonzero, only the label is rewritten. After invalidateAll, 0x4 matches both masks and
        // both views are written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.titleView, firstText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.label, secondText);
        }
    }
}

/*
 * Binds a card item whose RelativeLayout root holds a ConstraintLayout that includes a nested
 * karte layout. The constructor maps 13 slots, links the included binding as a child and
 * invalidates both. Dirty bit 1 marks a view model change, bit 2 a change reported by the included
 * binding and bit 4 a full invalidation. executeBindings forwards karteViewModel to the child when
 * bit 1 or 4 is set and then runs the child's own pass, and hasPendingBindings also asks the
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;
import app.resources.StringIds;

import com.torneno.sales.presentation.karte.KarteViewModel;

public class KarteItemBinding extends KarteItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // The include is described on slot 1, the ConstraintLayout: the view tagged item_karte
        // inside it becomes a binding in slot 2, inflated from the item_karte layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"item_karte"},
                new int[]{2},
                new int[]{StringIds.item_karte});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id start at slot 3, after the root, the inner layout and the
        // included binding.
        sViewsWithIds.put(ImageIds.bottom_divider, 3);
        sViewsWithIds.put(ImageIds.end_icon, 4);
        sViewsWithIds.put(ImageIds.top_divider, 5);
        sViewsWithIds.put(ImageIds.start_icon, 6);
        sViewsWithIds.put(ImageIds.separator, 7);
        sViewsWithIds.put(ImageIds.middle_divider, 8);
        sViewsWithIds.put(ImageIds.start_guideline, 9);
        sViewsWithIds.put(ImageIds.end_guideline, 10);
        sViewsWithIds.put(ImageIds.title_text, 11);
        sViewsWithIds.put(ImageIds.action_button, 12);
    }

    public KarteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KarteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2: slot 0 for the view model and slot 1 for the included binding,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (View) bindings[3],
                (View) bindings[8],
                (View) bindings[5],
                (KarteBindingBase) bindings[2],
                (Button) bindings[12],
                (Guideline) bindings[10],
                (Guideline) bindings[9],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (View) bindings[7],
                (TextView) bindings[11],
                (RelativeLayout) bindings[0]);
        // Links the child so that its rebind requests are routed through this binding.
        setContainedBinding(this.karteBinding);
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding can have work of its own even when this binding's bits are all
        // clear.
        if (this.karteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the child too makes the next pass redo its bindings, not just hand the view
        // model down.
        this.karteBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeKarteViewModel((KarteViewModel) object, fieldId);
            case 1:
                return onChangeKarteBinding((KarteBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeKarteViewModel(KarteViewModel KarteViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeKarteBinding(KarteBindingBase KarteBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KarteViewModel KarteViewModel = karteViewModel;
        // Mask 5 covers bits 1 and 4: after invalidateAll the flags are 4 and 4 & 5 is 4, so the
        // model is forwarded; after a child-only change the flags are 2 and 2 & 5 is 0, so it is
        // not.
        if ((dirtyFlags & 5L) != 0L) {

            this.karteBinding.setKarteViewModel(KarteViewModel);
        }
        // Runs the included binding's pending work in the same pass, whatever the mask gave.
        ViewDataBinding.executeBindingsOn(this.karteBinding);

    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.f_2;

import app.resources.ImageIds;

/**
 * Progress layout with nothing data-driven. The ProgressBar is only located by id.
 */
public class ProgressLayoutBinding extends ProgressBinding  {
    private long mDirtyFlags = -1;
    private final RelativeLayout mRoot;
    public ProgressLayoutBinding(f_2 bindingComponent, View root) {
        // Slot 0 is the RelativeLayout root and slot 1 is the ProgressBar, mapped through
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, Q(bindingComponent, root, 2, NO_INCLUDES, VIEWS_WITH_IDS));

    }

    private ProgressLayoutBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.Y(root);
        this.M();
    }
    private static final i_2 NO_INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ImageIds.progressBar, 1);
    }

    @Override
    public boolean J() {
        synchronized(this){
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void M() {
        synchronized(this) {
            // Only the full-rebind bit exists, since no values are bound.
            this.mDirtyFlags = 2L;
        }

        this.W();
    }

    @Override
    protected boolean R(int index, Object localfield, int fieldId) {
        // No observed fields, so nothing can mark this binding dirty.
        return false;
    }


    @Override
    protected void u() {
        // No views depend on data, so a pass only clears the flags. J() then reports false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Keeps the maintenance dialog's message text and OK button in step with a MaintenancePresenter.
 * setViewModel, invalidateAll or a change notice from the registered presenter sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock. When either bit is set, it reads the message and attaches the click listener;
 * with a null presenter it passes null to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.maintenance.MaintenancePresenter;

import app.adapters.TextBindingAdapter;

/**
 * Binds the maintenance dialog content: the message comes from the presenter and the OK button
 * calls its onOkClick. Dirty bits: 0x1 presenter, 0x2 full rebind.
 */
public class MaintenanceContentBinding extends MaintenanceDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first pass that has a presenter and reused afterwards; each later pass only
     * repoints it with setValue.
     */
    private OkClickListener okClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MaintenanceContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the message and 2 the button, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MaintenanceContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setViewModel fills with the presenter through
        // updateRegistration.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (Button) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because the rebind it requests writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which is enough because bit 0x2 alone makes
            // executeBindings rewrite both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setViewModel((MaintenancePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 from slot 0 marks the presenter dirty; any other id returns
                // false and schedules nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MaintenancePresenter viewModel) {
        // Runs before the field is set, so the binding stops observing the old presenter and
        // observes the new one; a null presenter leaves nothing registered.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together means a change that lands during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaintenancePresenter viewModel = this.viewModel;
        CharSequence message = null;
        OkClickListener onOkClick = null;
        // Either bit triggers a full write: after the constructor the flags are 0x2 and 0x2 & 0x3
        // = 2, and after setViewModel they include 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                message = viewModel.getMessage();
                if (okClickListener == null) {
                    okClickListener = new OkClickListener();
                }
                onOkClick = okClickListener.setValue(viewModel);
            }
            TextBindingAdapter.setText(this.messageText, message);
            this.okButton.setOnClickListener(onOkClick);
        }
    }

    /**
     * Forwards a click to the presenter it was last given.
     */
    public static class OkClickListener implements View.OnClickListener {
        private MaintenancePresenter value;

        public OkClickListener setValue(MaintenancePresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight to
            // setOnClickListener and remove the listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is not null here, because the binding attaches this listener only after
            // setValue was given a non-null presenter.
            this.value.onOkClick(arg0);
        }
    }
}

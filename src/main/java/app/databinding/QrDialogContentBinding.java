/*
 * Shows a QR image from a QrDialogFragment and routes the OK button to it. setViewModel stores the
 * fragment, marks bit 0x1 and requests a rebind, and executeBindings then reads getQrImage and
 * wires the listener. No observable slot is registered, so later changes inside the fragment reach
 * the views only when setViewModel or invalidateAll runs again.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.QrDialogFragment;

import app.support.ViewBindings;

/**
 * Binds the "my code" dialog content: the QR image comes from the dialog's getQrImage and the OK
 * button calls its onClickOk. Dirty bits: 0x1 dialog, 0x2 full rebind.
 */
public class QrDialogContentBinding extends QrDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    private OkClickListener okClickListener;
    /**
     * Every bit is set at start; the constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public QrDialogContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the QR image and 2 the OK button, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QrDialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the fragment is stored but not registered for change notices.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Button) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrImage.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned so that the first pass can write them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((QrDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change notice marks this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable QrDialogFragment viewModel) {
        // Stored without updateRegistration; the QR image is read only when a rebind pass runs.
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
            // Read and zeroed under the lock, so a setViewModel during the pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrDialogFragment viewModel = this.viewModel;
        Uri qrImageUri = null;
        OkClickListener onClickOk = null;
        // For example, after setViewModel the flags hold 0x1, 0x1 & 0x3 is 1, and the image is
        // read from the fragment; with a null fragment the URI and listener stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                qrImageUri = viewModel.getQrImage();
                if (okClickListener == null) {
                    okClickListener = new OkClickListener();
                }
                onClickOk = okClickListener.setValue(viewModel);
            }
            // loadImageUri receives null when there is no fragment.
            ViewBindings.loadImageUri(this.qrImage, qrImageUri);
            this.okButton.setOnClickListener(onClickOk);
        }
    }

    /**
     * Forwards a click to the dialog it was last given.
     */
    public static class OkClickListener implements View.OnClickListener {
        private QrDialogFragment value;

        public OkClickListener setValue(QrDialogFragment value) {
            this.value = value;
            // Null for a null dialog, so the result can go straight to setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null because the button gets this listener only after setValue was
            // given a fragment; the clicked view is passed on.
            this.value.onClickOk(arg0);
        }
    }
}

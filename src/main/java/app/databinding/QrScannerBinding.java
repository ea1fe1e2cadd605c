/*
 * Binds the QR scanner screen's views, found by tag, to fields of QrCodeBinding. setHandler and
 * setVariable with id 109 store a QrCodeViewModel, set bit 0x1 and request a rebind.
 * executeBindings acts on bit 0x2 alone, so only the constructor's pass or a later invalidateAll
 * applies the toolbar padding.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.torneno.sales.presentation.qrcode.QrCodeViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.support.ViewBindings;

/**
 * Binds the QR scanner layout. The handler is kept for the fragment; the only bound work is
 * padding the toolbar below the status bar on a full rebind (bit 0x2).
 */
public class QrScannerBinding extends QrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public QrScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the toolbar, 2 the scanner, 3 the icon and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the toolbar is slot 1 but the last argument, and
        // the scanner in slot 2 comes first.
        super(bindingComponent, root, 0
                , (DecoratedBarcodeView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (AppToolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.barcodeView.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Must follow the field assignments and setTag calls so the padding pass finds the
        // toolbar.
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
            setHandler((QrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots, so no change notice arrives here.
        return false;
    }

    @Override
    public void setHandler(@Nullable QrCodeViewModel qrCodeHandler) {
        // Stored without updateRegistration, so changes inside the handler trigger no rebind.
        this.qrCodeHandler = qrCodeHandler;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2 and the padding is applied; after
        // setHandler they are 0x1, 0x1 & 0x2 is 0, and nothing changes on screen.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}

/*
 * Builds the contact dialog binding by locating 15 views in the inflated layout. It then keeps the
 * footer image's click handler in step with the dialog model. Two dirty bits record what changed:
 * 0x1 means a new model and 0x2 means a full invalidate. Setters and invalidateAll raise these
 * bits under the object lock and request a rebind. executeBindings then takes the bits and clears
 * them. If either bit was set, it points the footer image at a reused listener that forwards
 * clicks to the model's onMailClick. No other view is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;

import com.torneno.sales.presentation.dialog.ContactDialog;

public class DialogBinding extends DialogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the bindings array. Indices 0 and 1 do not appear here;
     * those two views are found by their binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Created on the first bind that has a non-null model and reused afterwards. Later rebinds
     * only swap its target model.
     */
    private MailClickListener mailClickListener;
    /**
     * Bit 0x1 is a model change and 0x2 a full invalidate, following the flag mapping at the end
     * of the class. Every read or write of this field is made under the object lock.
     */
    private long dirtyFlags;


    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ImageIds.labelFourth, 2);
        viewsWithIds.put(ImageIds.iconImageFirst, 3);
        viewsWithIds.put(ImageIds.labelFirst, 4);
        viewsWithIds.put(ImageIds.iconImageSecond, 5);
        viewsWithIds.put(ImageIds.labelSecond, 6);
        viewsWithIds.put(ImageIds.iconImageThird, 7);
        viewsWithIds.put(ImageIds.labelThird, 8);
        viewsWithIds.put(ImageIds.iconImageFourth, 9);
        viewsWithIds.put(ImageIds.bodyText, 10);
        viewsWithIds.put(ImageIds.closeImage, 11);
        viewsWithIds.put(ImageIds.dialogTitleText, 12);
        viewsWithIds.put(ImageIds.logoImage, 13);
        viewsWithIds.put(ImageIds.subtitleText, 14);
    }

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array and covers indices 0 through 14, all of which the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (ScrollView) bindings[0]
                , (ImageView) bindings[1]
        );
        // Starts with every bit set. invalidateAll, called last, narrows this to 0x2 alone.
        this.dirtyFlags = -1;
        // These are the two views found by tag rather than id (indices 0 and 1). Their tags are
        // cleared once the views are captured.
        this.scrollContainer.setTag(null);
        this.footerImage.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass. Bit 0x2 is matched by the 0x3 mask, so the footer
        // listener is applied even if no model is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the variable id for the dialog model. Any other id returns false, which tells the
        // caller the value was not applied.
        if (30 == variableId) {
            setDialogModel((ContactDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDialogModel(@Nullable ContactDialog dialogModel) {
        this.dialogModel = dialogModel;
        synchronized (this) {
            // The bit is set under the lock because executeBindings reads and resets the field
            // under the same lock. A model set during a pass therefore sets a fresh bit for the
            // next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied into a local and then cleared, both inside the lock. Bindings then
        // run against a stable snapshot, and changes that arrive meanwhile wait for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactDialog dialogModel = this.dialogModel;
        MailClickListener dialogModelOnMailClick = null;

        // Either bit triggers the refresh. With a null model the listener variable stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialogModel != null) {
                // setValue returns the shared listener when given a non-null model, so the view
                // always gets the same instance, now aimed at the current model.
                dialogModelOnMailClick = ((mailClickListener == null) ? (mailClickListener = new MailClickListener()) : mailClickListener).setValue(dialogModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null argument removes any earlier handler. For example, after setDialogModel(null)
            // and a rebind, the footer image stops responding to clicks.
            this.footerImage.setOnClickListener(dialogModelOnMailClick);
        }
    }
    public static class MailClickListener implements android.view.View.OnClickListener{
        private ContactDialog value;
        public MailClickListener setValue(ContactDialog value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the view's handler
            // instead of installing one with nothing to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // hands it out after setValue received a non-null model.
            this.value.onMailClick(arg0);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

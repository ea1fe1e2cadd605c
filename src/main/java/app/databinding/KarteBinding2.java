/*
 * Binds a scrolling layout of ten labelled rows and one button. The constructor looks up 32 views
 * by id into an array whose slot 0 is the root ScrollView, hands slots 1 to 31 to the base class,
 * and queues a first pass. Nothing is bound from data: executeBindings only clears the dirty bits,
 * which invalidateAll and a whole-object change of the view model raise. The view model setter
 * just stores its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;

import com.torneno.sales.presentation.karte.KarteViewModel;

public class KarteBinding2 extends KarteBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot that the constructor casts back out; each row takes three
        // consecutive slots in title, start, end order, so the first row is 1 to 3 and the tenth
        // is 28 to 30.
        sViewsWithIds.put(ImageIds.first_row_title, 1);
        sViewsWithIds.put(ImageIds.first_row_start, 2);
        sViewsWithIds.put(ImageIds.first_row_end, 3);
        sViewsWithIds.put(ImageIds.second_row_title, 4);
        sViewsWithIds.put(ImageIds.second_row_start, 5);
        sViewsWithIds.put(ImageIds.second_row_end, 6);
        sViewsWithIds.put(ImageIds.third_row_title, 7);
        sViewsWithIds.put(ImageIds.third_row_start, 8);
        sViewsWithIds.put(ImageIds.third_row_end, 9);
        sViewsWithIds.put(ImageIds.fourth_row_title, 10);
        sViewsWithIds.put(ImageIds.fourth_row_start, 11);
        sViewsWithIds.put(ImageIds.fourth_row_end, 12);
        sViewsWithIds.put(ImageIds.fifth_row_title, 13);
        sViewsWithIds.put(ImageIds.fifth_row_start, 14);
        sViewsWithIds.put(ImageIds.fifth_row_end, 15);
        sViewsWithIds.put(ImageIds.sixth_row_title, 16);
        sViewsWithIds.put(ImageIds.sixth_row_start, 17);
        sViewsWithIds.put(ImageIds.sixth_row_end, 18);
        // This id maps to a LinearLayout rather than a title text, which is why slot 19 is cast
        // differently in the constructor.
        sViewsWithIds.put(ImageIds.seventh_row, 19);
        sViewsWithIds.put(ImageIds.seventh_row_start, 20);
        sViewsWithIds.put(ImageIds.seventh_row_end, 21);
        sViewsWithIds.put(ImageIds.eighth_row_title, 22);
        sViewsWithIds.put(ImageIds.eighth_row_start, 23);
        sViewsWithIds.put(ImageIds.eighth_row_end, 24);
        sViewsWithIds.put(ImageIds.ninth_row_title, 25);
        sViewsWithIds.put(ImageIds.ninth_row_start, 26);
        sViewsWithIds.put(ImageIds.ninth_row_end, 27);
        sViewsWithIds.put(ImageIds.tenth_row_title, 28);
        sViewsWithIds.put(ImageIds.tenth_row_start, 29);
        sViewsWithIds.put(ImageIds.tenth_row_end, 30);
        // The button takes the last slot, 31, so the array size passed to mapBindings has to stay
        // 32.
        sViewsWithIds.put(ImageIds.karte_button, 31);
    }

    @NonNull
    private final ScrollView scrollView;
    /**
     * All bits are set until invalidateAll replaces them with 4, so hasPendingBindings is true
     * from construction on.
     */
    private long mDirtyFlags = -1L;

    public KarteBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private KarteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order; for example
        // slots 17, 18 and 16 (sixth row start, end, title) come first. A slot moved in the static
        // map has to be moved here too, or a cast fails.
        super(bindingComponent, root, 1,
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (Button) bindings[31],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[22],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[13],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[25],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[28],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[20],
                (LinearLayout) bindings[19],
                (TextView) bindings[21]);
        // The root sits in slot 0 and is kept in this class rather than the base; its tag is
        // cleared once mapping is done.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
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
            default:
                return false;
        }
    }

    private boolean onChangeKarteViewModel(KarteViewModel KarteViewModel, int fieldId) {
        // Field id 0 means the whole observed object changed; only that case sets bit 1 and
        // reports true so the library rebinds.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setKarteViewModel(@Nullable KarteViewModel KarteViewModel) {
        // Stores the reference only; no bit is set and no rebind follows.
        this.karteViewModel = KarteViewModel;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound, so only the dirty flags are cleared
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

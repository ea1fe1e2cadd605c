/*
 * Applies a CouponsViewModel to the coupon list layout. setPresenter stores the model, starts
 * observing it and marks it dirty; the library later calls executeBindings, which switches the
 * card stack and the content layout between shown and gone and passes the toolbar to
 * ViewBindings.applyTopPadding. A single long of dirty bits, guarded by the object's lock, links
 * the two sides: 0x1 marks a presenter change and 0x2 a full rebind, and executeBindings takes and
 * clears them in one step.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.ViewBindings;

public class CouponListBindingImpl extends CouponListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public CouponListBindingImpl(DataBindingComponent elementName, View view) {
        // Slot 0 is the root, 1 the content layout, 2 the card stack and 3 the toolbar, as the
        // casts below read them.
        this(elementName, view, ViewDataBinding.mapBindings(elementName, view, 4, includes, viewsWithIds));
    }

    private CouponListBindingImpl(DataBindingComponent elementName, View view, Object[] roots) {
        super(elementName, view, 1
                , (com.loopeer.cardstack.CardStackView) roots[2]
                , (android.widget.LinearLayout) roots[1]
                , (com.torneno.sales.widget.AppToolbar) roots[3]
        );
        // Removes the binding tags mapBindings used to find these views; setRootTag then ties this
        // binding to the root view.
        this.cardStackView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) roots[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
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
            // Assigning rather than OR-ing drops a pending 0x1, which does no harm because 0x2
            // alone makes every binding run.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the presenter's id is accepted; false tells the caller this binding has no variable
        // with that id.
        if (109 == variableId) {
            setPresenter((com.torneno.sales.presentation.coupons.CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((com.torneno.sales.presentation.coupons.CouponsViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onPresenterChanged(com.torneno.sales.presentation.coupons.CouponsViewModel presenter, int fieldId) {
        // field id 0 stands for a change of the presenter as a whole
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the dirty bits untouched, so a change to a single property of
        // the presenter does not rebind.
        return false;
    }

    @Override
    public void setPresenter(com.torneno.sales.presentation.coupons.CouponsViewModel presenter) {
        // Moves the change listener from any previous presenter to this one, so a whole-object
        // change later reaches onPresenterChanged.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the presenter variable
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setPresenter during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.torneno.sales.presentation.coupons.CouponsViewModel presenter = this.presenter;
        int presenterHasCouponsInt8Int0 = 0;
        int presenterHasCouponsVISIBLE8VISIBLEInt0Int8 = 0;
        boolean presenterHasCoupons = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the flag stays false, so the card stack is shown and the
                // content layout hidden.
                if (presenter != null) {
                    // read presenter.hasCoupons()
                    presenterHasCoupons = presenter.isCouponListEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterHasCoupons) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterHasCoupons) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read presenter.hasCoupons() ? 8 : 0
                presenterHasCouponsInt8Int0 = presenterHasCoupons ? 8 : 0;


                // read presenter.hasCoupons() ? 0 : 8
                presenterHasCouponsVISIBLE8VISIBLEInt0Int8 = presenterHasCoupons ? 0 : 8;
        }
        // 8 and 0 are View.GONE and View.VISIBLE: when isCouponListEmpty() returns true the card
        // stack gets 8 and the content layout 0, and the reverse when it returns false.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardStackView.setVisibility(presenterHasCouponsInt8Int0);
            this.contentLayout.setVisibility(presenterHasCouponsVISIBLE8VISIBLEInt0Int8);
        }
        // The toolbar padding depends on no variable, so it runs only on a full rebind, such as
        // the one the constructor requests, and not on a presenter change.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}

/*
 * Concrete notification list binding that switches between the RecyclerView and the empty-state
 * layout and forwards scroll deltas to the view model. setPresenter registers the model as
 * observed field 0 and marks bit 0x1. A change with row id 34 marks 0x2, and invalidateAll marks
 * 0x4. Any of these three bits makes executeBindings read the empty state and set both
 * visibilities. Only bit 0x4 attaches the scroll callback, so data changes never attach it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.NotificationTopScrollListener;
import com.torneno.sales.presentation.notification.top.NotificationListViewModel;
import app.resources.ImageIds;
import app.support.ViewBindings;

/**
 * Shows either the list or the empty-state layout, depending on the presenter's isListEmpty(),
 * and passes RecyclerView scroll events to the presenter.
 */
public class NotificationTopBindingImpl extends NotificationListBinding implements NotificationTopScrollListener.NotificationTopScrollHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the message text is looked up by id, into slot 3; slots 0 to 2 are the root, the
        // empty-state layout and the RecyclerView.
        sViewsWithIds.put(ImageIds.list_message_text, 3);
    }

    // views
    private final RelativeLayout rootLayout;
    private final ViewBindings.ScrollCallback scrollCallback;
    // variables
    private long mDirtyFlags = -1L;

    public NotificationTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed view model.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.listRoot.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // One callback instance is kept for the binding's life; id 1 comes back as the first
        // onScrolled argument.
        this.scrollCallback = new NotificationTopScrollListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit and also falls inside the 7L mask, so the first pass sets
            // the visibilities as well as the scroll callback.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches the id that setPresenter reports through notifyPropertyChanged; other ids return
        // false.
        if (109 == variableId) {
            setPresenter((NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object_field, int rowId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((NotificationListViewModel) object_field, rowId);
        }
        return false;
    }

    private boolean onFieldChange(NotificationListViewModel moList, int rowId) {
        // rowId 0 means any property changed, so it is treated like a new presenter. Either case
        // sets a bit inside the 7L mask, so isListEmpty is read again.
        if (rowId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (rowId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(NotificationListViewModel Presenter) {
        // Moves observation to the new view model before storing it; null stops observing and
        // leaves the no-model defaults for the next pass.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationListViewModel Presenter = presenter;
        boolean listEmpty = false;
        int recyclerViewVisibility = 0;
        int listRootVisibility = 0;

        if ((dirtyFlags & 7L) != 0) {



                // With no presenter, listEmpty stays false. The list is VISIBLE (0) and listRoot
                // is GONE (8).
                if (Presenter != null) {
                    // read Presenter.isListEmpty
                    listEmpty = Presenter.isListEmpty();
                }
            if((dirtyFlags & 7L) != 0) {
                if(listEmpty) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 8L;
                }
            }


                // read Presenter.isListEmpty ? 8 : 0
                recyclerViewVisibility = ((listEmpty) ? (8) : (0));
                // read Presenter.isListEmpty ? 0 : 8
                listRootVisibility = ((listEmpty) ? (0) : (8));
        }
        if ((dirtyFlags & 7L) != 0) {

            this.listRoot.setVisibility(listRootVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs only under bit 4, which only invalidateAll sets.
        if ((dirtyFlags & 4L) != 0) {

            ViewBindings.addScrollListener(this.recyclerView, this.scrollCallback);
        }
    }

    @Override
    public final void onScrolled(int callbackArg_0, RecyclerView recyclerView, int dx, int dy) {
        // presenter
        NotificationListViewModel Presenter = presenter;
        // presenter != null
        boolean Presenterjava_lang_ObjectNull = false;
        // presenter != null
        Presenterjava_lang_ObjectNull = (Presenter) != (null);
        // Scroll events before a presenter is set are dropped; only the vertical delta dy is
        // passed on, and dx is not used.
        if (Presenterjava_lang_ObjectNull) {



            Presenter.onPageSelected(dy);
        }
    }
}

/*
 * Concrete detail binding that fills the screen from the view model and reports the scroll
 * position back to it. setDetail registers the view model as observed field 0 and marks bit 0x1. A
 * change notification with row id 0 marks the same bit, and invalidateAll marks 0x2.
 * executeBindings clears the flags and reads the image URL, body text, date and title when 0x1 or
 * 0x2 is set. Only under 0x2 does it set up the body links, the scroll listener and the toolbar
 * padding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import callback.NotificationDetailScrollListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.resources.DrawableIds;
import app.resources.ImageIds;
import app.support.ViewBindings;

import com.torneno.sales.presentation.notification.detail.NotificationDetailViewModel;
import com.torneno.sales.widget.AppToolbar;

public class NotificationDetailBindingImpl extends NotificationDetailBinding implements NotificationDetailScrollListener.NotificationDetailScrollHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content layout is looked up by id, into slot 7; the root and the other six
        // views use slots 0 to 6.
        sViewsWithIds.put(ImageIds.content_layout, 7);
    }

    // views
    private final RelativeLayout rootLayout;
    private final NestedScrollView.OnScrollChangeListener scrollListener;
    // variables
    private long mDirtyFlags = -1L;

    public NotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[5]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[4]
                , (AppToolbar) bindings[6]
        );
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        this.scrollView.setTag(null);
        this.titleLabel.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created once and attached to the scroll view in the first pass; id 1 comes back as the
        // first onScrollChange argument.
        this.scrollListener = new NotificationDetailScrollListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (109 == variableId) {
            setDetail((NotificationDetailViewModel) variable);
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
                // Slot 0 is the only registered field, so other slot ids fall through to false.
                return onFieldChange((NotificationDetailViewModel) object_field, rowId);
        }
        return false;
    }

    private boolean onFieldChange(NotificationDetailViewModel mdetail, int rowId) {
        // Returning true lets the base class schedule a rebind; any nonzero change id returns
        // false and does not refresh the views.
        if (rowId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(NotificationDetailViewModel Detail) {
        // Registering before the field is stored moves observation from the old view model to the
        // new one; null stops observing.
        updateRegistration(0, Detail);
        this.detail = Detail;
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
        NotificationDetailViewModel Detail = detail;
        String detailImageUrl = null;
        CharSequence detailContentsText = null;
        String detailFormattedDate = null;
        String detailTitle = null;

        // Mask 0x3 is the view model bit 0x1 or the full refresh 0x2; with a null view model all
        // four values stay null and are still bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Detail != null) {
                    // read Detail.imageUrl
                    detailImageUrl = Detail.getImageUrl();
                    // read Detail.contentsText
                    detailContentsText = Detail.getContentsText();
                    // read Detail.formattedDate
                    detailFormattedDate = Detail.getFormattedDate();
                    // read Detail.title
                    detailTitle = Detail.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted date goes to titleText and the title goes to titleLabel.
            TextBindingAdapter.setText(this.titleText, detailFormattedDate);
            // The placeholder drawable is resolved from the image view's context on each rebind in
            // this branch; the final false is passed unchanged to loadImageUrl.
            ViewBindings.loadImageUrl(this.imageView, detailImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), DrawableIds.image_placeholder), false);
            TextBindingAdapter.setText(this.bodyText, detailContentsText);
            TextBindingAdapter.setText(this.titleLabel, detailTitle);
        }
        // This setup runs only on the constructor's pass and after invalidateAll, so setting a new
        // view model does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bodyText.setLinksClickable(true);
            this.bodyText.setMovementMethod(com.torneno.sales.widget.TapFeedbackMovementMethod.getInstance());
            this.scrollView.setOnScrollChangeListener(this.scrollListener);
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
    @Override
    public final void onScrollChange(int callbackArg_0, androidx.core.widget.NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // detail
        NotificationDetailViewModel Detail = detail;
        // detail != null
        boolean Detailjava_lang_ObjectNull = false;
        // detail != null
        Detailjava_lang_ObjectNull = (Detail) != (null);
        // Scroll events before a view model is set are dropped; otherwise only the vertical offset
        // is passed on.
        if (Detailjava_lang_ObjectNull) {



            Detail.setScrollPosition(scrollY);
        }
    }
}

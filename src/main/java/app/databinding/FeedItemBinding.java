/*
 * Binds one feed card. It fills the image, user image, comment, user name, formatted date, clip
 * checkbox and clips-count text from a FeedItem presenter, and wires three click handlers to a
 * FeedAdapter.FeedViewHolder listener. Five dirty bits track changes: 0x1 model, 0x2 listener, 0x4
 * clip state, 0x8 clips count and 0x10 full invalidate. setPresenter registers the presenter as
 * observed field 0, so its property changes return through onFieldChange and onChangeFeedModel as
 * dirty bits. executeBindings snapshots and clears the bits, recomputes only the values whose mask
 * matches, then writes each view under that same mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.CheckBoxBindingAdapters;
import app.adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.feed.ui.FeedAdapter;
import app.feed.ui.FeedItem;
import app.resources.DrawableIds;
import app.resources.ImageIds;
import app.resources.StringIds;
import app.support.DateUtils;
import app.support.ViewBindings;

import com.torneno.sales.model.Feed;
import com.torneno.sales.widget.AnimatedCheckBox;

import java.util.Date;

public class FeedItemBinding extends AccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Index 0 of the bindings array, kept here instead of being passed to the parent constructor.
     * executeBindings attaches the user click listener to it.
     */
    @NonNull
    private final CardView cardView;
    /**
     * Bits follow the flag mapping at the end of the class. The field is read and written only
     * under the object lock.
     */
    private long dirtyFlags;

    /**
     * Each of the three listeners is created lazily on the first bind with a non-null holder.
     * After that it is reused and only its target changes.
     */
    private ThirdClickListener thirdListener;

    private SecondClickListener secondListener;

    private FirstClickListener firstListener;

    static {
        viewsWithIds = new SparseIntArray();
        // Only three views are located by id. The others among indices 0 through 11 are found by
        // binding tags, which the constructor clears.
        viewsWithIds.put(ImageIds.secondContainer, 9);
        viewsWithIds.put(ImageIds.rootLayout, 10);
        viewsWithIds.put(ImageIds.firstContainer, 11);
    }

    public FeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length; indices 0 through 11 are read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Field 0 is the presenter that setPresenter
        // registers.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (AnimatedCheckBox) bindings[4]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[2]
        );
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.checkBox.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        // The card root is found by tag. Its tag is cleared like the other tagged views above.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x10. That bit is enough to run every branch of the first
        // pass.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole model changed. Ids 13 and 14 set the isClipped bit (0x4) and the
     * clips-count bit (0x8). Any other id returns false, so no rebind is scheduled.
     */
    private boolean onChangeFeedModel(FeedItem FeedModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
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
            // 0x10 alone satisfies every mask in executeBindings: 0x12, 0x1d, 0x19, 0x11 and 0x15
            // all contain it. A full invalidate therefore recomputes and rewrites every view and
            // listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 46 is the listener variable id and 109 the presenter variable id. Any other id returns
        // false.
        if (46 == variableId) {
            setListener((FeedAdapter.FeedViewHolder) variable);
        }
        else if (109 == variableId) {
            setPresenter((FeedItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed. A change on any other index returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedModel((FeedItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void setListener(@Nullable FeedAdapter.FeedViewHolder Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 0x2 is matched only by the 0x12 masks. A new listener therefore rebuilds the
            // click handlers without reformatting any text or images.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FeedItem feedModel) {
        // The observer moves from any previous presenter to this one before the reference is
        // stored. After that, property changes on the old presenter no longer dirty this binding.
        updateRegistration(0, feedModel);
        this.presenter = feedModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and reset inside the lock. A change that arrives while views
        // are being written sets a new bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedAdapter.FeedViewHolder listener = this.listener;
        FeedItem feedModel = this.presenter;
        FirstClickListener reportClickListener = null;
        ThirdClickListener userClickListener = null;
        SecondClickListener clipClickListener = null;
        String clipsCountText = null;
        String feedUserImageUrl = null;
        String feedComment = null;
        String feedUserName = null;
        String feedFeedImageUrl = null;
        boolean feedClipped = false;
        String feedDateText = null;
        boolean feedModelClipped = false;

        // If the listener is null, all three handler variables stay null, and the writes below
        // remove the handlers from the checkbox, card and badge image.
        if ((dirtyFlags & 0x12L) != 0) {
            if (listener != null) {
                reportClickListener = ((firstListener == null) ? (firstListener = new FirstClickListener()) : firstListener).setValue(listener);
                userClickListener = ((thirdListener == null) ? (thirdListener = new ThirdClickListener()) : thirdListener).setValue(listener);
                clipClickListener = ((secondListener == null) ? (secondListener = new SecondClickListener()) : secondListener).setValue(listener);
            }
        }
        // 0x1d combines the model, clip-state, clips-count and full-invalidate bits, and each
        // inner test narrows to one group. For example, when only 0x8 is set, 0x8 & 0x19 is
        // non-zero but 0x8 & 0x11 and 0x8 & 0x15 are zero, so only the clips-count text is
        // recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null presenter the count stays 0 and is still formatted, so the text is
                // never left unset.
                int clipsCount = 0;
                if (feedModel != null) {
                    clipsCount = feedModel.getClipsCount();
                }
                // The format string is looked up through titleText's resources, with the count as
                // its only argument.
                clipsCountText = titleText.getResources().getString(StringIds.clipsCountFormat, Integer.valueOf(clipsCount));
            }
            if ((dirtyFlags & 0x11L) != 0) {
                Feed feedModelFeed = null;
                if (feedModel != null) {
                    feedModelFeed = feedModel.getFeed();
                }
                Date feedDate = null;
                // Without a Feed, the URLs, comment and name stay null, the clipped flag stays
                // false, and the date formatter receives null.
                if (feedModelFeed != null) {
                    feedUserImageUrl = feedModelFeed.user_image_url;
                    feedComment = feedModelFeed.comment;
                    feedDate = feedModelFeed.date;
                    feedUserName = feedModelFeed.user_name;
                    feedFeedImageUrl = feedModelFeed.feed_image_url;
                    feedClipped = feedModelFeed.getClipped();
                }
                // This call is made even when feedDate is null. What the date text shows in that
                // case depends on how formatJapaneseDate handles null.
                feedDateText = DateUtils.formatJapaneseDate(feedDate);
            }
            // 0x15 covers the model, its clip state, or a full rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                if (feedModel != null) {
                    feedModelClipped = feedModel.isClipped();
                }
            }
        }

        // Each write below uses the same mask as the computation that produced its value, so a
        // view is touched only when its value was just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.titleText, clipsCountText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The feed image is loaded with no placeholder drawable and last argument false. The
            // user image is given the default user icon and last argument true.
            ViewBindings.loadImageUrl(this.iconImage, feedFeedImageUrl, null, false);
            ImageView userImage = this.arrowImage;
            ViewBindings.loadImageUrl(userImage, feedUserImageUrl, AppCompatResources.getDrawable(userImage.getContext(), DrawableIds.defaultUserIcon), true);
            // The checked state comes from Feed.getClipped under mask 0x11. The enabled state
            // further down comes from FeedItem.isClipped under mask 0x15.
            CheckBoxBindingAdapters.setChecked(this.checkBox, feedClipped);
            TextBindingAdapter.setText(this.primaryText, feedDateText);
            TextBindingAdapter.setText(this.secondaryText, feedComment);
            TextBindingAdapter.setText(this.tertiaryText, feedUserName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The checkbox gets the clip handler, the card the user handler and the badge image
            // the report handler.
            this.checkBox.setOnClickListener(clipClickListener);
            this.cardView.setOnClickListener(userClickListener);
            this.badgeImage.setOnClickListener(reportClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Driven by the clip-state bit through mask 0x15. With a null presenter the value
            // stays false.
            this.checkBox.setEnabled(feedModelClipped);
        }
    }

    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * Set on every rebind that has a non-null holder; onClick reads it.
         */
        private FeedAdapter.FeedViewHolder value;
        /**
         * Returning null for a null holder lets executeBindings clear the view's handler instead
         * of installing one with nothing to call.
         */
        public FirstClickListener setValue(FeedAdapter.FeedViewHolder value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to badgeImage. It forwards the clicked view to the holder's onReportClick.
            this.value.onReportClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private FeedAdapter.FeedViewHolder value;
        public SecondClickListener setValue(FeedAdapter.FeedViewHolder value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to checkBox. It forwards the clicked view to the holder's onClipClick.
            this.value.onClipClick(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private FeedAdapter.FeedViewHolder value;
        public ThirdClickListener setValue(FeedAdapter.FeedViewHolder value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to cardView. It forwards the clicked view to the holder's onUserClick.
            this.value.onUserClick(arg0);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): feedModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): feedModel.isClipped
        flag 3 (0x8L): feedModel.getClipsCount
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

/*
 * Holds the ClaimTicket slot and the view references shared by claim ticket layouts. setTicket is
 * left abstract, so each concrete binding decides which of these views it fills from the ticket.
 * The constructor takes views that are already resolved and stores them unchanged, so a subclass
 * looks them up in the inflated layout first and passes them in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.model.ClaimTicket;

public abstract class ClaimTicketBaseBinding extends ViewDataBinding {

    /**
     * Set only through a subclass's setTicket and read by its executeBindings; it is null until
     * the first call.
     */
    protected ClaimTicket ticket;

    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextView purchaseDateText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView receiptNoText;
    @NonNull
    public final TextView retailStoreNameText;
    @NonNull
    public final TextView retailStoreTelText;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView stampImage;
    @NonNull
    public final View bottomDivider;
    /**
     * Subclasses pass the views by position, so the argument order must match the field order
     * below. Swapping two views of the same type would still compile but would bind the wrong
     * view.
     */
    protected ClaimTicketBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , View dividerTop, View dividerBottom, TextView titleText, ImageView startIcon, TextView purchaseDateText
        , ImageView iconImage, TextView receiptNoText, TextView retailStoreNameText, TextView retailStoreTelText
        , RelativeLayout infoLayout, Guideline startGuideline, Guideline endGuideline, ImageView logoImage
        , ImageView stampImage, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.startIcon = startIcon;
        this.purchaseDateText = purchaseDateText;
        this.iconImage = iconImage;
        this.receiptNoText = receiptNoText;
        this.retailStoreNameText = retailStoreNameText;
        this.retailStoreTelText = retailStoreTelText;
        this.infoLayout = infoLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.logoImage = logoImage;
        this.stampImage = stampImage;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setTicket(@Nullable com.torneno.sales.model.ClaimTicket ticket);

}

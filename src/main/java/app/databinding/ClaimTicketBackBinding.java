/*
 * Holds the twelve views of the back side of a claim ticket card and the ClaimTicket that the
 * layout reads. The concrete binding implements setClaimTicket. The views are passed in once
 * through the constructor and kept in final fields, including the two guidelines and the plain
 * View parts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.model.ClaimTicket;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.back.ClaimTicketBackPageView;

/**
 * Base for the back side of a claim ticket card: the ticket details page, the flip button and the
 * purchase date shown as subtitle.
 */
public abstract class ClaimTicketBackBinding extends ViewDataBinding {

    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ClaimTicketBackPageView ticketDetails;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView flipButton;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final View footerView;
    @Bindable
    protected ClaimTicket claimTicket;

    protected ClaimTicketBackBinding(Object bindingComponent, View root, int localFieldCount
            , View topView
            , View bottomView
            , ClaimTicketBackPageView ticketDetails
            , TextView titleText
            , TextView subtitleText
            , TextView noteText
            , View divider
            , Guideline startGuideline
            , Guideline endGuideline
            , ImageView flipButton
            , ImageView rightImage
            , View footerView
    ) {
        // The base constructor receives the binding component and the number of observed fields
        // that the concrete binding will register.
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.ticketDetails = ticketDetails;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.flipButton = flipButton;
        this.rightImage = rightImage;
        this.footerView = footerView;
    }

    public abstract void setClaimTicket(@Nullable ClaimTicket claimTicket);

    /**
     * Returns the ticket last set, possibly null; it does not read anything back from the views.
     */
    @Nullable
    public ClaimTicket getClaimTicket() {
        return claimTicket;
    }
}

/*
 * Declares the abstract binding for the claim ticket screen. It holds final references to the
 * ticket image, container and texts, the card stack and the toolbar, plus a claim ticket view
 * model item. Its static bind methods wrap a view that has already been inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torneno.sales.widget.AppToolbar;
import com.loopeer.cardstack.CardStackView;

import app.resources.StringIds;

public abstract class PasscaseMenuBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ticketImage;
    @NonNull
    public final LinearLayout ticketContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final CardStackView cardStack;
    @NonNull
    public final AppToolbar toolbar;

    /**
     * Last item passed to setItem; null until the first call.
     */
    protected com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketViewModel mItem;

    protected PasscaseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ticketImage, LinearLayout ticketContainer, TextView titleText, TextView subtitleText, TextView detailText, CardStackView cardStack, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketImage = ticketImage;
        this.ticketContainer = ticketContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.cardStack = cardStack;
        this.toolbar = toolbar;
    }

    public abstract void setItem(@Nullable com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketViewModel item);

    @NonNull
    public static PasscaseMenuBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which may be null when none has been set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static PasscaseMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the layout identified by StringIds.fragment_claim_ticket,
        // because the result is cast to this type.
        return (PasscaseMenuBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, StringIds.fragment_claim_ticket);
    }


}

/*
 * Exposes a claim root layout, two nested bindings and a bindable ClaimTicket slot. Subclasses
 * must implement setClaimTicket, while getClaimTicket only returns the protected field, so it
 * reflects whatever a subclass stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.model.ClaimTicket;

public abstract class ClaimTicketBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout claimRoot;
    @NonNull
    public final ClaimTicketBackBinding headerBinding;
    @NonNull
    public final ClaimTicketFrontBinding footerBinding;

    @Bindable
    protected ClaimTicket claimTicket;

    protected ClaimTicketBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout claimRoot
        , ClaimTicketBackBinding headerBinding
        , ClaimTicketFrontBinding footerBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.claimRoot = claimRoot;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    public abstract void setClaimTicket(@Nullable ClaimTicket ClaimTicket);

    @Nullable
    public ClaimTicket getClaimTicket() {
        return claimTicket;
    }

}

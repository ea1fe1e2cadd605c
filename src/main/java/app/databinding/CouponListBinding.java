/*
 * Declares the binding for the coupon list layout: it exposes the card stack, content layout and
 * toolbar views and holds a bindable CouponsViewModel presenter that a subclass applies through
 * setPresenter. The static bind methods hand an already inflated root view to the data binding
 * library, which builds the concrete binding registered for the layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.coupons.CouponsViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.loopeer.cardstack.CardStackView;

import app.resources.StringIds;

public abstract class CouponListBinding extends ViewDataBinding {

    @NonNull
    public final CardStackView cardStackView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * Written by the subclass's setPresenter, which also schedules the rebind that reads it.
     */
    @Bindable
    protected CouponsViewModel presenter;

    /**
     * localFieldCount goes to the library and sizes its table of observed fields; each view
     * argument is stored in the field of the same name.
     */
    protected CouponListBinding(Object bindingComponent, View root, int localFieldCount
        , CardStackView cardStackView
        , LinearLayout contentLayout
        , AppToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardStackView = cardStackView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
    public abstract void setPresenter(@Nullable CouponsViewModel presenter);

    @NonNull
    public static CouponListBinding bind(@NonNull View elementName) {
        // the default component is looked up and handed on
        return bindWithComponent(elementName, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponListBinding bindWithComponent(@NonNull View elementName
        , Object elementName2) {
        // bind passes the default component here. The cast assumes elementName was inflated from the
        // StringIds.fragment_coupons layout.
        return (CouponListBinding)ViewDataBinding.bind(elementName2, elementName, StringIds.fragment_coupons);
    }
}

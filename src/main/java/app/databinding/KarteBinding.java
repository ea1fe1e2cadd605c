/*
 * Abstract binding for the karte screen layout. It holds the views that a subclass supplies,
 * including a nullable card stack, and a KarteListViewModel field for subclasses. Its static
 * inflate methods build the binding through the data-binding library's inflateInternal. Subclasses
 * implement setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.karte.KarteListViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.loopeer.cardstack.CardStackView;

public abstract class KarteBinding extends ViewDataBinding {
    @Nullable
    public final CardStackView cardStack;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * This class never assigns the field; only subclasses read and write it.
     */
    protected KarteListViewModel mViewModel;

    /**
     * Stores each view exactly as passed, without tagging or checking it.
     */
    protected KarteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout container, TextView firstText, TextView secondText, TextView thirdText, CardStackView cardStack, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.cardStack = cardStack;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable KarteListViewModel viewModel);

    @NonNull
    public static KarteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload hands on DataBindingUtil.getDefaultComponent; the four-argument overload takes the one given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KarteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if StringIds.fragment_karte is bound to a KarteBinding subclass; otherwise it
        // throws ClassCastException.
        return (KarteBinding) ViewDataBinding.inflateInternal(inflater, StringIds.fragment_karte, root, attachToRoot, bindingComponent);
    }

}

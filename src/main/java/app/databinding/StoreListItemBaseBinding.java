/*
 * Holds the title text of a store list row and a nullable item model that subclasses set through
 * setStoreModel. Two static inflate overloads inflate the row layout and return its binding,
 * either with the default component or with a supplied one. Both go through the library's
 * inflateInternal with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.store_list.StoreInfoItemViewModel;

public abstract class StoreListItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    /**
     * Null until setStoreModel runs; subclasses read it when binding and on click.
     */
    @Nullable
    protected StoreInfoItemViewModel storeModel;

    protected StoreListItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setStoreModel(@Nullable StoreInfoItemViewModel model);

    @NonNull
    public static StoreListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes ahead with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row with this layout's id and casts the result to this type. attachToRoot
        // and root are passed straight to the library call.
        return (StoreListItemBaseBinding) ViewDataBinding.inflateInternal(inflater, StringIds.item_store_list, root, attachToRoot, component);
    }
}

/*
 * Abstract binding whose only state is the StoreInfoViewModel slot; a concrete subclass implements
 * setStore and drives the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.store_list.StoreInfoViewModel;

public abstract class StoreListItemBinding3 extends ViewDataBinding {
    /**
     * Stays null until the subclass's setStore assigns it.
     */
    protected StoreInfoViewModel store;

    protected StoreListItemBinding3(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStore(@Nullable com.torneno.sales.presentation.store_list.StoreInfoViewModel store);

}

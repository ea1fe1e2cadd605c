/*
 * Declares the toolbar and the two included bindings shared by the store info layout and its
 * generated subclass, plus the view model that the subclass hands to both includes. The static
 * bind methods attach a view already inflated from the store info layout, using the default
 * component when none is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.store_list.StoreInfoViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.resources.StringIds;

/**
 * Base for the store info screen: the toolbar, the included store details and the included map
 * frame, which both show the screen's StoreInfoViewModel.
 */
public abstract class StoreFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final StoreDetailBaseBinding storeDetail;
    @NonNull
    public final StoreListItemBinding3 storeMap;
    @Nullable
    protected StoreInfoViewModel viewModel;

    protected StoreFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , AppToolbar toolbar
            , StoreDetailBaseBinding storeDetail
            , StoreListItemBinding3 storeMap
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.storeDetail = storeDetail;
        this.storeMap = storeMap;
    }

    /**
     * The subclass registers the model, marks it dirty and requests a rebind. After that, the
     * model reaches both included bindings.
     */
    public abstract void setViewModel(@Nullable StoreInfoViewModel viewModel);

    public static StoreFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreFragmentBinding) bind(component, view, StringIds.fragment_store_info);
    }
}

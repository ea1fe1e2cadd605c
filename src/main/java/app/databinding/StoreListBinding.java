/*
 * Declares the toolbar, the text and the list view shared by the store list layout and its
 * generated subclass, plus the view model field. The static bind methods attach a view already
 * inflated from the store list layout, using the default component when none is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torneno.sales.presentation.store_list.StoreListViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.resources.StringIds;

/**
 * Base for the store list screen: the toolbar, the store count text and the list of stores.
 */
public abstract class StoreListBinding extends ViewDataBinding {

    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected StoreListViewModel viewModel;

    protected StoreListBinding(Object bindingComponent, View root, int localFieldCount
            , AppToolbar toolbar
            , TextView emptyText
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass registers the model and, on its next pass, shows the model's adapter in the
     * list.
     */
    public abstract void setViewModel(@Nullable StoreListViewModel viewModel);

    public static StoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreListBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreListBinding) bind(component, view, StringIds.fragment_store_list);
    }
}

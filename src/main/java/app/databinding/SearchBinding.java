/*
 * Holds the views shared by the search layout and its generated subclass, plus the view model
 * field that the subclass sets. The static bind methods attach a view already inflated from the QR
 * scan search layout and cast the result, using the default component when none is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.search.SearchQrScanViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.resources.StringIds;

/**
 * Base for the search screen: the toolbar and the frame that holds the QR scan child fragment.
 */
public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final FrameLayout firstFrame;
    @Nullable
    protected SearchQrScanViewModel viewModel;

    protected SearchBinding(Object bindingComponent, View root, int localFieldCount
            , AppToolbar toolbar
            , FrameLayout firstFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.firstFrame = firstFrame;
    }

    /**
     * Implemented by the subclass, which also registers the model for change callbacks and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable SearchQrScanViewModel viewModel);

    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchBinding) bind(component, view, StringIds.fragment_search_qr_scan);
    }
}

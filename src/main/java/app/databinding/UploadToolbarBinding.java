/*
 * Abstract binding base for the upload screen. It holds the container, content layout, progress
 * bar, title, toolbar and a proxy for a loading view stub that inflates on demand, all set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torneno.sales.widget.UploadToolbar;

public abstract class UploadToolbarBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout container;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final UploadToolbar uploadToolbar;
    /**
     * Holds a proxy rather than a view, so the stub's inflated layout and its binding can be
     * reached after inflation.
     */
    public final androidx.databinding.ViewStubProxy loadingStub;

    protected UploadToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container,
        RelativeLayout contentLayout,
        ProgressBar progressBar,
        TextView titleView,
        UploadToolbar uploadToolbar,
        androidx.databinding.ViewStubProxy loadingStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.uploadToolbar = uploadToolbar;
        this.loadingStub = loadingStub;
    }

}

/*
 * Holds the four views of the main tab layout that other code reaches directly: the bottom tab, an
 * icon, a content container and the hiding layout. The constructor only stores them, and a
 * subclass maps and binds them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.widget.BottomTabView;
import com.torneno.sales.widget.HideViewLayout;

public abstract class MainTabBinding extends ViewDataBinding {
    @NonNull
    public final BottomTabView bottomTab;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final HideViewLayout hideLayout;

    protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomTabView bottomTab, ImageView icon, FrameLayout container, HideViewLayout hideLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTab = bottomTab;
        this.icon = icon;
        this.container = container;
        this.hideLayout = hideLayout;
    }
}

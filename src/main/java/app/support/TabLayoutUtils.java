package app.support;

import app.resources.DimenIds;
import app.resources.StringIds;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutUtils {

    public static void compactTabs(TabLayout tabLayout) {
        setTabLabels(tabLayout, StringIds.compactTab);
    }

    /**
     * Every tab gets the same custom view layout. Each tab view's parent loses its padding and takes the
     * dimenElevation pixel width. That parent must use LinearLayout.LayoutParams, or the cast
     * throws.
     */
    private static void setTabLabels(TabLayout tabLayout, int stringId) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(null);
            tab.setCustomView(stringId);
            View view = (View) tab.getCustomView()
                    .getParent();
            view.setPadding(0, 0, 0, 0);
            final LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = tabLayout.getResources().getDimensionPixelOffset(
                    DimenIds.dimenElevation);
        }
    }

}

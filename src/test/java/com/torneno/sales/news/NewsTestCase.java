package com.torneno.sales.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.notification.top.NewsTabFragment;
import com.torneno.sales.testing.AppTestCase;
import com.torneno.sales.widget.BottomTabView;

import java.util.ArrayList;

/** The news and information jobs' tests: the home screen's tabs, views found by type or text. */
abstract class NewsTestCase extends AppTestCase {
    static final int NEWS_TAB = 2;
    static final int MY_PAGE_TAB = 4;

    /** Taps the bottom tab of the given index. */
    static void tapTab(HomeActivity home, int index) {
        find(home.getWindow().getDecorView(), BottomTabView.class).getChildAt(index).performClick();
    }

    /** The news tab, opened from the bottom bar. */
    static NewsTabFragment openNewsTab(HomeActivity home) {
        tapTab(home, NEWS_TAB);
        NewsTabFragment news = awaitValue("news tab", () -> findFragment(home, NewsTabFragment.class));
        awaitValue("tabs", () -> find(news.getView(), TabLayout.class));
        return news;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view under the given view whose text is exactly the given one, or null. */
    static TextView withText(View view, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof TextView && v.isShown() && text.toString().contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        return null;
    }
}

package com.torneno.sales.news;

import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.notification.top.NewsTabFragment;
import com.torneno.sales.testing.AppTestCase;

/** The news and information jobs' tests: the news tab of the home screen. */
abstract class NewsTestCase extends AppTestCase {
    /** The news tab, opened from the bottom bar. */
    static NewsTabFragment openNewsTab(HomeActivity home) {
        NewsTabFragment news = openTab(home, NEWS_TAB, NewsTabFragment.class);
        awaitValue("tabs", () -> find(news.getView(), TabLayout.class));
        return news;
    }
}

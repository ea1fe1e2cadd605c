/*
 * Opens the news tab and checks its two tabs, NEWS and Information, and that the first shows a web
 * view loaded with the backend's news page. It then delivers an app link for news, as a
 * notification would. The link goes through IntentReceiverActivity, and the test follows it to a
 * new HomeActivity. There it expects the news tab with its information list and the second tab
 * selected.
 */
package com.torneno.sales.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.notification.top.NewsTabFragment;
import com.torneno.sales.presentation.notification.top.NotificationListFragment;
import com.torneno.sales.presentation.splash.IntentReceiverActivity;
import com.torneno.sales.presentation.web_view.WebViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The news tab: its news page and information list, and an app link opening it. */
public class NewsTabTest extends NewsTestCase {

    @Test
    public void newsTabShowsTheNewsPageAndTheInformationTabAndAnOpenLinkSelectsTheInformation() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        NewsTabFragment news = openNewsTab(home);
        TabLayout tabs = find(news.getView(), TabLayout.class);
        assertEquals(2, tabs.getTabCount());
        assertEquals("NEWS", tabs.getTabAt(0).getText());
        assertEquals("Information", tabs.getTabAt(1).getText());
        WebViewFragment page = awaitValue("news page", () -> findFragment(home, WebViewFragment.class));
        WebView webView = find(page.getView(), WebView.class);
        assertEquals(backend + "/accounts/news/", shadowOf(webView).getLastLoadedUrl());

        // A notification's link, as the system hands it to the app.
        Uri link = Uri.parse("exampleapp.hk.v1://news?open=1");
        // setup takes the receiver through create, start and resume, so it handles the link before
        // follow looks for the home screen it started.
        IntentReceiverActivity receiver = Robolectric.buildActivity(IntentReceiverActivity.class,
                IntentReceiverActivity.newIntent(home, link, "News")).setup().get();
        HomeActivity opened = follow(receiver, HomeActivity.class);
        NewsTabFragment openedNews = awaitValue("news tab", () -> findFragment(opened, NewsTabFragment.class));
        awaitValue("information list", () -> findFragment(opened, NotificationListFragment.class));
        // Position 1 is the Information tab, so the open=1 in the link is expected to select it.
        assertEquals(1, find(openedNews.getView(), TabLayout.class).getSelectedTabPosition());
    }
}

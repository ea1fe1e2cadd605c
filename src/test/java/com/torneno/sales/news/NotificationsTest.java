/*
 * Checks the information list of the news tab and its detail screen. openList opens the news tab,
 * selects its second tab and returns the RecyclerView inside the list fragment. The first test
 * scrolls to load pages until the request after the last id appears in the log. It then checks
 * that each shown item is marked read in Realm and that tapping the news tab again scrolls back to
 * the top. The second test opens the first item. It checks the title, date and contents, and that
 * the single link span starts an ACTION_VIEW for the news page.
 */
package com.torneno.sales.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.model.InformationReadStatus;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.notification.detail.NotificationDetailFragment;
import com.torneno.sales.presentation.notification.top.NewsTabFragment;
import com.torneno.sales.presentation.notification.top.NotificationListFragment;
import com.torneno.sales.widget.TapFeedbackUrlSpan;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

/** The information list of the news tab and an item's detail. */
public class NotificationsTest extends NewsTestCase {

    @Test
    public void listLoadsPagesUntilAnEmptyOneMarksThemReadAndReselectScrollsToTop() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        RecyclerView list = openList(home);

        // The seed has 8 items: 5, then 3 after the last id, then an empty page.
        await("first page", () -> list.getAdapter().getItemCount() == 5);
        // Each poll scrolls 300 pixels further so the list reaches its end and asks for the next
        // page; the wait ends once 8 items are shown.
        await("second page", () -> {
            list.scrollBy(0, 300);
            return list.getAdapter().getItemCount() == 8;
        });
        await("empty page", () -> {
            list.scrollBy(0, 300);
            // The empty page adds no items, so the logged request with last_id=1 is the only sign
            // that the third page was asked for.
            return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("information/list?last_id=1"));
        });
        assertEquals(8, list.getAdapter().getItemCount());
        try (Realm realm = Realm.getDefaultInstance()) {
            // All 8 items must have a read-status row with READ true in the default Realm.
            assertEquals(8, realm.where(InformationReadStatus.class).equalTo(InformationReadStatus.READ, true).findAll().size());
        }

        // The scrolling above must have left the list away from the top, or the reselect check
        // below would prove nothing.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // Tapping the already selected news tab is the reselect that should scroll the list back
        // to position 0.
        tapTab(home, NEWS_TAB);
        await("back at the top", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void tappingAnItemShowsItsTitleAndContentsWithTheirLink() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        RecyclerView list = openList(home);
        await("first page", () -> list.getAdapter().getItemCount() == 5);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        NotificationDetailFragment detail = awaitValue("detail", () -> findFragment(home, NotificationDetailFragment.class));
        assertNotNull(withText(detail.getView(), "Summer sunglasses"));
        // The expected date is formatted in the default time zone, so it matches the screen's text
        // wherever the test runs.
        String date = new SimpleDateFormat("yyyy/MM/dd").format(Date.from(Instant.parse("2025-04-25T02:00:00Z")));
        assertNotNull(withText(detail.getView(), date));
        TextView contents = awaitValue("contents", () -> withText(detail.getView(), "Summer sunglasses.\nRead more on our news page."));
        TapFeedbackUrlSpan[] links = ((Spanned) contents.getText()).getSpans(0, contents.length(), TapFeedbackUrlSpan.class);
        assertEquals(1, links.length);
        // Calling onClick on the span runs its link handling directly, without dispatching a
        // touch.
        links[0].onClick(contents);
        // The link should start an activity from home, which Robolectric records and returns here.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(backend + "/accounts/news/", view.getDataString());
    }

    private static RecyclerView openList(HomeActivity home) {
        NewsTabFragment news = openNewsTab(home);
        find(news.getView(), TabLayout.class).getTabAt(1).select();
        NotificationListFragment list = awaitValue("list", () -> findFragment(home, NotificationListFragment.class));
        return awaitValue("recycler", () -> find(list.getView(), RecyclerView.class));
    }
}

package adapter;

import app.resources.AppConfig;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torneno.sales.R;
import com.torneno.sales.presentation.notification.top.NotificationListFragment;
import com.torneno.sales.presentation.web_view.WebViewFragment;

/**
 * Pages of the news tab: the news web page (position 0, under the tab's translucent toolbar) and
 * the information list (position 1).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private static final int POSITION_NEWS = 0;
    private static final int POSITION_INFORMATION = 1;
    private static final int PAGE_COUNT = 2;

    private final Context context;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == POSITION_NEWS) {
            return WebViewFragment.newInstance(
                    context.getString(R.string.news_tab_title_news), newsUrl(), true);
        }
        return NotificationListFragment.createInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == POSITION_INFORMATION
                ? R.string.news_tab_title_information
                : R.string.news_tab_title_news);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    /** The news page is served below the backend base, like the other web pages. */
    private static String newsUrl() {
        return AppConfig.getBackendUrl() + "/accounts/news/";
    }
}

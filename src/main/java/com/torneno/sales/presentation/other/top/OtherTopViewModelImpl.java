/*
 * Handles the Other top screen's clicks. FAQ, privacy and terms each open a WebViewFragment titled
 * from a string resource, About App opens AboutAppFragment, and delete-account asks the view for
 * its dialog. The fragment sets the view and the navigator, and both must be in place before any
 * click arrives.
 */
package com.torneno.sales.presentation.other.top;

import com.torneno.sales.R;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.lifecycle.LifecycleHost;
import app.support.FragmentNavigator;

import com.torneno.sales.presentation.other.about_app.AboutAppFragment;
import com.torneno.sales.presentation.web_view.WebViewFragment;

public class OtherTopViewModelImpl extends OtherTopViewModel {

    private OtherTopView view;
    private FragmentNavigator navigator;

    private void openWebPage(
            int pageTitleResId,
            String pageUrl,
            AnalyticsTracker.ScreenName screenName) {
        // Resolves the title through the attached view's context, so a view must already be
        // attached.
        String title = view.getContext().getString(pageTitleResId);
        navigator.openFragment(WebViewFragment.newInstance(title, pageUrl, screenName));
    }

    private void openPageByResId(
            int titleResId,
            int pageUrlResId,
            AnalyticsTracker.ScreenName screenName) {
        // Privacy and terms keep their URLs in string resources, which are resolved here before
        // delegating to openWebPage.
        String pageUrl = view.getContext().getString(pageUrlResId);
        openWebPage(titleResId, pageUrl, screenName);
    }

    @Override
    public void attachView(LifecycleHost view) {
        // Casts the host, so only an OtherTopView can be attached.
        setView((OtherTopView) view);
    }

    @Override
    public void setNavigator(FragmentNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onFaqClick(View v) {
        String url = "https://faqs.example/hk/zh/?channel=sales_app_hk_zh";
        // The FAQ address is a literal rather than a resource, so this path skips openPageByResId.
        openWebPage(R.string.other_top_faq, url, AnalyticsTracker.ScreenName.OTHER_FAQ);
    }

    @Override
    public void onPrivacyClick(View v) {
        openPageByResId(
                R.string.other_top_privacy,
                R.string.web_view_privacy_url,
                AnalyticsTracker.ScreenName.OTHER_PRIVACY);
    }

    @Override
    public void onTermsClick(View v) {
        openPageByResId(
                R.string.other_top_terms,
                R.string.web_view_term_url,
                AnalyticsTracker.ScreenName.OTHER_TERM);
    }

    @Override
    public void onAboutAppClick(View v) {
        navigator.openFragment(AboutAppFragment.newInstance());
    }

    @Override
    public void onDeleteAccountClick(View v) {
        view.showDeleteAccountDialog();
    }

    public void setView(OtherTopView view) {
        this.view = view;
    }
}

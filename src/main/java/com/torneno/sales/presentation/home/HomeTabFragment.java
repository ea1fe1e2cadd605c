/*
 * Home screen fragment: a tab strip and view pager sit above a vertical list whose items follow
 * the selected page. onViewCreated binds the layout and attaches the fragment to the view model,
 * which hands back the list adapter through setListAdapter and loads the homes. It then wires the
 * pager, tabs and a FadeSwitchPageListener that routes page changes into the view model. Touches
 * on the list are forwarded to the pager. An enter animation plays on a first launch, with a flag
 * kept in saved state so it is not replayed after recreation once it has run.
 */
package com.torneno.sales.presentation.home;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.analytics.AnalyticsTracker;
import animators.ListItemAnimator;
import app.databinding.HomeBinding;
import app.databinding.TextLabelBinding;
import app.prefs.CampaignPrefs;
import app.resources.LayoutIds;
import app.support.Animations;

import adapter.HomeListAdapter;
import adapter.HomePagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.torneno.sales.model.Home;
import com.torneno.sales.widget.FadeSwitchPageListener;
import com.torneno.sales.widget.HomeRecyclerView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class HomeTabFragment extends Hilt_HomeTabFragment implements HomeView, SmartTabLayout.TabProvider,
        HomeRecyclerView.TouchEventListener {

    private static final String ARGS_FIRST_LAUNCH = "first_launch";

    private static final String SHOULD_START_ANIMATION = "should_start_animation";

    private final Disposable badgeSubscription = Disposables.empty();

    BaseHomeViewModel viewModel;

    CampaignPrefs ecMaintenancePrefs;

    AnalyticsTracker ga;

    private HomeBinding binding;
    private TextView badgeTextView;
    /**
     * True until the enter animation has actually been posted and run; saved and restored under
     * SHOULD_START_ANIMATION.
     */
    private boolean shouldStartAnimation = true;

    /**
     * Requires creation through newInstance: without arguments getArguments() returns null and
     * this call throws.
     */
    private boolean isFirstLaunch() {
        return getArguments().getBoolean(ARGS_FIRST_LAUNCH);
    }

    private void setupViews() {
        binding.tabLayout.setCustomTabView(this);
        // One page per home, so the view model must already be attached; for HomeViewModelImpl,
        // getHomes() is null until attach has loaded the homes.
        binding.pager.setAdapter(new HomePagerAdapter(getChildFragmentManager(), viewModel.getHomes().size()));
        // Starts on index 1 without scrolling; ViewPager clamps the index to the last page when
        // there are fewer pages.
        binding.pager.setCurrentItem(1, false);
        binding.tabLayout.setViewPager(binding.pager);

        binding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.homeRecyclerView.setItemAnimator(new ListItemAnimator());
        binding.homeRecyclerView.setListener(this);

        // Posted so it runs after layout, when the pager's current item is settled and can be
        // copied into the fade layout.
        binding.fadeSwitchLayout.post(() -> {
            int initPage = binding.pager.getCurrentItem();
            binding.fadeSwitchLayout.setCurrentPosition(initPage);
            FadeSwitchPageListener fadeSwitchPageListener =
                    new FadeSwitchPageListener(binding.fadeSwitchLayout, binding.homeRecyclerView);
            // The view model must be registered on the listener before the manual onPageSelected
            // below, or that first call would not reach it.
            viewModel.setPageListener(fadeSwitchPageListener);
            binding.pager.addOnPageChangeListener(fadeSwitchPageListener);
            // Fired by hand for the starting page, since a newly added ViewPager listener only
            // hears later page changes.
            fadeSwitchPageListener.onPageSelected(initPage);
        });
    }

    /**
     * The flag goes into arguments because, unlike constructor parameters, they survive fragment
     * recreation.
     */
    public static HomeTabFragment newInstance(boolean isFirstLaunch) {
        Bundle args = new Bundle();
        HomeTabFragment fragment = new HomeTabFragment();
        args.putBoolean(ARGS_FIRST_LAUNCH, isFirstLaunch);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * タブレイアウトに渡すタブアイテムを生成
     *
     * @param positionInList タブ位置
     * @return View 生成したタブのView
     */
    @Override
    public View createTabView(ViewGroup container, final int positionInList, PagerAdapter adapter) {
        // Inflated with a null parent, so the tab item root's layout params are not applied here.
        View tabView = LayoutInflater.from(getContext()).inflate(LayoutIds.tab_item_layout, null);
        TextLabelBinding binding = TextLabelBinding.bind(tabView);
        // The tab at index i shows the main title of the home at index i, so tab and homes order
        // must match.
        binding.setTitle(((Home) viewModel.getHomes().get(positionInList)).getMainTitle());
        return tabView;
    }

    @Override
    public void dispatchHomeRecyclerViewTouchEvent(MotionEvent event) {
        // Forwards list touches to the pager so swipes over the list also change pages.
        binding.pager.dispatchTouchEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    /**
     * 画面のレイアウトを生成
     *
     * @param inflater           レイアウトファイルのパース用
     * @param container          親View
     * @param savedInstanceState DestroyしたFragmentの保存済みState
     * @return View 変換処理後のView
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(LayoutIds.home_tab_layout, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists whether the animation is still pending so a recreated fragment does not replay
        // it.
        outState.putBoolean(SHOULD_START_ANIMATION, shouldStartAnimation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = HomeBinding.bind(view);
        // Attach must precede setupViews: it sets the list adapter and loads the homes that the
        // pager count and tab titles read.
        viewModel.attach(this);
        binding.setPresenter(viewModel);
        setupViews();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);
        ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.HOME, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // Only a recreated fragment overrides the flag; a fresh one keeps its initial true.
            shouldStartAnimation = savedInstanceState.getBoolean(SHOULD_START_ANIMATION);
        }

        // Example: first launch true but restored flag false gives false, so the loading state and
        // animation are skipped.
        boolean isLoading = shouldStartAnimation && isFirstLaunch();
        binding.setLoading(isLoading);

        // The enter animation runs only once, on the first launch
        if (isLoading) {
            // Posted so the animation starts after layout; the flag is cleared only once it has
            // run.
            binding.getRoot().post(() -> {
                Animations.playEnterAnimations(binding);
                shouldStartAnimation = false;
            });
        }
    }

    @Override
    public void setListAdapter(HomeListAdapter adapter) {
        binding.homeRecyclerView.setAdapter(adapter);
    }
}

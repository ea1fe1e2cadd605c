/*
 * My page top screen. It inflates its layout, binds it to the injected view model, and gives the
 * view model a FragmentNavigator for opening other screens. It shows error and sign-out dialogs
 * when the view model asks for them. It listens on the default EventBus only while resumed, and a
 * SignOutEvent starts the splash activity.
 */
package com.torneno.sales.presentation.my_page.top;

import app.resources.ImageIds;
import app.resources.LayoutIds;
import app.resources.BooleanIds;

import app.databinding.MyPageTopBinding;

import app.analytics.AnalyticsTracker;

import app.support.ErrorMessages;
import app.support.FragmentNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.torneno.sales.presentation.dialog.sign_out.SignOutDialog;
import com.torneno.sales.presentation.other.top.OtherTopFragment;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import events.SignOutEvent;

/***
 * My page top screen.
 */
public class MyPageTopFragment extends Hilt_MyPageTopFragment implements MyPageTopView {
    /**
     * Injected on attach through MyPageTopFragmentInjector, so it is set before onViewCreated uses
     * it.
     */
    MyPageTopViewModel viewModel;

    AnalyticsTracker analyticsTracker;

    private MyPageTopBinding binding;

    /**
     * Null until onViewCreated creates it. After that, both the menu handler and the view model
     * open screens through it.
     */
    private FragmentNavigator screenManager;

    public static MyPageTopFragment createInstance() {
        return new MyPageTopFragment();
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called because onCreateView sets setHasOptionsMenu(true).
        inflater.inflate(BooleanIds.mypage_top_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        LayoutInflater inflaterSRL = LayoutInflater.from(getActivity());
        return inflaterSRL.inflate(LayoutIds.my_page_top, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only menu_search is handled here. Any other item goes to the superclass.
        if (id == ImageIds.menu_search) {
            screenManager.openFragment(OtherTopFragment.newInstance());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters in onPause to mirror the register in onResume, so events arrive only while
        // resumed and registration never happens twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onSignOutEvent(SignOutEvent event) {
        // Starts the splash activity from the fragment's context, which is the Hilt wrapper while
        // attached.
        startActivity(SplashActivity.createIntent(getContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = MyPageTopBinding.bind(view);
        // attachView must run first: it creates the event holder that submitPendingEvent uses and
        // stores the view that later calls depend on.
        viewModel.attachView(this);
        // The activity itself is passed as the pending event object.
        viewModel.submitPendingEvent(getActivity());
        binding.setViewModel(viewModel);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        // The view model's click handlers open screens through this navigator, so it is handed
        // over as soon as it is created.
        screenManager = FragmentNavigator.attach(this);
        viewModel.setScreenManager(screenManager);
        analyticsTracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.MYPAGE, savedInstanceState);
        // The button goes through the view model, which calls back showSignOutDialog.
        binding.button.setOnClickListener(view1 -> viewModel.onSignOutClick(view1));
    }

    @Override
    public void showApiErrorDialog(String title, String errorMessage) {
        ErrorMessages.showErrorDialog(this, title, errorMessage, "");
    }

    @Override
    public void showSignOutDialog() {
        SignOutDialog dialog = SignOutDialog.newInstance();
        // Shown with the child fragment manager, so the dialog belongs to this fragment, and with
        // an empty tag.
        dialog.show(getChildFragmentManager(), "");
    }


}

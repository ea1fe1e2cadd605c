/*
 * Screen where the user types a nickname during upload. It binds NicknameBinding to the injected
 * view model and implements the dialogs that view model asks for. onViewCreated attaches the view
 * model, sets the activity title and bar state, and records the POST_NICKNAME screen.
 */
package com.torneno.sales.presentation.upload.nickname;

import app.analytics.AnalyticsTracker;
import app.databinding.NicknameBinding;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.support.ErrorMessages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torneno.sales.presentation.dialog.MessageDialog;
import com.torneno.sales.presentation.upload.UploadActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

public class UploadNicknameFragment extends Hilt_UploadNicknameFragment implements NicknameView {

    public static final String TAG = "UploadNicknameFragment";

    @Inject
    NicknameViewModel viewModel;
    @Inject
    AnalyticsTracker analyticsTracker;

    private NicknameBinding binding;

    public static UploadNicknameFragment createInstance() {
        return new UploadNicknameFragment();
    }

    @Override
    public void dismissLoadingDialog(DialogFragment dialog) {
        // Allowing state loss lets the dismissal go through even when the request finishes after
        // the fragment's state has been saved.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds._nickname, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = NicknameBinding.bind(view);

        viewModel.attach(this);
        binding.setViewModel(viewModel);
        // Unchecked cast: the fragment must be hosted by UploadActivity.
        UploadActivity activity = (UploadActivity) getActivity();
        activity.setActionBarEnabled(true);
        activity.setTitle(getString(StringIds._nickname_title));
        activity.throughTouchingEnabled(false);
        analyticsTracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.POST_NICKNAME, savedInstanceState);
    }

    @Override
    public void showApiErrorDialog(String errorMessage, String debugMessage) {
        ErrorMessages.showErrorDialog(this, errorMessage, debugMessage, "");
    }

    @Override
    public DialogFragment showLoadingDialog() {
        DialogFragment dialog = MessageDialog.create(false);
        // Shown through the child fragment manager and returned so the view model can pass it back
        // to dismissLoadingDialog.
        dialog.show(getChildFragmentManager(), "loading");
        return dialog;
    }
}

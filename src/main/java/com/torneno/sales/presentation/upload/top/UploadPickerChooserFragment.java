/*
 * Shows the upload chooser screen, whose layout uses the injected UploadPickerViewModel as its
 * presenter once the view exists. The two factory methods differ only in the select_image flag,
 * which decides whether the screen view is reported to analytics. The view model is attached to
 * this fragment before the binding receives it. When the host is UploadActivity, its action bar,
 * title and touch pass-through are also set.
 */
package com.torneno.sales.presentation.upload.top;

import app.resources.LayoutIds;
import app.resources.StringIds;

import app.databinding.UploadTopBinding;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.torneno.sales.presentation.upload.UploadActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

public class UploadPickerChooserFragment extends Hilt_UploadPickerChooserFragment implements UploadPickerChooserView {
    private UploadTopBinding binding;
    /**
     * Read in onViewCreated with a default of false.
     */
    private static final String ARG_SELECT_IMAGE = "select_image";
    @Inject AnalyticsTracker ga;
    @Inject UploadPickerViewModel viewModel;


    /**
     * Stores false, so onViewCreated reports the screen to analytics.
     */
    public static UploadPickerChooserFragment createInstance() {
            UploadPickerChooserFragment fragment = new UploadPickerChooserFragment();
            Bundle args = new Bundle(1);
        args.putBoolean(ARG_SELECT_IMAGE, false);
            fragment.setArguments(args);
            return fragment;
    }

    /**
     * Stores true, which skips the analytics call in onViewCreated.
     */
    public static UploadPickerChooserFragment createSelectImageInstance() {
        UploadPickerChooserFragment fragment = new UploadPickerChooserFragment();
        Bundle args = new Bundle(1);
        args.putBoolean(ARG_SELECT_IMAGE, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        // Implements the LifecycleHost contract with a transformer that ends Rx streams with this
        // fragment's lifecycle.
        return this.bindToLifecycle();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.upload_top, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = UploadTopBinding.bind(view);
        // Attaching first means the view model already holds this view when the binding gets it.
        viewModel.attach(this);
        binding.setPresenter(viewModel);
        FragmentActivity activity = requireActivity();
        // Under any other host the toolbar and touch setup is skipped.
        if (activity instanceof UploadActivity) {
            UploadActivity mainActivity = (UploadActivity) activity;
            mainActivity.setActionBarEnabled(true);
            mainActivity.setTitle(getString(StringIds.LB_13012));
            mainActivity.throughTouchingEnabled(true);
        }
        // getArguments is null for an instance not made by a factory method, so both factories
        // must stay the only way to create this fragment.
        boolean isSelectImage = getArguments().getBoolean(ARG_SELECT_IMAGE, false);
        if (!isSelectImage) {
            ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.POST_CHOOSE_METHOD, savedInstanceState);
        }
    }
}

/*
 * Shows a picked or captured image over a square frame and lets the user retake it or confirm a
 * crop. Arguments from createInstance carry the image URI, whether it came from the camera, and an
 * origin code. onViewCreated binds the layout, attaches the view model and records the screen for
 * the origin. After layout it sizes the button bar and pads the image so a square of the view's
 * width is left below the top space. Button clicks go to the view model, which calls back
 * isCameraImage and getTrimmingUri.
 */
package com.torneno.sales.presentation.upload.image;

import app.analytics.AnalyticsTracker;
import app.databinding.ImageUploadBinding;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.support.BitmapUtils;
import app.support.UriUtils;

import logging.Logger;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.torneno.sales.presentation.upload.UploadActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.FileNotFoundException;

public class UploadImageEditFragment extends Hilt_UploadImageEditFragment implements ImageEditView {

    public static final String TAG = "UploadImageEditFragment";

    private static final String ARG_IMAGE_URI = "image_uri";
    private static final String ARG_FROM_CAMERA = "from_camera";
    private static final String ARG_ORIGIN = "origin";

    UploadImageEditViewModel viewModel;
    AnalyticsTracker analyticsTracker;

    private ImageUploadBinding binding;

    public static UploadImageEditFragment createInstance(Uri imageUri, boolean isFromCamera, int origin) {
        UploadImageEditFragment fragment = new UploadImageEditFragment();
        Bundle args = new Bundle(3);
        args.putParcelable(ARG_IMAGE_URI, imageUri);
        args.putBoolean(ARG_FROM_CAMERA, isFromCamera);
        args.putInt(ARG_ORIGIN, origin);
        fragment.setArguments(args);
        return fragment;
    }

    public Uri getImageUri() {
        // Arguments exist only when the fragment was made by createInstance; a bare constructor
        // leaves getArguments null.
        return getArguments().getParcelable(ARG_IMAGE_URI);
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public Uri getTrimmingUri() {
        // Crops the square area below the top space out of the rendered image.
        binding.imageView.buildDrawingCache();
        // Crop example: a drawing cache 1080 wide and a top space 200 high give the rectangle from
        // row 200 to row 1280, 1080 by 1080. The bitmap must therefore be at least 1280 rows tall.
        Bitmap imageBitmap = binding.imageView.getDrawingCache();
        Bitmap trimmedBitmap = Bitmap.createBitmap(imageBitmap, 0, binding.topSpace.getHeight(), imageBitmap.getWidth(), imageBitmap.getWidth());
        return UriUtils.bitmapToUri(getContext(), trimmedBitmap);
    }

    @Override
    public boolean isCameraImage() {
        // A missing flag counts as a camera image.
        return getArguments().getBoolean(ARG_FROM_CAMERA, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds._image_upload, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = ImageUploadBinding.bind(view);

        viewModel.attach(this);
        binding.setItem(viewModel);

        // getInt returns 0 when the key is absent, which selects POST_IMAGE_TRIMMING. Values other
        // than 0, 1 and 2 record no screen.
        int origin = getArguments().getInt(ARG_ORIGIN);
        switch (origin) {
            case 0: {
                analyticsTracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.POST_IMAGE_TRIMMING, savedInstanceState);
                break;
            }
            case 1: {
                analyticsTracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.TOP_IMAGE_TRIMMING, savedInstanceState);
                break;
            }
            case 2: {
                analyticsTracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.MYPAGE_IMAGE_TRIMMING, savedInstanceState);
                break;
            }
        }

        // Posting defers the sizing until after layout, since the heights read here may not be
        // measured yet.
        binding.imageView.post(() -> {
            // The view can be destroyed before the queued runnable runs.
            if (getView() == null) {
                return;
            }

            // The button bar takes the height left below a square image area.
            int topSpaceHeight = binding.topSpace.getHeight();
            // Example: a 1080 by 1920 view with a 200 high top space leaves 1920 - (1080 + 200) =
            // 640 for the button bar. The same 640 becomes the image's bottom padding.
            int bottomSpaceHeight = getView().getHeight() - (getView().getWidth() + binding.topSpace.getHeight());

            ViewGroup.LayoutParams params = binding.buttonBar.getLayoutParams();
            params.height = bottomSpaceHeight;
            binding.buttonBar.setLayoutParams(params);

            try {
                binding.imageView.setImageBitmap(BitmapUtils.loadRotatedBitmap(getContext(), getImageUri()));
            } catch (FileNotFoundException e) {
                Logger.error(e, "Cannot read content");
                // A missing image ends in an unchecked exception thrown on the main thread.
                throw new RuntimeException("Cannot read content");
            }
            binding.imageView.setPadding(0, topSpaceHeight, 0, bottomSpaceHeight);
        });

        // Camera images offer a retake. Gallery images offer a reselect and also show the hint
        // text.
        if (isCameraImage()) {
            binding.leftButton.setText(StringIds._image_upload_retake);
            getActivity().setTitle(StringIds._image_upload_title);
        } else {
            binding.leftButton.setText(StringIds._image_upload_reselect);
            getActivity().setTitle(StringIds._image_upload_confirm_title);
            binding.hintText.setVisibility(View.VISIBLE);
        }

        binding.leftButton.setOnClickListener(v -> viewModel.onRetakeClick(v));
        binding.rightButton.setOnClickListener(v -> viewModel.onTrimConfirmClick(v));

        FragmentActivity activity = getActivity();
        // Only an UploadActivity host gets its action bar and touch settings changed; other hosts
        // skip this.
        if (activity instanceof UploadActivity) {
            ((UploadActivity) activity).setActionBarEnabled(true);
            ((UploadActivity) activity).throughTouchingEnabled(false);
        }
    }
}

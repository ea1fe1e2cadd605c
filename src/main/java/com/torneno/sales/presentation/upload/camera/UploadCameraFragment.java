/*
 * Shows the camera screen. The injected view model is bound to the layout and drives this fragment
 * through the CameraControls methods, while CameraPermissions decides whether the camera starts or
 * a dialog reports a denial. About 500 ms after the view is created, the overlay is resized and
 * the permission flow begins, so the camera starts only after that step. The origin argument picks
 * the analytics screen. The dialog buttons either request the permission again, open app settings
 * or go back.
 */
package com.torneno.sales.presentation.upload.camera;

import app.analytics.AnalyticsTracker;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.torneno.sales.R;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.upload.UploadActivity;
import com.torneno.sales.widget.CameraView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.databinding.CameraUploadBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.support.CameraUtils;
import app.support.DialogHelper;
import app.support.IntentUtils;

public class UploadCameraFragment extends Hilt_UploadCameraFragment
        implements CameraControls, AlertDialogFragment.DialogListenerProvider {
    /**
     * arg is the UploadActivity origin, read back in onViewCreated to pick the analytics screen.
     */
    public static UploadCameraFragment createInstance(int arg) {
        UploadCameraFragment f = new UploadCameraFragment();
        Bundle args = new Bundle(1);
        args.putInt(ARG_ORIGIN, arg);
        f.setArguments(args);
        return f;
    }

    private static final String DIALOG_TAG_APP_SETTING = "dialog_tag_app_setting";
    private static final String DIALOG_TAG_DENIED = "dialog_tag_denied";
    private static final String ARG_ORIGIN = "origin";

    private final AlertDialogFragment.DialogListener dialogListener = new AlertDialogFragment.NoOpDialogListener() {
        @Override
        public void onNegativeClick(androidx.fragment.app.DialogFragment dialog) {
            final String tag = dialog.getTag();
            // The negative button of either dialog leaves the camera screen by pressing Back on
            // the host activity.
            switch (tag) {
                case DIALOG_TAG_APP_SETTING:
                case DIALOG_TAG_DENIED:
                    getActivity().onBackPressed();
                    break;
            }
        }

        @Override
        public void onPositiveClick(androidx.fragment.app.DialogFragment dialog) {
            final String tag = dialog.getTag();
            // Positive on the never-ask-again dialog opens the app's settings; positive on the
            // denied dialog asks for the permission again.
            switch (tag) {
                case DIALOG_TAG_APP_SETTING:
                    getActivity().startActivity(IntentUtils.appSettingsIntent(getContext()));
                    break;
                case DIALOG_TAG_DENIED:
                    CameraPermissions.requestCameraPermission(UploadCameraFragment.this);
                    break;
            }
        }
    };

    @Override
    public AlertDialogFragment.DialogListener getDialogListener(androidx.fragment.app.DialogFragment dialog) {
        return dialogListener;
    }

    private CameraUploadBinding binding;

    CameraViewModelBase viewModel;
    AnalyticsTracker ga;

    private void setCameraOptionVisibility() {
        // The flash toggle shows only once the camera view reports ready, and the switch toggle
        // only when the device has both a back and a front camera. INVISIBLE keeps their layout
        // space.
        final int flashVisibility = binding.cameraView.isCameraReady() ? View.VISIBLE : View.INVISIBLE;
        final int switchVisivibility = CameraUtils.hasBackCamera && CameraUtils.hasFrontCamera ? View.VISIBLE : View.INVISIBLE;

        binding.secondCheckBox.setVisibility(flashVisibility);

        binding.firstCheckBox.setVisibility(switchVisivibility);
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    public CameraView getCameraView() {
        return binding.cameraView;
    }

    public void onCameraPermissionDenied() {
        binding.getRoot().postDelayed(() -> DialogHelper.showTertiaryDialog(UploadCameraFragment.this, DIALOG_TAG_DENIED), 200);
    }

    public void onCameraPermissionNeverAskAgain() {
        binding.getRoot().postDelayed(() -> DialogHelper.showPrimaryDialog(UploadCameraFragment.this, DIALOG_TAG_APP_SETTING), 200);
    }

    @Override
    public void onClickFlash(boolean flashOn) {
        binding.cameraView.setTorch(flashOn);
        setCameraOptionVisibility();
    }

    @Override
    public void onClickSwitchCamera(boolean frontCamera) {
        binding.cameraView.restartCamera(frontCamera);
        // When the restarted camera is not ready, the flash checkbox is cleared, and
        // setCameraOptionVisibility then hides it.
        if (!binding.cameraView.isCameraReady()) {
            binding.secondCheckBox.setChecked(false);
        }
        setCameraOptionVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.camera_layout, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CameraPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    public void onShowRationalForCamera(permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = CameraUploadBinding.bind(view);

        // The view model is attached before binding because its click handlers use the controls
        // set in attach.
        viewModel.attach(this);
        binding.setCamera(viewModel);

        // The 500 ms delay lets layout finish first, since view sizes read as zero before layout.
        binding.overlayLayout.postDelayed(() -> {
            // フラグメントがもう見えなくなったらreturn
            if (getView() == null) {
                return;
            }

            // The overlay gets the height left after a width-sized square and the controls. For
            // example, a height of 1920, a width of 1080 and controls of 300 give 540.
            int overlayLayoutHeight = getView().getHeight() - (getView().getWidth() + binding.controlsLayout.getHeight());
            ViewGroup.LayoutParams params = binding.overlayLayout.getLayoutParams();
            params.height = overlayLayoutHeight;
            binding.overlayLayout.setLayoutParams(params);
            CameraPermissions.requestCameraPermission(UploadCameraFragment.this);
        }, 500);

        FragmentActivity activity = getActivity();
        // Only an UploadActivity host gets its action bar shown, the camera title and toolbar
        // touch blocking.
        if (activity instanceof UploadActivity) {
            UploadActivity upload = ((UploadActivity) activity);
            upload.setActionBarEnabled(true);
            upload.setTitle(R.string.camera_title);
            ((UploadActivity) getActivity()).throughTouchingEnabled(true);
        }

        // Origins other than 0, 1 and 2 track no screen.
        final int origin = getArguments().getInt(ARG_ORIGIN);
        final AnalyticsTracker.ScreenName screenName;
        switch (origin) {
            case 0:
                screenName = AnalyticsTracker.ScreenName.POST_CAMERA_TAKING;
                break;
            case 1:
                screenName = AnalyticsTracker.ScreenName.TOP_CAMERA_TAKING;
                break;
            case 2:
                screenName = AnalyticsTracker.ScreenName.MYPAGE_CAMERA_TAKING;
                break;
            default:
                screenName = null;
                break;
        }
        if (screenName != null) {
            ga.trackScreenIfFirst(screenName, savedInstanceState);
        }

        // firstCheckBox switches the camera and secondCheckBox toggles the flash, which matches
        // the visibility rules in setCameraOptionVisibility.
        binding.firstCheckBox.setOnClickListener(v -> viewModel.onSwitchCameraClick(v));
        binding.secondCheckBox.setOnClickListener(v -> viewModel.onFlashClick(v));
    }

    public void showCamera() {
        // Reached when the permission is granted, either at the initial check or in the permission
        // result. Both toggles are unchecked before visibility is recomputed.
        binding.cameraView.startCamera(true);
        binding.secondCheckBox.setChecked(false);
        binding.firstCheckBox.setChecked(false);
        setCameraOptionVisibility();
    }

    @Override
    public Observable<Uri> takePicture() {
        // subscribeOn makes the capture start on the main thread. CameraViewModel casts each
        // emitted item back to Uri.
        return binding.cameraView.capture().subscribeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Screen that scans QR codes continuously with a barcode view whose results go to an injected
 * QrCodeViewModel. After its view is created it binds the layout, attaches the view model and
 * starts the permission flow in CameraPermissions, which calls back into the denial,
 * never-ask-again and showCamera methods. Three dialog tags route alert button clicks: API errors
 * reset the scanned code, the settings dialog opens app settings, the denial dialog asks again,
 * and negative clicks on the two permission dialogs leave the screen. The barcode view pauses and
 * resumes with the fragment only while the camera permission is held.
 */
package com.torneno.sales.presentation.qrcode;

import app.resources.StringIds;

import app.databinding.QrCodeBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.analytics.AnalyticsTracker;
import permissions.dispatcher.PermissionRequest;
import app.support.DialogHelper;
import app.support.ErrorMessages;
import app.support.IntentUtils;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;

import com.trello.rxlifecycle2.LifecycleTransformer;

public class QrCodeFragment extends Hilt_QrCodeFragment implements QrCodeView,
        AlertDialogFragment.DialogListenerProvider {

    private final static String DIALOG_TAG_APP_SETTING = "dialog_tag_app_setting";
    private final static String DIALOG_TAG_DENIED = "dialog_tag_denied";
    private final static String DIALOG_TAG_API_ERROR = "dialog_tag_api_error";

    /**
     * Set with ga by injection during attach, before onViewCreated uses them.
     */
    QrCodeViewModel viewModel;

    AnalyticsTracker ga;

    private QrCodeBinding binding;

    public static QrCodeFragment newInstance() {
        Bundle args = new Bundle();
        QrCodeFragment fragment = new QrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private final AlertDialogFragment.DialogListener dialogListener = new AlertDialogFragment.NoOpDialogListener() {
        @Override
        public void onNegativeClick(DialogFragment dialog) {
            // Tags must be non-null, since a switch on a null String throws; the API error
            // dialog's negative click does nothing.
            switch (dialog.getTag()) {
                case DIALOG_TAG_APP_SETTING:
                case DIALOG_TAG_DENIED:
                    getActivity().onBackPressed();
            }
        }

        @Override
        public void onPositiveClick(DialogFragment dialog) {
            switch (dialog.getTag()) {
                case DIALOG_TAG_API_ERROR:
                    // Resets the view model's code to empty, as onResume also does.
                    viewModel.setCode("");
                    break;
                case DIALOG_TAG_APP_SETTING:
                    getActivity().startActivity(IntentUtils.appSettingsIntent(getContext()));
                    break;
                case DIALOG_TAG_DENIED:
                    CameraPermissions.requestCameraPermission(QrCodeFragment.this);
                    break;
            }
        }
    };

    @Override
    public AlertDialogFragment.DialogListener getDialogListener(final DialogFragment dialog) {
        return dialogListener;
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    public void onCameraPermissionDenied() {
        // The dialog is posted 200 ms later rather than shown inside the permission callback.
        binding.getRoot().postDelayed(() -> DialogHelper.showTertiaryDialog(this, DIALOG_TAG_DENIED), 200);
    }

    public void onCameraPermissionNeverAskAgain() {
        binding.getRoot().postDelayed(() -> DialogHelper.showPrimaryDialog(this, DIALOG_TAG_APP_SETTING), 200);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(StringIds.fragmentQrCode, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume touch the barcode view only while permission is held, matching the flow
        // that starts the camera.
        if (DialogHelper.hasCameraPermission(getContext())) {
            binding.barcodeView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        CameraPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DialogHelper.hasCameraPermission(getContext())) {
            binding.barcodeView.resume();
        }
        // Every resume clears the stored code.
        viewModel.setCode("");
    }

    public void onShowRationalForCamera(PermissionRequest request) {
        // No rationale is shown; the system request is made again straight away.
        request.proceed();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = QrCodeBinding.bind(view);
        // The view model is attached and set as the binding handler before scanning starts, so
        // decode results have a receiver.
        viewModel.attach(this);
        binding.setHandler(viewModel);
        CameraPermissions.requestCameraPermission(this);
        binding.barcodeView.decodeContinuous(viewModel.getScanResult());
        ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.QR_SCAN,
                savedInstanceState);
    }

    @Override
    public void showApiErrorDialog(String title, String message) {
        ErrorMessages.showErrorDialog(this, title, message, DIALOG_TAG_API_ERROR);
    }

    public void showCamera() {

    }


}

/*
 * Implements the change-password logic. It holds the typed passwords and the error state,
 * validates the new password locally, and sends the change through UserRepository only after the
 * user confirms. The binding getters read the error fields back, so each change to them is
 * followed by notifyChange. A view must be attached through attach before other calls, because
 * most methods use the view for context, dialogs and styling, and attachView also creates the
 * scroll callback holder.
 */
package com.torneno.sales.presentation.my_page.profile.change_password;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.api.UserRepository;
import app.lifecycle.LifecycleHost;
import com.torneno.sales.R;
import rx.ApiObserver;
import app.support.CallbackHolder;
import app.support.GsonParser;

import com.torneno.sales.model.UserPasswordUpdateRequest;
import com.torneno.sales.presentation.dialog.MessageDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MyPageChangePasswordViewModel extends ChangePasswordViewModel {

    private final UserRepository userService;
    private final GsonParser errorHandler;

    /**
     * True only after the server rejects the update; it drives the current-password color and
     * visibility value.
     */
    private boolean currentPasswordInvalid;
    private String currentPasswordError;
    private String newPasswordError;

    /**
     * These start empty rather than null so validation can call length and matches before any
     * input.
     */
    private String currentPassword = "";
    private String newPassword = "";
    private String confirmPassword = "";
    private int scrollY = 0;

    private MyPageChangePasswordView view;
    private CallbackHolder scrollHelper;

    public MyPageChangePasswordViewModel(UserRepository userService, GsonParser errorHandler) {
        this.userService = userService;
        this.errorHandler = errorHandler;
    }


    /**
     * Runs at the start of each update attempt so earlier errors and field tints do not linger.
     */
    private void clearErrors() {
        currentPasswordError = null;
        currentPasswordInvalid = false;
        newPasswordError = null;
        view.clearEditTextBackGroundFilters();
        notifyChange();
    }

    private void showProgress(DialogFragment progress, Disposable d) {
        view.showProgressDialog(progress, true);
    }

    private void hideProgress(DialogFragment progress) {
        view.showProgressDialog(progress, false);
    }

    /**
     * Also fills currentPasswordError, so the footer shows the generic error text while the
     * specific message sits on the new-password field.
     */
    private void showNewPasswordError(String error) {
        currentPasswordError = view.getContext().getString(R.string.password_error);
        newPasswordError = error;
        view.showNewPassWordError();
        notifyChange();
    }


    /**
     * The progress dialog is shown when subscribed and hidden on completion or error; nothing
     * happens until onConfirmUpdate subscribes.
     */
    private Observable updatePassword() {
        final boolean cancelOnTouch = false;
        final DialogFragment progress = MessageDialog.create(cancelOnTouch);
        return userService.changePassword(UserPasswordUpdateRequest.create(currentPassword, newPassword))
                .doOnSubscribe(d -> showProgress(progress, (Disposable) d))
                .doOnTerminate(() -> hideProgress(progress));
    }

    /**
     * Checks run in order and stop at the first failure: confirm must equal new, length must be at
     * least 7, only ASCII letters and digits are allowed, and there must be at least one digit and
     * at least one letter. For example, abc123 fails on length, abcdefg on the digit rule,
     * abc-1234 on characters, and abc1234 passes.
     */
    private boolean validateInputs() {
        if (!TextUtils.equals(newPassword, confirmPassword)) {
            showNewPasswordError(view.getContext().getString(R.string.password_mismatch));
            return false;
        }

        if (newPassword.length() < 7) {
            showNewPasswordError(view.getContext().getString(R.string.password_too_short));
            return false;
        }

        if (!newPassword.matches("^[a-zA-Z0-9]+$")) {
            showNewPasswordError(view.getContext().getString(R.string.password_invalid_characters));
            return false;
        }

        if (!newPassword.matches(".*[0-9].*")) {
            showNewPasswordError(view.getContext().getString(R.string.password_no_digit));
            return false;
        }

        if (!newPassword.matches(".*[a-zA-Z].*")) {
            showNewPasswordError(view.getContext().getString(R.string.password_no_letter));
            return false;
        }

        return true;
    }


    /**
     * Resets the stored scroll and hands the toolbar to the callback holder; attachView must have
     * run first or the holder is null.
     */
    @Override public void setToolbar(Object toolbar) {
        scrollY = 0;
        scrollHelper.setListener(toolbar);
    }

    @Override public void setCurrentPassword(String password) {
        this.currentPassword = password;
        notifyPropertyChanged(22);
    }

    @Override public void setNewPassword(String password) {
        this.newPassword = password;
        notifyPropertyChanged(69);
    }

    @Override public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /**
     * Confirmation is asked only for input that passed validation; the request itself waits for
     * onConfirmUpdate.
     */
    @Override public void onUpdateClick() {
        clearErrors();

        if (!validateInputs()) {
            return;
        }

        view.requestUpdatePasswordConfirmation();
    }

    @Override public void onConfirmUpdate() {
        // Bound to the view's lifecycle and observed on the main thread, so callbacks that touch
        // the view run on the UI thread.
        updatePassword()
                .compose(view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(view.getContext(), errorHandler) {
                    @Override public void onNext(Object o) {
                        super.onNext(o);

                        Toast.makeText(view.getContext(), view.getContext().getString(R.string.password_updated), Toast.LENGTH_SHORT).show();
                        view.exitFragment();
                    }

                    // Any API error is shown as a current-password problem: the flag switches the
                    // field color and visibility value to the error state.
                    @Override public void onApiError(Throwable e) {
                        currentPasswordError = view.getContext().getString(R.string.password_error);
                        currentPasswordInvalid = true;
                        view.showCurrentPassWordError();
                        notifyChange();
                    }

                    @Override public void onComplete() {
                        super.onComplete();
                    }

                });
    }

    /**
     * Replaces the view and creates a fresh callback holder on every attach, so a toolbar set
     * earlier must be set again.
     */
    public void attachView(MyPageChangePasswordView view) {
        this.view = view;
        scrollHelper = new CallbackHolder();
    }

    @Override public void attach(LifecycleHost lifecycle) {
        attachView((MyPageChangePasswordView) lifecycle);
    }

    /**
     * Returns dimension resource ids, not pixel sizes.
     */
    @Override public int getCurrentPasswordErrorVisibility() {
        return currentPasswordInvalid ? R.dimen.error_visible : R.dimen.error_hidden;
    }

    @Override public String getCurrentPassword() {
        return currentPassword;
    }

    @Override public int getCurrentPasswordColor() {
        return currentPasswordInvalid
                ? ContextCompat.getColor(view.getContext(), R.color.colorText)
                : ContextCompat.getColor(view.getContext(), R.color.colorHighlight);
    }

    @Override public String getNewPasswordError() {
        return newPasswordError;
    }

    @Override public String getCurrentPasswordError() {
        return currentPasswordError;
    }

    /**
     * A null or empty error text counts as no error.
     */
    @Override public int getNewPasswordErrorVisibility() {
        return TextUtils.isEmpty(newPasswordError) ? R.dimen.error_hidden : R.dimen.error_visible;
    }

    @Override public String getNewPassword() {
        return newPassword;
    }

    @Override public String getConfirmPassword() {
        return confirmPassword;
    }

    @Override public int getNewPasswordColor() {
        return TextUtils.isEmpty(newPasswordError)
                ? ContextCompat.getColor(view.getContext(), R.color.colorHighlight)
                : ContextCompat.getColor(view.getContext(), R.color.colorText);
    }

    @Override public boolean hasCurrentPasswordError() {
        return !TextUtils.isEmpty(currentPasswordError);
    }

    @Override public void onForgotPasswordClick(View v) {
        view.onForgotPassWord();
    }

    /**
     * Negative offsets are clamped to zero before dispatch: -12 sends 0, and 40 sends 40.
     */
    @Override public void setScrollPosition(int scrollY) {
        this.scrollY = scrollY;
        this.scrollY = Math.max(scrollY, 0);
        scrollHelper.dispatchValue(this.scrollY);
    }
}

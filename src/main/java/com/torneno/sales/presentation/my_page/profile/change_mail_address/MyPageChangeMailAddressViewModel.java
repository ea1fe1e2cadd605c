/*
 * Holds the two mail-address entries and their error texts for the change screen and runs its
 * flow. validateAndConfirm clears old errors, checks the format and then the match, and asks the
 * view for confirmation only when both pass. The confirmed submitUpdate sends the address through
 * UserRepository, showing a progress dialog on subscribe and hiding it when the request
 * terminates. Success shows a toast and leaves the screen; failure stores an error text and
 * refreshes. setView, via attachView, must come before setViewState or setScrollY, because it
 * creates the holder those methods use.
 */
package com.torneno.sales.presentation.my_page.profile.change_mail_address;

import app.api.UserRepository;
import app.resources.ColorIds;
import app.resources.DimenIds;
import app.resources.StringIds;
import app.support.CallbackHolder;
import app.support.EmailValidator;
import app.support.GsonParser;
import app.support.TextFormats;
import app.lifecycle.LifecycleHost;
import rx.ApiObserver;
import com.torneno.sales.model.UserEmailUpdateRequest;
import com.torneno.sales.presentation.dialog.MessageDialog;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MyPageChangeMailAddressViewModel extends MailAddressViewModelBase
{
    /**
     * Replaced on every setView, which drops any listener registered for an earlier view.
     */
    private CallbackHolder stateHolder;

    private String email = "";
    private String confirmEmail = "";

    /**
     * A null value means no error; the getters turn null into "" for the binding.
     */
    private String confirmError;
    private String emailError;

    /**
     * Kept at zero or above by setScrollY.
     */
    private int scrollY = 0;

    private final UserRepository api;
    private final GsonParser errorHandler;

    private MyPageChangeMailAddressView view;

    public MyPageChangeMailAddressViewModel(UserRepository api, GsonParser errorHandler)
    {
        this.api = api;
        this.errorHandler = errorHandler;
    }

    /**
     * Hides the mismatch UI and nulls both messages, so a retry starts without stale errors.
     */
    private void clearErrors()
    {
        view.clearInputMismatch();
        this.emailError = null;
        this.confirmError = null;
    }
    private void showProgress(DialogFragment dialog, Disposable disposable)
    {
        view.showProgressDialog(dialog, true);
    }

    private void hideProgress(DialogFragment dialog)
    {
        view.showProgressDialog(dialog, false);
    }

    /**
     * A new progress dialog is built for each request; doOnTerminate hides it on either completion
     * or error.
     */
    private Observable<?> requestUpdate()
    {
        final DialogFragment dialog = MessageDialog.create(false);
        return api.changeEmail(UserEmailUpdateRequest.create(email))
                .doOnSubscribe(v -> showProgress(dialog, (Disposable) v))
                .doOnTerminate(() -> hideProgress(dialog));
    }
    private boolean validateMatch()
    {
        if (!TextUtils.equals(email, confirmEmail)) {
            view.showMailInputMismatch();
            confirmError = view.getContext().getString(StringIds.errorMailAddressMismatch);
            return false;
        }
        else return true;
    }

    private boolean validateFormat()
    {
        // On success emailError is left as clearErrors set it, which is null.
        if (EmailValidator.isValidEmail(email)) {
            return true;
        } else {
            emailError = view.getContext().getString(StringIds.errorMailAddressInvalid);
            return false;
        }
    }



    @Override
    public void submitUpdate()
    {
        // The lifecycle transformer is composed first so emissions stop with the fragment;
        // observeOn puts the callbacks on the main thread, where they update the UI.
        requestUpdate()
                .compose(view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(view.getContext(), errorHandler) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Any failure replaces the email error with the generic update-failed
                        // text, which is then shown through refreshView.
                        emailError = view.getContext().getResources().getString(StringIds.errorMailAddressUpdateFailed);
                        refreshView();
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // Success shows the toast before exitFragment pops the screen.
                        Toast.makeText(view.getContext(), view.getContext().getString(StringIds.mailAddressUpdated), Toast.LENGTH_LONG).show();
                        view.exitFragment();
                    }
                });
    }

    public void setView(MyPageChangeMailAddressView view)
    {
        this.view = view;
        stateHolder = new CallbackHolder();
    }

    @Override
    public void attachView(LifecycleHost host) {
        setView((MyPageChangeMailAddressView) host);
    }

    @Override
    public String getConfirmError() {
        // Never returns null: an absent error becomes "".
        return TextFormats.firstNonNull(confirmError, "");
    }

    @Override
    public String getEmailError() {
        return TextFormats.firstNonNull(emailError, "");
    }

    @Override
    public String getEmail()
    {
        return this.email;
    }

    @Override
    public String getConfirmEmail()
    {
        return this.confirmEmail;
    }

    @Override
    public int getConfirmErrorColor()
    {
        // No confirm error gives the highlight color and an error gives the text color, matching
        // the label colors the fragment uses.
        if (TextUtils.isEmpty(confirmError))
        {
            return ContextCompat.getColor(view.getContext(), ColorIds.colorHighlight);
        } else
            return ContextCompat.getColor(view.getContext(), ColorIds.colorText);
    }

    @Override
    public int getConfirmErrorIcon() {
        if (TextUtils.isEmpty(confirmError)) {
            return DimenIds.normal;
        } else
            return DimenIds.error;
    }

    @Override
    public boolean hasEmailError() {
        return !TextUtils.isEmpty(emailError);
    }

    @Override
    public void setScrollY(int scrollY) {
        // Negative offsets are clamped: -10 is stored as 0, while 120 stays 120, and the stored
        // value is then passed to the listener.
        this.scrollY = Math.max(scrollY, 0);
        this.stateHolder.dispatchValue(this.scrollY);
    }

    @Override
    public void setViewState(Object binding) {
        // Resets the offset and registers the binding as the holder's listener; the fragment then
        // pushes the real offset through setScrollY.
        this.scrollY = 0;
        this.stateHolder.setListener(binding);
    }

    @Override
    public void setEmail(String text)
    {
        this.email = text;
    }

    @Override
    public void setConfirmEmail(String confirmEmail)
    {
        this.confirmEmail = confirmEmail;
    }

    @Override
    public void validateAndConfirm()
    {
        clearErrors();
        // Both checks always run, so both errors can show at once: "abc" against "xyz" sets the
        // format and mismatch errors, refreshes, and asks for no confirmation.
        boolean formatCheck = validateFormat();
        boolean matchCheck = validateMatch();
        if (formatCheck && matchCheck) {
            // The view is refreshed before the dialog, so errors cleared by a passing check
            // disappear first.
            refreshView();
            view.requestUpdateMailAddressConfirmation();
            return;
        }
        refreshView();
    }
}

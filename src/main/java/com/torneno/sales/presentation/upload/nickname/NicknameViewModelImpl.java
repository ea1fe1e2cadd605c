/*
 * Keeps the nickname entered on screen and, on Next, saves it first as the account name and then
 * as the profile nickname, showing a loading dialog while the two calls run. The attached
 * NicknameView supplies the lifecycle that ends the subscription, the context for messages, and
 * the dialogs, so attach must come before any click. Success is announced by posting a
 * NicknameChangedEvent, and failure by an error dialog.
 */
package com.torneno.sales.presentation.upload.nickname;

import app.resources.StringIds;

import app.events.NicknameChangedEvent;

import com.torneno.sales.model.AppUser;
import com.torneno.sales.model.User;

import app.api.AccountRepository;
import app.api.UserRepository;

import rx.ApiObserver;
import app.support.ErrorMessages;
import app.support.GsonParser;

import app.lifecycle.LifecycleHost;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public class NicknameViewModelImpl extends NicknameViewModel {

    private final UserRepository userService;
    private final AccountRepository appUserService;
    private final GsonParser errorFormatter;

    private NicknameView view;
    private String nickname;

    public NicknameViewModelImpl(UserRepository userService, AccountRepository appUserService, GsonParser errorFormatter) {
        this.userService = userService;
        this.appUserService = appUserService;
        this.errorFormatter = errorFormatter;
    }

    @Override
    public void attach(LifecycleHost view) {
        setView((NicknameView) view);
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public void onNextClick(View view) {
        // compose ties the request to the view's lifecycle, and observeOn moves the callbacks to
        // the main thread, where the dialogs are shown.
        saveNickname(nickname)
                .compose(this.view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this.view.getContext(), errorFormatter) {

                    @Override
                    public void onApiError(Throwable e) {
                        // Builds the dialog text from the error, passing the update-user failure
                        // string to ErrorMessages. The exception's toString goes along as the
                        // debug message.
                        String message = ErrorMessages.extractErrorMessage(errorFormatter, e, NicknameViewModelImpl.this.view.getContext().getString(StringIds.msg_error_update_user));
                        NicknameViewModelImpl.this.view.showApiErrorDialog(message, e.toString());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Reads the nickname field at completion time, not the value that was
                        // passed to saveNickname.
                        EventBus.getDefault().post(new NicknameChangedEvent(nickname));
                    }

                    @Override
                    public void onNext(Object v) {
                        super.onNext(v);
                    }
                });
    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setView(NicknameView view) {
        this.view = view;
    }

    // Updates the account name and the profile nickname, showing a loading dialog meanwhile.
    private Observable<?> saveNickname(String nickname) {
        // The holder lets the subscribe callback hand the dialog it shows to the terminate
        // callback, since a lambda cannot reassign a local variable.
        AtomicReference<DialogFragment> dialogRef = new AtomicReference<>();
        // andThen starts the profile update only after the account update completes, so an account
        // error skips the profile call.
        return appUserService.updateUser(AppUser.newBuilder().name(nickname).build())
                .andThen(userService.updateProfile(User.newBuilder().nickname(nickname).build()))
                .doOnSubscribe(v -> showLoadingDialog(dialogRef, (Disposable) v))
                .doOnTerminate(() -> dismissLoadingDialog(dialogRef));
    }

    private void showLoadingDialog(AtomicReference<DialogFragment> dialogRef, Disposable d) {
        DialogFragment dialog = view.showLoadingDialog();
        dialogRef.set(dialog);
    }

    private void dismissLoadingDialog(AtomicReference<DialogFragment> dialogRef) {
        // doOnTerminate runs this on completion or on error, so the dialog closes either way.
        DialogFragment dialog = dialogRef.get();
        if (dialog != null) {
            view.dismissLoadingDialog(dialog);
        }
    }
}

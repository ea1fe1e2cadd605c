package rx;

import android.content.Context;

import app.analytics.SessionPrefs;
import app.resources.StringIds;
import app.support.ErrorMessages;
import app.support.GsonParser;

import com.torneno.sales.JinsApplication;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import logging.Logger;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

/**
 * Base of the app's RxJava observers of API calls (of an Observable, or of a Completable, which
 * only completes or fails), used as an anonymous subclass that overrides
 * the hooks it needs (every hook does nothing or only logs by default, so {@code new
 * ApiObserver<>()} ignores what it observes).
 *
 * <p>An error is routed here: with a context, an HTTP 401 (the session is no longer accepted) is
 * fatal: the server's message (read with the GsonParser) is kept in {@link SessionPrefs} and the
 * app restarts at the entrance through {@link JinsApplication#restartWithAuthError}. Every other
 * error is non-fatal and goes to the first error hook a subclass overrides, in the chain
 * {@link #handleError} → {@link #onApiError} → {@link #onFailure} → {@link #onNonFatalError}.
 */
public class ApiObserver<T> implements Observer<T>, CompletableObserver {

    private final Context context;
    private final GsonParser parser;

    public ApiObserver() {
        this(null, null);
    }

    public ApiObserver(Context context, GsonParser parser) {
        this.context = context;
        this.parser = parser;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (context != null && isAuthError(e)) {
            onAuthError(e);
        } else {
            handleError(e);
        }
    }

    /**
     * Hook a subclass may call when it ends its work early (e.g. after a failure); nothing here.
     */
    public void onFinished() {
    }

    public void handleError(Throwable e) {
        onApiError(e);
    }

    public void onApiError(Throwable e) {
        onFailure(e);
    }

    public void onFailure(Throwable e) {
        onNonFatalError(e);
    }

    public void onNonFatalError(Throwable e) {
        Logger.error(e, "API error");
    }

    private void onAuthError(Throwable e) {
        Logger.error(e, "authentication error");
        String message = ErrorMessages.extractErrorMessage(parser, e,
                context.getString(StringIds.apiErrorMessage));
        SessionPrefs.getInstance(context).saveMessage(message);
        JinsApplication.restartWithAuthError(context);
    }

    private static boolean isAuthError(Throwable e) {
        return e instanceof HttpException
                && ((HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED;
    }
}

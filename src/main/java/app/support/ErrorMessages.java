/*
 * Error helpers for Retrofit calls. They read a server message out of an HTTP error body, test for
 * 404, and show an error dialog that also records its content to Crashlytics.
 */
package app.support;

import app.resources.StringIds;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torneno.sales.model.ErrorResponse;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

public abstract class ErrorMessages {

    /**
     * Only HttpException is parsed. Any failure on the way, such as a null error body, an I/O
     * error or JSON that does not parse, falls back to text, as does every non-HTTP throwable.
     */
    public static String extractErrorMessage(GsonParser gsonParser, Throwable throwable, String text) {
        if (isHttpError(throwable)) {
            try {
                HttpException httpException = (HttpException) throwable;
                // string() reads the whole error body and closes it.
                String errorBodyString = httpException.response().errorBody().string();
                ErrorResponse errorResponse = (ErrorResponse) gsonParser.fromJson(
                        errorBodyString, ErrorResponse.class);
                return errorResponse.message();
            } catch (Exception ex) {

                return text;
            }
        }
        return text;
    }

    public static boolean isNotFound(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            return httpException.code() == HttpURLConnection.HTTP_NOT_FOUND;
        }
        return false;
    }

    public static boolean isHttpError(Throwable throwable) {
        return throwable instanceof HttpException;
    }

    public static void showErrorDialog(Fragment fragment, String title,
                                       String content, String cause) {
        // Only non-empty content is sent to Crashlytics, wrapped in a new Throwable; a null
        // content throws here.
        if (!content.isEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(content));
        }
        // The dialog title is always the fixed error resource. The title argument becomes the
        // message, and cause becomes the fragment tag.
        AlertDialogFragment.builder().targetFragment(fragment).titleRes(StringIds.errorDialogTitle)
                .message(title).showPositiveButton(true).build().show(fragment.getFragmentManager(), cause);
    }

}

/*
 * Single-permission form of the permission contract: it wraps the one name in an array for the
 * shared request Intent and reduces the returned grant codes to one Boolean.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPermission extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return RequestMultiplePermissions.companion.createIntent(new String[]{input});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // A missing Intent or any code other than -1 (RESULT_OK) counts as not granted.
        if (intent == null || resultCode != -1) {
            return false;
        }
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        boolean granted = false;
        if (grantResults != null) {
            int length = grantResults.length;
            int index = 0;
            // Scans for the first code equal to 0 (PERMISSION_GRANTED); e.g. [-1, 0] gives true,
            // while a missing or empty array gives false.
            while (true) {
                if (index >= length) {
                    break;
                } else if (grantResults[index] == 0) {
                    granted = true;
                    break;
                } else {
                    index++;
                }
            }
        }
        return Boolean.valueOf(granted);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Answers true at once when already granted; a denial returns null so the request is still
        // launched rather than reporting false.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, input) == 0) {
            return new SynchronousResult<>(true);
        }
        return null;
    }
}

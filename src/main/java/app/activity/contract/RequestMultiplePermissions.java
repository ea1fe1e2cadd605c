/*
 * Contract for requesting several runtime permissions at once: it sends the names in a request
 * Intent and maps each returned name to whether it was granted. getSynchronousResult checks
 * current grants first and answers at once when all are held, so the request is launched only when
 * at least one is missing. The Companion builds the shared request Intent, which RequestPermission
 * also uses.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import f5.n_2;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * parseResult reads the same permissions key back from the result Intent; a null input
         * throws before the Intent is built.
         */
        public final Intent createIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return putExtra;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return companion.createIntent(input);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields an empty map rather
        // than a map of denials.
        if (resultCode != -1) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return MapsKt.emptyMap();
        }
        // Grant code 0 is PERMISSION_GRANTED, so each code becomes true only when granted.
        Collection arrayList = new ArrayList(grantResults.length);
        for (int grantResult : grantResults) {
            arrayList.add(grantResult == 0);
        }
        // Null names are dropped, then zip pairs names with flags by position and stops at the
        // shorter list; e.g. names [A, B] with codes [0, -1] give {A=true, B=false}.
        return MapsKt.toMap((Iterable) CollectionsKt.zip((Iterable) ArraysKt.filterNotNull(permissions), arrayList));
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request needs no launch and resolves at once to an empty map.
        if (input.length == 0) {
            return new SynchronousResult<>(MapsKt.emptyMap());
        }
        // One missing grant is enough to return null and force a real request.
        for (String permission : input) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                return null;
            }
        }
        // LinkedHashMap keeps the input order; a repeated name keeps one entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16));
        for (String permission : input) {
            n_2 pair = new n_2(permission, Boolean.TRUE);
            linkedHashMap.put(pair.c(), pair.d());
        }
        return new SynchronousResult<>(linkedHashMap);
    }
}

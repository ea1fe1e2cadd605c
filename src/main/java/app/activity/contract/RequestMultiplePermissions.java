package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.support.n_2;
import kotlin.support.s_2;

import g5.M_2;
import g5.m_2;
import g5.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import r5.g_2;
import r5.l_2;

import w5.d_2;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(String[] input) {
            l_2.f(input, "input");
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            l_2.e(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return putExtra;
        }

        public /* synthetic */ Companion(g_2 marker) {
            this();
        }
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        l_2.f(context, "context");
        l_2.f(input, "input");
        return companion.createIntent(input);
    }

    /**
     * Any result code other than -1, a null intent or a missing extra yields an empty map.
     */
    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        if (resultCode != -1) {
            return M_2.d();
        }
        if (intent == null) {
            return M_2.d();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return M_2.d();
        }
        Collection arrayList = new ArrayList(grantResults.length);
        for (int grantResult : grantResults) {
            // A grant result of 0 maps to true, any other value to false; results are paired with
            // permissions by position.
            arrayList.add(grantResult == 0);
        }
        return M_2.i((Iterable) t_2.a0((Iterable) m_2.p(permissions), arrayList));
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        l_2.f(context, "context");
        l_2.f(input, "input");
        // No permissions asked: an empty result is returned without launching anything.
        if (input.length == 0) {
            return new SynchronousResult<>(M_2.d());
        }
        // One permission not yet granted is enough to return null and launch the full request.
        for (String permission : input) {
            if (androidx.core.content.a_2.a(context, permission) != 0) {
                return null;
            }
        }
        // Insertion order follows the input; a permission listed twice keeps a single entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap(d_2.b(M_2.a(input.length), 16));
        for (String permission : input) {
            n_2 pair = s_2.a(permission, Boolean.TRUE);
            linkedHashMap.put(pair.c(), pair.d());
        }
        return new SynchronousResult<>(linkedHashMap);
    }
}

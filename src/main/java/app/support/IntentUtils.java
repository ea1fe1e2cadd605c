package app.support;

import static android.content.Intent.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;

import java.util.List;

/**
 * Helper class with methods to manipulate intents and placing the resulting intents.
 */
public abstract class IntentUtils
{
    /**
     * Keys are single flag bits, so a combined flags value has to be split into its bits before
     * lookup.
     */
    private static final SparseArray flagNames;

    static {
        flagNames = new SparseArray();
        flagNames.put(FLAG_ACTIVITY_BROUGHT_TO_FRONT, "BROUGHT_TO_FRONT");
        flagNames.put(FLAG_ACTIVITY_CLEAR_TASK, "CLEAR_TASK");
        flagNames.put(FLAG_ACTIVITY_CLEAR_TOP, "CLEAR_TOP");
        flagNames.put(FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, "EXCLUDE_FROM_RECENTS");
        flagNames.put(FLAG_ACTIVITY_FORWARD_RESULT, "FORWARD_RESULT");
        flagNames.put(FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, "LAUNCHED_FROM_HISTORY");
        flagNames.put(FLAG_ACTIVITY_MULTIPLE_TASK, "MULTIPLE_TASK");
        flagNames.put(FLAG_ACTIVITY_NEW_DOCUMENT, "NEW_DOCUMENT(CLEAR_TASK_WHEN_RESET pre 21)");
        flagNames.put(FLAG_ACTIVITY_NEW_TASK, "NEW_TASK");
        flagNames.put(FLAG_ACTIVITY_NO_ANIMATION, "NO_ANIMATION");
        flagNames.put(FLAG_ACTIVITY_NO_HISTORY, "NO_HISTORY");
        flagNames.put(FLAG_ACTIVITY_NO_USER_ACTION, "NO_USER_ACTION");
        flagNames.put(FLAG_ACTIVITY_PREVIOUS_IS_TOP, "PREVIOUS_IS_TOP");
        flagNames.put(FLAG_ACTIVITY_REORDER_TO_FRONT, "REORDER_TO_FRONT");
        flagNames.put(FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, "RESET_TASK_IF_NEEDED");
        flagNames.put(FLAG_ACTIVITY_RETAIN_IN_RECENTS, "RETAIN_IN_RECENTS");
        flagNames.put(FLAG_ACTIVITY_SINGLE_TOP, "SINGLE_TOP");
        flagNames.put(FLAG_ACTIVITY_TASK_ON_HOME, "TASK_ON_HOME");
    }

    /**
     * Determines if an activity of the system can handle the {@link Intent}.
     *
     * @param context Any {@link Context}.
     * @param intent The {@link Intent} to test.
     *
     * @return true if the context can handle the intent, false otherwise.
     */
    public static boolean canResolve(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities with CATEGORY_DEFAULT, as startActivity needs.
        // Package visibility rules on newer Android versions can hide handlers, which gives false
        // even when a handler exists.
        final List<ResolveInfo> activities = context.getPackageManager()
                                                    .queryIntentActivities(intent,
                                                            PackageManager.MATCH_DEFAULT_ONLY);
        return !activities.isEmpty();
    }

    /**
     * Create an {@link Intent} to open an application's settings screen.
     *
     * @param context Any {@link Context}.
     *
     * @return An intent to open the settings screen.
     */
    public static Intent appSettingsIntent(Context context) {
        final Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's own package name opens this app's details page.
        settings.setData(Uri.fromParts("package", context.getPackageName(), null));
        return settings;
    }

    /**
     * Creates a android.intent.action.VIEW intent with the given {@link Uri}.
     *
     * @param uri an {@link Uri} to launch with a VIEW action.
     *
     * @return A {@link Intent} with an ACTION_VIEW and Uri configured.
     */
    public static Intent viewIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Get an intent to open a dialer.
     *
     * @param uri The {@link Uri} to start the dialer with (phone call or e164 number)
     *
     * @return An {@link Intent} that will open a dialer.
     */
    public static Intent dialIntent(Uri uri) {
        return new Intent(Intent.ACTION_DIAL, uri);
    }

    /**
     * Get an intent to open a dialer.
     *
     * @param number The string representing a phone call or e164 number to dial.
     *
     * @return An {@link Intent} that will open a dialer with the given number to dial.
     */
    public static Intent dialNumberIntent(String number) {
        // A string that already has a scheme is parsed as given; otherwise the tel: scheme is added.
        final Uri uri = Uri.parse(number);
        return dialIntent(uri.getScheme() != null ? uri : Uri.fromParts("tel", number, null));
    }

    /**
     * An intent to get the settings that control location services.
     *
     * @param context Any {@link Context}; not used.
     *
     * @return An intent to get settings to control location services.
     */
    public static Intent locationSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * Check if {@link Intent} has the FLAG_ACTIVITY_BROUGHT_TO_FRONT flag.
     *
     * @param intent The intent to check
     *
     * @return true if the FLAG_ACTIVITY_BROUGHT_TO_FRONT is set.
     */
    public static boolean isBroughtToFront(Intent intent) {
        return (intent.getFlags() & FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
    }

    /**
     * Check if {@link Intent} has the FLAG_ACTIVITY_NEW_DOCUMENT flag.
     *
     * @param intent The intent to check
     *
     * @return true if the FLAG_ACTIVITY_NEW_DOCUMENT is set.
     */
    public static boolean isNewDocument(Intent intent) {
        return (intent.getFlags() & FLAG_ACTIVITY_NEW_DOCUMENT) != 0;
    }

    /**
     * Describes an {@link Intent} for the log: its action, data and the names of its flags.
     *
     * @param intent The intent to describe.
     *
     * @return A one-line description of the intent.
     */
    public static String describe(Intent intent) {
        final StringBuilder flags = new StringBuilder();
        final int value = intent.getFlags();
        for (int bit = 1; bit != 0; bit <<= 1) {
            if ((value & bit) != 0) {
                final Object name = flagNames.get(bit);
                if (flags.length() > 0) {
                    flags.append('|');
                }
                flags.append(name != null ? name : "0x" + Integer.toHexString(bit));
            }
        }
        return "Intent{action=" + intent.getAction() + ", data=" + intent.getData()
                + ", flags=" + flags + "}";
    }

    /**
     * Starts an activity with {@link Intent#ACTION_DIAL} action to a given number.
     *
     * @param context A {@link Context} to start the Dialer app with.
     * @param number Phone number that is presented in {@link Intent#setData}.
     */
    public static void dialNumber(Context context, String number) {
        startActivitySafely(context, dialNumberIntent(number), null);
    }

    public static void startChooser(Context context, Intent intent, CharSequence title) {
        // createChooser accepts a null title and falls back to a system default.
        context.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Starts the intent directly only when some activity resolves it. Otherwise it goes through a
     * chooser, so the direct start never hits an unresolvable intent.
     */
    public static void startActivitySafely(Context context, Intent intent, CharSequence title) {
        if (canResolve(context, intent)) {
            context.startActivity(intent);
        } else {
            startChooser(context, intent, title);
        }
    }

    public static void openUri(Context context, Uri uri) {
        // Uses the same resolve-or-chooser fallback as startActivitySafely, with no chooser title.
        startActivitySafely(context, viewIntent(uri), null);
    }
}

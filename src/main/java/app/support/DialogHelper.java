/*
 * Checks camera permission and shows alert dialogs with both buttons, built from fixed string
 * resources. Each Fragment variant sets the fragment as the dialog's target and shows the dialog
 * through that fragment's getFragmentManager(). showActivityDialog sets no target and uses the
 * activity's support fragment manager instead. The caller's tag names the dialog in whichever
 * manager shows it.
 */
package app.support;

import app.resources.StringIds;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;

import permissions.dispatcher.PermissionUtils;

public abstract class DialogHelper {

    /**
     * True only when the CAMERA permission is already granted; nothing is requested here.
     */
    public static boolean hasCameraPermission(Context context) {
        return PermissionUtils.hasSelfPermissions(context, Manifest.permission.CAMERA);
    }

    /**
     * Uses primary resources for the title, message and both button labels.
     */
    public static void showPrimaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringIds.primaryDialogTitle)
                .messageRes(StringIds.primaryDialogMessage)
                .showPositiveButton(true)
                .showNegativeButton(true)
                .positiveButtonRes(StringIds.primaryDialogPositive)
                .negativeButtonRes(StringIds.primaryDialogNegative).build().show(
                context.getFragmentManager(), tag);
    }

    /**
     * Uses secondary resources for the title, message and both button labels.
     */
    public static void showSecondaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringIds.secondaryDialogTitle)
                .messageRes(StringIds.secondaryDialogMessage)
                .showNegativeButton(true)
                .showPositiveButton(true)
                .negativeButtonRes(StringIds.secondaryDialogNegative)
                .positiveButtonRes(StringIds.secondaryDialogPositive).build().show(
                context.getFragmentManager(), tag);
    }

    /**
     * Shares the primary title and negative label, but has its own message and positive label.
     */
    public static void showTertiaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringIds.primaryDialogTitle)
                .messageRes(StringIds.tertiaryDialogMessage)
                .showPositiveButton(true)
                .showNegativeButton(true)
                .positiveButtonRes(StringIds.tertiaryDialogPositive)
                .negativeButtonRes(StringIds.primaryDialogNegative).build().show(
                context.getFragmentManager(), tag);
    }

    /**
     * Same texts as showQuaternaryDialog, but with no target fragment, so an activity alone is
     * enough to show it.
     */
    public static void showActivityDialog(AppCompatActivity context, String tag) {
        AlertDialogFragment.builder()
                .titleRes(StringIds.secondaryDialogTitle)
                .messageRes(StringIds.quaternaryDialogMessage)
                .showNegativeButton(true)
                .showPositiveButton(true)
                .negativeButtonRes(StringIds.secondaryDialogNegative)
                .positiveButtonRes(StringIds.secondaryDialogPositive).build().show(context
                .getSupportFragmentManager(), tag);
    }


    /**
     * Uses the secondary title and button labels with the quaternary message.
     */
    public static void showQuaternaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringIds.secondaryDialogTitle)
                .messageRes(StringIds.quaternaryDialogMessage)
                .showNegativeButton(true)
                .showPositiveButton(true)
                .negativeButtonRes(StringIds.secondaryDialogNegative)
                .positiveButtonRes(StringIds.secondaryDialogPositive).build().show(
                context.getFragmentManager(), tag);
    }

    /**
     * Differs from showQuaternaryDialog only in its message resource.
     */
    public static void showQuinaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringIds.secondaryDialogTitle)
                .messageRes(StringIds.quinaryDialogMessage)
                .showNegativeButton(true)
                .showPositiveButton(true)
                .negativeButtonRes(StringIds.secondaryDialogNegative)
                .positiveButtonRes(StringIds.secondaryDialogPositive).build().show(
                context.getFragmentManager(), tag);
    }
}

package app.support;

import app.resources.StringResIds;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;

import permissions.Permissions;

/**
 * Fragment-based dialogs set the calling fragment as their target and are shown through its
 * fragment manager. The given tag becomes the dialog fragment's tag.
 */
public abstract class DialogHelper {

    public static boolean hasCameraPermission(Context context) {
        return Permissions.isGranted(context, Manifest.permission.CAMERA);
    }

    /**
     * Primary title and message, with both buttons shown.
     */
    public static void showPrimaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringResIds.primaryDialogTitle)
                .messageRes(StringResIds.primaryDialogMessage)
                .showPositiveButton(true)
                .showNegativeButton(true)
                .positiveButtonRes(StringResIds.primaryDialogPositive)
                .negativeButtonRes(StringResIds.primaryDialogNegative).build().show(
                context.getFragmentManager(), tag);
    }

    public static void showSecondaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringResIds.secondaryDialogTitle)
                .messageRes(StringResIds.secondaryDialogMessage)
                .showNegativeButton(true)
                .showPositiveButton(true)
                .negativeButtonRes(StringResIds.secondaryDialogNegative)
                .positiveButtonRes(StringResIds.secondaryDialogPositive).build().show(
                context.getFragmentManager(), tag);
    }

    /**
     * Reuses the primary title and negative label. Only the message and the positive label differ
     * from the primary dialog.
     */
    public static void showTertiaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringResIds.primaryDialogTitle)
                .messageRes(StringResIds.tertiaryDialogMessage)
                .showPositiveButton(true)
                .showNegativeButton(true)
                .positiveButtonRes(StringResIds.tertiaryDialogPositive)
                .negativeButtonRes(StringResIds.primaryDialogNegative).build().show(
                context.getFragmentManager(), tag);
    }

    /**
     * Same texts as showQuaternaryDialog, but with no target fragment. It is shown through the
     * activity's support fragment manager.
     */
    public static void showActivityDialog(AppCompatActivity context, String tag) {
        AlertDialogFragment.builder()
                .titleRes(StringResIds.secondaryDialogTitle)
                .messageRes(StringResIds.quaternaryDialogMessage)
                .showNegativeButton(true)
                .showPositiveButton(true)
                .negativeButtonRes(StringResIds.secondaryDialogNegative)
                .positiveButtonRes(StringResIds.secondaryDialogPositive).build().show(context
                .getSupportFragmentManager(), tag);
    }


    /**
     * Fragment counterpart of showActivityDialog, with identical texts.
     */
    public static void showQuaternaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringResIds.secondaryDialogTitle)
                .messageRes(StringResIds.quaternaryDialogMessage)
                .showNegativeButton(true)
                .showPositiveButton(true)
                .negativeButtonRes(StringResIds.secondaryDialogNegative)
                .positiveButtonRes(StringResIds.secondaryDialogPositive).build().show(
                context.getFragmentManager(), tag);
    }

    /**
     * Same title and buttons as the secondary dialog; only the message differs.
     */
    public static void showQuinaryDialog(Fragment context, String tag) {
        AlertDialogFragment.builder().targetFragment(context)
                .titleRes(StringResIds.secondaryDialogTitle)
                .messageRes(StringResIds.quinaryDialogMessage)
                .showNegativeButton(true)
                .showPositiveButton(true)
                .negativeButtonRes(StringResIds.secondaryDialogNegative)
                .positiveButtonRes(StringResIds.secondaryDialogPositive).build().show(
                context.getFragmentManager(), tag);
    }
}

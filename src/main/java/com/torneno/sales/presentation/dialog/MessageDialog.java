/*
 * Shows a progress view with an optional message in a standard alert dialog. The create factories
 * store the message and cancel flag in arguments, and onCreateDialog applies that one flag to both
 * outside-touch and back-press cancelling.
 */
package com.torneno.sales.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ProgressBinding;

public class MessageDialog extends HiltMessageDialog {
    public static final String TAG = "B";

    public static MessageDialog create(boolean cancelable) {
        MessageDialog fragment = new MessageDialog();
        Bundle args = new Bundle(1);
        args.putBoolean("cancelable", cancelable);
        fragment.setArguments(args);

        return fragment;
    }

    public static MessageDialog create(String msg, boolean cancelable) {
        MessageDialog fragment = new MessageDialog();
        Bundle args = new Bundle(2);
        args.putString("msg", msg);
        args.putBoolean("cancelable", cancelable);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must come from a create factory; both store this flag.
        boolean cancelable = getArguments().getBoolean("cancelable");
        View view = ProgressBinding.inflate(LayoutInflater.from(getContext())).getRoot();
        Dialog dialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .setMessage(getArguments().getString("msg"))
                .create();

        dialog.setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        return dialog;
    }
}

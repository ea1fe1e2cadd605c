/*
 * Shows the contact layout through the data-binding dialog base and, on the mail click, starts a
 * send-to intent addressed to a string resource. setup binds this dialog as the layout's model,
 * which is how the click reaches onMailClick.
 */
package com.torneno.sales.presentation.dialog;

import app.resources.LayoutIds;
import app.resources.StringIds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.DialogBaseBinding;

public class ContactDialog extends HiltContactDialog {

    public static ContactDialog newInstance() {
        return new ContactDialog();
    }

    @Override
    public void setup(ViewDataBinding binding) {
        ((DialogBaseBinding) binding).setDialogModel(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.contactDialog;
    }

    public void onMailClick(View view) {
        startActivity(new Intent()
                .setAction(Intent.ACTION_SENDTO)
                .setType("text/plain")
                .setData(Uri.parse("mailto:" + getString(StringIds.contactMailAddress)))
        );
    }
}

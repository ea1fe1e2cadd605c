/*
 * Lets the user pick a Sex value in a number picker, using the enum ordinal as the picker value.
 * newInstance stores the initial ordinal, and the binding gets this dialog as its view model for
 * getInitialValue, sexAt and createFormatter. onOkClick maps the picker value back to a constant,
 * passes it to any listener found through FragmentUtils, and closes.
 */
package com.torneno.sales.presentation.dialog;

import app.databinding.NumberPickerDialogBinding;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import app.support.FragmentUtils;

import com.torneno.sales.model.Sex;

import logging.Logger;

public class SexDialog extends HiltSexDialog {

    public static SexDialog newInstance(Sex initialValue) {
        SexDialog fragment = new SexDialog();
        Bundle args = new Bundle(1);
        // Stored as an ordinal, so its meaning depends on the enum's declaration order.
        args.putInt("initial_value", initialValue.ordinal());
        fragment.setArguments(args);

        return fragment;
    }

    private String formatSex(int value) {
        return sexAt(value).displayName;
    }

    private NumberPickerDialogBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = NumberPickerDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.setViewModel(this);

        Dialog dialog = new AlertDialog.Builder(getContext(), 0)
                .setView(binding.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    public Sex sexAt(int index) {
        // An index outside zero to values().length minus one throws
        // ArrayIndexOutOfBoundsException.
        return Sex.values()[index];
    }

    public int getInitialValue() {
        // Falls back to ordinal 0 when the key is missing.
        return getArguments().getInt("initial_value", 0);
    }

    public NumberPicker.Formatter createFormatter() {
        // Each picker value shows as the displayName of the constant at that ordinal.
        return this::formatSex;
    }

    public void onOkClick() {
        Logger.debug("selected: %d", binding.numberPicker.getValue());

        OnSexSelectedListener target =
                FragmentUtils.findTargetOfType(this, OnSexSelectedListener.class);
        // With no listener the choice is dropped, but the dialog still closes.
        if (target != null) {
            target.onSexSelected(this, sexAt(binding.numberPicker.getValue()));
        }
        dismiss();
    }

    public interface OnSexSelectedListener {
        void onSexSelected(SexDialog dialog, Sex sex);
    }
}

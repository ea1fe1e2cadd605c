package com.torneno.sales.presentation.dialog;

import app.resources.LayoutIds;

import app.databinding.DialogBinding2;

import androidx.databinding.ViewDataBinding;

public class BasicDialogFragment extends HiltBasicDialogFragment {

    public static BasicDialogFragment newInstance() {
        return new BasicDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_basic;
    }

    /**
     * Hands this fragment to the binding. The binding must be a DialogBinding2 or the cast
     * throws.
     */
    @Override
    public void setup(ViewDataBinding binding) {
        ((DialogBinding2) binding).setDialog(this);
    }

}

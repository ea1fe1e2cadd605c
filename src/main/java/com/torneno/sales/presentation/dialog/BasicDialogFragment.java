package com.torneno.sales.presentation.dialog;

import resources.LayoutIds;

import databinding.BasicDialogBinding;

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
     * Hands this fragment to the binding. The binding must be a BasicDialogBinding or the cast
     * throws.
     */
    @Override
    public void setup(ViewDataBinding binding) {
        ((BasicDialogBinding) binding).setDialog(this);
    }

}

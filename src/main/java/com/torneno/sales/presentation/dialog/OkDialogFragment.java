/*
 * Dialog that inflates the OK layout, binds itself as the layout's simple-dialog view model, and
 * dismisses itself from onOkClick.
 */
package com.torneno.sales.presentation.dialog;

import app.resources.LayoutIds;

import app.databinding.SimpleDialogBindingBase;

import androidx.databinding.ViewDataBinding;

public class OkDialogFragment extends HiltOkDialogFragment {

    public static OkDialogFragment newInstance() {
        return new OkDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_ok;
    }

    /**
     * The binding must be a SimpleDialogBindingBase or the cast throws.
     */
    @Override
    public void setup(ViewDataBinding binding) {
        ((SimpleDialogBindingBase) binding).setSimpleDialogViewModel(this);
    }

    public void onOkClick() {
        dismiss();
    }
}

/*
 * Wraps a subclass layout in a shared frame with a close button and shows it in a full-screen,
 * title-less, full-width window with a transparent background. onCreateView inflates the frame and
 * inflates getLayoutId into its stub; onViewCreated then passes the stub's binding to setup. The
 * close button dismisses the dialog unless a subclass hides it.
 */
package com.torneno.sales.presentation.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import app.databinding.CloseDialogBinding;

public abstract class DataBindingDialogFragment extends HiltRxDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inbundle) {
        Dialog dialog = getDialog();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = CloseDialogBinding.inflate(inflater, null, false);
        binding.setHandler(this);
        // The layout must be set before inflate, and a stub can be inflated only once.
        binding.stubView.getViewStub().setLayoutResource(getLayoutId());
        binding.stubView.getViewStub().inflate();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stub binding exists only after onCreateView inflated it, so subclasses receive it
        // here.
        setup(getBinding());
    }

    public abstract void setup(ViewDataBinding vdb);

    /**
     * Set in onCreateView; getBinding and hideCloseButton depend on it.
     */
    private CloseDialogBinding binding;

    public ViewDataBinding getBinding() {
        return binding.stubView.getBinding();
    }

    protected void hideCloseButton() {
        binding.closeButton.setVisibility(View.GONE);
    }

    /**
     * Bound as the frame's handler in onCreateView.
     */
    public void onCloseClick() {
        dismiss();
    }

    public abstract int getLayoutId();
}

/*
 * Screen where the user enters a new mail address twice and confirms it. After its view is created
 * the fragment binds the layout, attaches itself to the view model, prefills the first field from
 * the email argument and connects the toolbar to the view model's scroll state. The confirm menu
 * item calls validateAndConfirm; the view model then calls back here to show or clear the
 * mismatch, ask for confirmation, show progress and exit. The confirmation dialog's positive
 * button calls submitUpdate. analyticsTracker and viewModel are set during injection in onAttach,
 * so they are null before then.
 */
package com.torneno.sales.presentation.my_page.profile.change_mail_address;

import app.analytics.AnalyticsTracker;
import app.databinding.ChangeMailAddressBinding;
import app.resources.BooleanIds;
import app.resources.ColorIds;
import app.resources.ImageIds;
import app.resources.StringIds;
import app.resources.StringIds;
import app.support.Animations;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.trello.rxlifecycle2.LifecycleTransformer;

public class MyPageChangeMailAddressFragment extends Hilt_MyPageChangeMailAddressFragment implements MyPageChangeMailAddressView {

    private static final String ARG_EMAIL = "email";

    private static final String DIALOG_CONFIRM = "confirm";

    /**
     * Package-private so MailAddressFragmentFieldInjector can assign it.
     */
    AnalyticsTracker analyticsTracker;

    MailAddressViewModelBase viewModel;

    private ChangeMailAddressBinding binding;

    /**
     * One listener instance is handed out for every dialog; only the positive click acts, and the
     * other callbacks come from the no-op base.
     */
    private final AlertDialogFragment.DialogListener listener = new AlertDialogFragment.NoOpDialogListener()
    {
        @Override
        public void onPositiveClick(DialogFragment dialog)
        {
            viewModel.submitUpdate();
        }
    };

    /**
     * The address is kept in the arguments so it survives fragment recreation; onViewCreated reads
     * it back, and a null email ends up as "" there.
     */
    public static MyPageChangeMailAddressFragment createInstance(String email)
    {
        MyPageChangeMailAddressFragment fragment = new MyPageChangeMailAddressFragment();
        Bundle arguments = new Bundle(1);
        arguments.putString(ARG_EMAIL, email);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void clearInputMismatch()
    {
        // Reverses showMailInputMismatch: the mismatch label is hidden and the first field's
        // background tint is removed.
        final int cyan = ContextCompat.getColor(getActivity(), ColorIds.colorHighlight);
        binding.thirdLabel.setTextColor(cyan);
        binding.thirdLabel.setVisibility(View.GONE);
        binding.firstEdit.getBackground().clearColorFilter();
    }

    @Override
    public void exitFragment()
    {
        // The keyboard is hidden before popping, so it does not stay open over the previous
        // screen; this needs the view to still exist.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public AlertDialogFragment.DialogListener getDialogListener(DialogFragment fragment)
    {
        return listener;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Called only because onViewCreated calls setHasOptionsMenu(true).
        inflater.inflate(BooleanIds.menuMailAddress, menu);
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle()
    {
        // The RxFragment transformer ties a stream to this fragment's lifecycle; the view model
        // composes it into its update request.
        return bindToLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        // Inflates with the activity's inflater instead of the one passed in; attachToRoot is
        // false because the fragment manager adds the view itself.
        return LayoutInflater.from(getActivity()).inflate(StringIds.layoutChangeMailAddress, parent, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The confirm item starts validation and consumes the event by returning true; other items
        // go to the default handling.
        if (item.getItemId() == ImageIds.menuItemConfirm) {
            viewModel.validateAndConfirm();
            return true;
        }  else return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: attachView comes before the binding gets the view model, because getters
        // such as getConfirmErrorColor call view.getContext().
        this.binding = ChangeMailAddressBinding.bind(view);
        viewModel.attachView(this);
        binding.setMailAddressViewModel(viewModel);
        // Bundle.getString with a default returns "" when the key is missing or its value is null.
        binding.firstEdit.setText(getArguments().getString(ARG_EMAIL, ""));
        // setViewState must follow attachView, which creates the holder it registers the toolbar
        // with; setScrollY then dispatches the current offset to it.
        viewModel.setViewState(binding.toolbar);
        viewModel.setScrollY(binding.scrollView.getScrollY());
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        analyticsTracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.MYPAGE_EMAIL_EDIT, savedInstanceState);
    }

    @Override
    public void requestUpdateMailAddressConfirmation()
    {
        // The dialog can be cancelled with back but not by touching outside; since this is the
        // listener provider, getDialogListener supplies the positive-click handler.
        AlertDialogFragment.builder()
                .setMessage(StringIds.confirmChangeMailAddress)
                .setCancelable(true).setCancelOnTouchOutside(false)
                .setPositiveButton(true).setNegativeButton(true)
                .setListenerProvider(this)
                .build()
                .show(getFragmentManager(), DIALOG_CONFIRM);
    }

    @Override
    public void showMailInputMismatch()
    {
        // The mismatch label is shown, the first field is tinted, and both lower layouts shake to
        // draw attention.
        final int gray = ContextCompat.getColor(getActivity(), ColorIds.colorText);
        binding.thirdLabel.setVisibility(View.VISIBLE);
        binding.firstEdit.getBackground().setColorFilter(gray, PorterDuff.Mode.SRC_IN);
        Animations.shake(binding.secondLayout);
        Animations.shake(binding.thirdLayout);
    }

    @Override
    public void showProgressDialog(DialogFragment dialog, boolean show)
    {
        if (show)
        {
            // Shown in the child fragment manager with an empty tag.
            dialog.show(getChildFragmentManager(), "");
        }
        else
        {
            // dismissAllowingStateLoss keeps the dismissal from throwing if the request ends after
            // state has been saved.
            dialog.dismissAllowingStateLoss();
        }
    }
}

/*
 * Hosts the change-password screen. It inflates the layout, binds it to the injected view model,
 * and implements MyPageChangePasswordView so the view model can drive dialogs, error styling and
 * navigation. The done menu item starts validation in the view model, which calls back
 * requestUpdatePasswordConfirmation. The dialog's positive button returns to the view model to
 * send the update. On success the view model calls exitFragment to close the screen, and the
 * forgot-password link opens the reset screen through the FragmentNavigator.
 */
package com.torneno.sales.presentation.my_page.profile.change_password;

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

import app.analytics.AnalyticsTracker;
import app.databinding.ChangePasswordBinding;
import com.torneno.sales.R;
import app.support.Animations;
import app.support.FragmentNavigator;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.my_page.profile.reset_password.MyPageResetPasswordFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MyPageChangePasswordFragment extends Hilt_MyPageChangePasswordFragment implements MyPageChangePasswordView {

    private static final String DIALOG_CONFIRM = "confirm";

    /**
     * Package-private so FragmentMembersInjector can assign them during injection, which runs from
     * onAttach before onViewCreated reads them.
     */
    ChangePasswordViewModel viewModel;
    AnalyticsTracker ga;

    private ChangePasswordBinding binding;
    private FragmentNavigator screenManager;

    /**
     * Only the positive button is overridden: it triggers the actual update, while other callbacks
     * keep the base class behavior.
     */
    private final AlertDialogFragment.DialogListener listener = new AlertDialogFragment.NoOpDialogListener() {
        @Override public void onPositiveClick(DialogFragment dialog) {
            viewModel.onConfirmUpdate();
        }
    };

    public static MyPageChangePasswordFragment createInstance() {
        return new MyPageChangePasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.rxl_change_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ChangePasswordBinding.bind(view);

        // Must run before setToolbar and setScrollPosition, since attaching creates the callback
        // holder those calls use.
        viewModel.attach(this);

        binding.setPasswordViewModel(viewModel);

        setHasOptionsMenu(true);

        viewModel.setToolbar(binding.toolbar);
        viewModel.setScrollPosition(binding.scrollView.getScrollY());
        screenManager = FragmentNavigator.attach(this);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.MYPAGE_PASSWORD_EDIT, savedInstanceState);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_password_edit, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The done item only starts validation; nothing is sent until the user confirms the
        // dialog.
        if (item.getItemId() == R.id.menu_done) {
            viewModel.onUpdateClick();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** MyPageChangePasswordView */

    @Override public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override public void requestUpdatePasswordConfirmation() {
        // Passing this fragment as listener provider lets the dialog fetch its listener through
        // getDialogListener.
        AlertDialogFragment.builder()
                .setMessage(R.string.confirm_password_update)
                .setCancelable(true)
                .setCancelOnTouchOutside(false)
                .setPositiveButton(true).setNegativeButton(true)
                .setListenerProvider(this)
                .build()
                .show(getFragmentManager(), DIALOG_CONFIRM);
    }

    @Override public AlertDialogFragment.DialogListener getDialogListener(DialogFragment dialog) {
        return listener;
    }

    /**
     * Showing adds the dialog to the child fragment manager; hiding uses dismissAllowingStateLoss
     * so a dismissal after onSaveInstanceState does not throw.
     */
    @Override public void showProgressDialog(DialogFragment dialog, boolean show) {
        if (show) {
            dialog.show(getChildFragmentManager(), "");
        } else {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Tints the field's background and shakes its layout; clearEditTextBackGroundFilters undoes
     * the tint.
     */
    @Override public void showCurrentPassWordError() {
        int errorColor = ContextCompat.getColor(getActivity(), R.color.colorText);
        binding.oldPasswordEdit.getBackground().setColorFilter(errorColor, PorterDuff.Mode.SRC_IN);
        Animations.shake(binding.oldPasswordLayout);
    }

    /**
     * Marks both the new and the confirm fields, since a mismatch or a rule failure concerns the
     * pair.
     */
    @Override public void showNewPassWordError() {
        int errorColor = ContextCompat.getColor(getActivity(), R.color.colorText);
        binding.newPasswordEdit.getBackground().setColorFilter(errorColor, PorterDuff.Mode.SRC_IN);
        binding.confirmEdit.getBackground().setColorFilter(errorColor, PorterDuff.Mode.SRC_IN);
        Animations.shake(binding.newPasswordLayout);
        Animations.shake(binding.confirmLayout);
    }

    @Override public void clearEditTextBackGroundFilters() {
        binding.oldPasswordEdit.getBackground().clearColorFilter();
        binding.newPasswordEdit.getBackground().clearColorFilter();
        binding.confirmEdit.getBackground().clearColorFilter();
    }

    @Override public void onForgotPassWord() {
        screenManager.openFragment(MyPageResetPasswordFragment.newInstance());
    }

    /**
     * Hides the keyboard using this fragment's view token before popping, so it does not stay open
     * over the previous screen; the view must still exist here.
     */
    @Override public void exitFragment() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getView().getWindowToken(), 0);
        getActivity().getSupportFragmentManager().popBackStack();
    }
}

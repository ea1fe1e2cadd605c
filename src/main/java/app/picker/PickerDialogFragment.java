/*
 * Shows a number-picker dialog bound to PickerViewModel. newInstance stores info, eye and value as
 * arguments, and onCreate reads them back and hands them to the view model. This requires
 * viewModel to be injected already, which InjectedFragment does in onAttach before onCreate runs.
 * onCreateDialog inflates the binding, sets the view model as presenter and attaches this fragment
 * to it. A picked value goes to the ValueSelectedListener target, if one is found, and the dialog
 * is then dismissed.
 */
package app.picker;

import app.databinding.NumberPickerBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.trello.rxlifecycle2.LifecycleTransformer;

import timber.log.Timber;

import app.support.FragmentUtils;

/** Dialog fragment to pick a value. */
public class PickerDialogFragment extends InjectedFragment implements PickerCallback {

  /** Callback for the selected value. */
  public interface ValueSelectedListener {

    void onValueSelected(final String info, final int eye, final String value);
  }
  private String selectedInfo;
  private int selectedEye;
  private String selectedValue;
  /**
   * Builds a new {@link PickerDialogFragment} dialog.
   */
  public static PickerDialogFragment newInstance(String info, int eye, String value) {
    final PickerDialogFragment dialog = new PickerDialogFragment();
    // The 2 is only an initial capacity; the bundle still holds all three entries put below.
    final Bundle bundle = new Bundle(2);
    bundle.putString("selected_info", info);
    bundle.putInt("selected_eye", eye);
    bundle.putString("selected_value", value);
    dialog.setArguments(bundle);
    return dialog;
  }

  /** View model bound to the dialog. */
  PickerViewModel viewModel;

  private NumberPickerBinding binding;

  @Override
  public void onValuePicked(final String number_info, final int number_eye, final String value) {
    Timber.d("selected: %s", value);
    final ValueSelectedListener listener =
        FragmentUtils.findTargetOfType(this, ValueSelectedListener.class);
    // With no matching target the value is dropped, but the dialog is still dismissed.
    if (listener != null) {
      listener.onValueSelected(number_info, number_eye, value);
    }
    dismiss();
  }

  @Override
  public <T> LifecycleTransformer<T> getRxLifecycle() {
    // Ties Rx streams to this fragment's lifecycle through RxLifecycle.
    return bindToLifecycle();
  }

  @Override
  public Context getContext() {

    return super.getContext();
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An empty or missing info, or a negative eye, returns early and skips all three view model
    // setters. For example, newInstance("x", -1, v) logs a warning and stops at the eye check.
    selectedInfo = getArguments().getString("selected_info", "");
    if (selectedInfo.isEmpty()) {
      Timber.w("Argument %s is wrong", "selected_info");
      return;
    }
    selectedEye = getArguments().getInt("selected_eye", -1);
    if (selectedEye < 0) {
      Timber.w("Argument %s is wrong", "selected_eye");
      return;
    }
    selectedValue = getArguments().getString("selected_value", "");

    viewModel.setSelectedInfo(selectedInfo);
    viewModel.setSelectedEye(selectedEye);
    viewModel.setSelectedValue(selectedValue);
  }

  @Override public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // getContext() here is the Hilt component context wrapper that InjectedFragment returns.
    binding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()), null, false);
    binding.setPresenter(viewModel);
    // Passes this fragment, which is a PickerCallback, to the view model.
    viewModel.attach(this);


    // Create dialog
    Context context;
    context=getContext();
    final Dialog dialog =
        new AlertDialog.Builder(context,0)
            .setView(binding.getRoot())
            .create();
    // Set background as transparent
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    return dialog;
  }
}

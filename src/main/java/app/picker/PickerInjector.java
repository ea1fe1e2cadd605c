/*
 * Sets a dialog's package-private viewModel field directly from outside injection.
 */
package app.picker;

public abstract class PickerInjector {

  public static void injectViewModel(PickerDialogFragment dialogFragment,
      PickerViewModel pickerViewModel) {
    dialogFragment.viewModel = pickerViewModel;
  }
}

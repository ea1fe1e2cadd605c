package app.picker;

import app.lifecycle.LifecycleHost;

/**
 * PickerDialogFragment implements this and attaches itself to its view model.
 */
public interface PickerCallback extends LifecycleHost {
  /** Called with a selected value. */
  void onValuePicked(String number_info, int number_eye, String value);
}

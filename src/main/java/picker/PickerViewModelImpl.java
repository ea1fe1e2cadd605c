package picker;

import android.widget.NumberPicker;

import app.lifecycle.LifecycleHost;
import app.picker.PickerCallback;
import app.picker.PickerViewModel;

/**
 * View model of the {@link app.picker.PickerDialogFragment}: it offers the value the dialog was
 * opened with, keeps the picked position and hands the picked value back to the dialog on
 * confirm. No table of other values for a prescription field is known here, so the picked value
 * is the given one.
 */
public class PickerViewModelImpl extends PickerViewModel {

  private PickerCallback callback;
  private String selectedInfo = "";
  private int selectedEye;
  private String[] displayedValues = {""};
  private int value;

  @Override
  public void attach(LifecycleHost lifecycleHost) {
    // The dialog attaches itself; it is the callback of the picked value.
    callback = (PickerCallback) lifecycleHost;
  }

  @Override
  public String[] getDisplayedValues() {
    return displayedValues;
  }

  @Override
  public String getSubtitle() {
    return displayedValues[value];
  }

  @Override
  public String getTitle() {
    return selectedInfo;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public int getMinValue() {
    return 0;
  }

  @Override
  public int getMaxValue() {
    return displayedValues.length - 1;
  }

  @Override
  public void setSelectedInfo(final String info) {
    selectedInfo = info;
  }

  @Override
  public void setSelectedEye(final int eye) {
    selectedEye = eye;
  }

  @Override
  public void setSelectedValue(final String value) {
    displayedValues = new String[] {value};
    this.value = 0;
  }

  @Override
  public void onValueChange(final NumberPicker picker, final int oldValue, final int newValue) {
    value = newValue;
  }

  @Override
  public void onConfirm() {
    if (callback != null) {
      callback.onValuePicked(selectedInfo, selectedEye, displayedValues[value]);
    }
  }
}

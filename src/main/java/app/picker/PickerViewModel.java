package app.picker;

import android.widget.NumberPicker;

import app.lifecycle.LifecycleAware;

/**
 * View model used to control the {@link PickerDialogFragment}.
 */
public abstract class PickerViewModel extends androidx.databinding.BaseObservable implements LifecycleAware {

  /** The values currently being displayed as option. */
  public abstract String[] getDisplayedValues();

  public abstract String getSubtitle();

  public abstract String getTitle();

  public abstract int getValue();

  /** The minimum value that could be displayed by this picker. */
  public abstract int getMinValue();

  /** The maximum value that could be displayed by this picker. */
  public abstract int getMaxValue();

  /**
   * The dialog calls these three setters from its arguments in onCreate, in the order info, eye,
   * value.
   */
  public abstract void setSelectedInfo(final String info);

  public abstract void setSelectedEye(final int eye);

  public abstract void setSelectedValue(final String value);

  /** Called on value change. */
  public abstract void onValueChange(final NumberPicker picker,
      final int oldValue, final int newValue);

  public abstract void onConfirm();
}

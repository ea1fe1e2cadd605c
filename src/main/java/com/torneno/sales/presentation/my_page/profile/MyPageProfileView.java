/*
 * Callbacks the profile view model uses to drive its screen: opening pickers and dialogs, leaving,
 * and showing progress. As a LifecycleHost it also supplies the lifecycle transformer and context
 * the model relies on.
 */
package com.torneno.sales.presentation.my_page.profile;

import androidx.fragment.app.DialogFragment;

import app.lifecycle.LifecycleHost;

import com.torneno.sales.model.Sex;

import java.util.Date;

public interface MyPageProfileView extends LifecycleHost {
  void startPictureLibrary();

  void showGenderPickerDialog(Sex selectedSex);

  void showBirthDayPickerDialog(Date selectedBirthDay);

  void exitFragment();

  void showApiErrorDialog(String message, String source);

  DialogFragment getProgress();

  void showProgressDialog(boolean show, DialogFragment dialog);
}

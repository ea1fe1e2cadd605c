/*
 * Callbacks the create-account view model uses to drive the screen: error and progress dialogs,
 * birthday and sex pickers, and the picture library.
 */
package com.torneno.sales.presentation.splash.create_account;

import app.lifecycle.LifecycleHost;

import com.torneno.sales.model.Sex;

import java.util.Date;

public interface SplashCreateAccountView extends LifecycleHost {
	void showApiErrorDialog(String summary, String details);

	void showBirthDayPickerDialog(Date currentValue);

	void showGenderPickerDialog(Sex currentValue);

	void showProgressDialog(boolean showProgress);

	void startPictureLibrary();
}

/*
 * Shows the create-account form and acts as SplashCreateAccountView for the injected
 * SplashCreateAccountViewModel. When the model asks, it opens the date, sex and progress dialogs
 * and the picture picker. Choices made in those dialogs and in the picker flow back into the model
 * through the listener callbacks and onActivityResult. The viewModel and analyticsTracker fields
 * are filled by injection during attach, so they are ready before onViewCreated calls attachHost,
 * which starts loading the user. The skip menu item posts CloseSignUpEvent on the default
 * EventBus.
 */
package com.torneno.sales.presentation.splash.create_account;

import app.analytics.AnalyticsTracker;
import app.databinding.CreateAccountBinding;
import app.events.CloseSignUpEvent;
import app.resources.BooleanIds;
import app.resources.ImageIds;
import app.resources.StringIds;
import app.resources.StringIds;
import app.support.ErrorMessages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.torneno.sales.model.Sex;
import com.torneno.sales.presentation.dialog.DatePickerDialog;
import com.torneno.sales.presentation.dialog.MessageDialog;
import com.torneno.sales.presentation.dialog.SexDialog;
import com.torneno.sales.presentation.upload.UploadActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SplashCreateAccountFragment extends Hilt_SplashCreateAccountFragment implements SplashCreateAccountView
		, DatePickerDialog.OnDateSelectedListener, SexDialog.OnSexSelectedListener {
	/**
	 * Tag used to find the progress dialog again, so showProgressDialog(false) can dismiss it.
	 */
	private static final String DIALOG_PROGRESS = "progress";
	/**
	 * Request code matched in onActivityResult to recognise the picture picker's result.
	 */
	private static final int REQ_IMAGE = 1;
	private CreateAccountBinding binding;
	/**
	 * Package-private so SplashCreateAccountFragmentMembersInjector can assign it.
	 */
	AnalyticsTracker analyticsTracker;
	SplashCreateAccountViewModel viewModel;

	/**
	 * Arguments stay empty; the fragment reads nothing from them.
	 */
	public static SplashCreateAccountFragment newInstance() {
		Bundle args = new Bundle();
		SplashCreateAccountFragment fragment = new SplashCreateAccountFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public <T> LifecycleTransformer<T> getRxLifecycle() {
		return bindToLifecycle();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result that carries a URI updates the model. Cancels, other request
		// codes and results without data are ignored.
		if (requestCode == REQ_IMAGE && resultCode == Activity.RESULT_OK && data.getData() != null) {
			viewModel.setImageUri(data.getData());
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(BooleanIds.signUpMenu, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Needed for onCreateOptionsMenu to be called, so the skip item appears.
		setHasOptionsMenu(true);
		return inflater.inflate(StringIds.createAccountLayout, container, false);
	}

	@Override
	public void onDateSelected(DatePickerDialog dialog, Date date) {
		Timber.d("onDateSelected: %s", date);
		viewModel.setBirthday(date);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Skip posts CloseSignUpEvent, the same event the model posts after a successful sign-up.
		if (item.getItemId() == ImageIds.skipMenuItem) {
			Timber.i("skip.");
			EventBus.getDefault().post(new CloseSignUpEvent());
		}
		// Returns the superclass result even after handling skip.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSexSelected(SexDialog dialog, Sex sex) {
		Timber.d("onSexSelected: %s", sex.displayName);
		viewModel.setSex(sex);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding = CreateAccountBinding.bind(view);

		// Attaching once the view exists starts the user load. Binding the model right after lets
		// the layout read its properties.
		viewModel.attachHost(this);
		binding.setViewModel(viewModel);
		getActivity().setTitle(StringIds.createAccountTitle);
		analyticsTracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.TOP_SIGNUP_DETAIL, savedInstanceState);
	}

	@Override
	public void showApiErrorDialog(String summary, String details) {
		ErrorMessages.showErrorDialog(this, summary, details, "");
	}

	@Override
	public void showBirthDayPickerDialog(Date birthday) {
		DatePickerDialog dialog = DatePickerDialog.newInstance(birthday);
		dialog.show(getChildFragmentManager(), "date");
	}

	@Override
	public void showGenderPickerDialog(Sex sex) {
		// With no sex chosen yet, the dialog opens with MALE preselected.
		if (sex == null) {
			sex = Sex.MALE;
		}
		SexDialog dialog = SexDialog.newInstance(sex);
		dialog.show(getChildFragmentManager(), "gender");
	}

	@Override
	public void showProgressDialog(boolean show) {
		// true shows a new MessageDialog under the progress tag; false dismisses whichever dialog
		// holds that tag, if one exists.
		if (show) {
			MessageDialog dialog = MessageDialog.create(false);
			dialog.show(getChildFragmentManager(), DIALOG_PROGRESS);
		} else {
			DialogFragment dom = (DialogFragment) getChildFragmentManager()
					.findFragmentByTag(DIALOG_PROGRESS);
			if (dom != null) {
				// dismissAllowingStateLoss still dismisses when the fragment's state has already
				// been saved, where a plain dismiss would throw.
				dom.dismissAllowingStateLoss();
			}
		}
	}

	@Override
	public void startPictureLibrary() {
		// The result returns to onActivityResult under REQ_IMAGE.
		startActivityForResult(UploadActivity.createSignUpImageSelectIntent(getContext()), REQ_IMAGE);
	}
}

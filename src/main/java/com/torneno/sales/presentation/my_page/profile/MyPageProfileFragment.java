/*
 * Screen for editing the signed-in user's profile, driven by the injected MyPageProfileViewModel
 * through data binding. onViewCreated attaches this fragment to the model as its
 * MyPageProfileView, seeds it with the nickname and image URL from the arguments, and hands it the
 * toolbar and a FragmentNavigator. The model calls back here to open the image picker, the sex and
 * date dialogs, the progress dialog and error dialogs, and to leave the screen. Picked values come
 * back through onActivityResult and the dialog listener methods and are pushed into the model,
 * while the menu's save item starts the model's save.
 */
package com.torneno.sales.presentation.my_page.profile;

import app.analytics.AnalyticsTracker;
import app.databinding.ProfileBinding;
import app.resources.LayoutIds;
import app.resources.BooleanIds;
import app.resources.ImageIds;
import app.support.ErrorMessages;
import app.support.FragmentNavigator;
import app.support.PasswordMaskTransformation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.torneno.sales.model.Sex;
import com.torneno.sales.presentation.dialog.DatePickerDialog;
import com.torneno.sales.presentation.dialog.MessageDialog;
import com.torneno.sales.presentation.dialog.SexDialog;
import com.torneno.sales.presentation.upload.UploadActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import logging.Logger;

import java.util.Date;

public class MyPageProfileFragment extends Hilt_MyPageProfileFragment implements
    MyPageProfileView, DatePickerDialog.OnDateSelectedListener, SexDialog.OnSexSelectedListener {

  private static final String KEY_NICK_NAME = "key_nick_name";
  private static final String KEY_IMAGE_URL = "key_image_url";
  private static final String DIALOG_PROGRESS = "progress";

  /**
   * Request code matched in onActivityResult to recognise the image picker's result.
   */
  private static final int REQ_IMAGE = 0x01;

  /**
   * Package-private so MyPageProfileFragmentMembersInjector can assign them; both are read from
   * onViewCreated onward.
   */
  AnalyticsTracker ga;
  MyPageProfileViewModel viewModel;

  private ProfileBinding binding;

  public static MyPageProfileFragment createInstance() {
    return createInstance(null, null);
  }

  /**
   * Either value may be null; a null image URL later becomes an empty Uri in onViewCreated.
   */
  public static MyPageProfileFragment createInstance(String imageUrl, String nickName) {
    MyPageProfileFragment fragment = new MyPageProfileFragment();
    Bundle args = new Bundle();
    args.putString(KEY_IMAGE_URL, imageUrl);
    args.putString(KEY_NICK_NAME, nickName);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Hiding looks the dialog up by the shared DIALOG_PROGRESS tag, so it also dismisses one shown
   * through the two-argument overload; nothing happens if none is showing.
   */
  public void showProgressDialog(boolean show) {
    if (show) {
      MessageDialog.create(false).show(getChildFragmentManager(), DIALOG_PROGRESS);
      return;
    }
    DialogFragment dialog = (DialogFragment) getChildFragmentManager().findFragmentByTag(DIALOG_PROGRESS);
    if (dialog != null) {
      dialog.dismissAllowingStateLoss();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.layoutProfile, container, false);
    // Without this onCreateOptionsMenu is never called and the save item does not appear.
    setHasOptionsMenu(true);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = ProfileBinding.bind(view);

    Bundle args = getArguments();
    // attach must come first: it stores this view and creates the scroll callback holder that
    // initialize, setScrollY and setToolbar all use.
    viewModel.attach(this);
    // getString with a default returns "" both when the key is missing and when null was stored,
    // so createInstance() yields an empty Uri rather than a parse of null.
    viewModel.initialize(args.getString(KEY_NICK_NAME), Uri.parse(args.getString(KEY_IMAGE_URL, "")));
    viewModel.setToolbar(binding.toolbar);
    viewModel.setScrollY(binding.scrollView.getScrollY());
    binding.setViewModel(viewModel);

    ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
    binding.footerText.setTransformationMethod(new PasswordMaskTransformation());

    // The model uses this navigator for sub-screens and info dialogs, so it must be set before any
    // click handler runs.
    FragmentNavigator navigator = FragmentNavigator.attach(this);
    viewModel.setRouter(navigator);

    ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.MYPAGE_PROFILE_EDIT, savedInstanceState);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(BooleanIds.menuProfileEdit, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Save only starts the model's request; the screen closes later, when the model calls
    // exitFragment.
    if (item.getItemId() == ImageIds.menuSave) {
      viewModel.onSaveClick();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // All three conditions must hold: a result for REQ_IMAGE, RESULT_OK, and a URI in the returned
    // intent.
    if (requestCode == REQ_IMAGE && resultCode == Activity.RESULT_OK && data.getData() != null) {
      viewModel.setImageUri(data.getData());
    }
  }

  @Override public void startPictureLibrary() {
    // The picked image arrives later through onActivityResult with REQ_IMAGE.
    startActivityForResult(UploadActivity.createMyPageImageSelectIntent(getContext()), REQ_IMAGE);
  }

  @Override public void showGenderPickerDialog(Sex selectedSex) {
    // The choice comes back through onSexSelected.
    SexDialog.newInstance(selectedSex).show(getChildFragmentManager(), "gender");
  }

  @Override public void showBirthDayPickerDialog(Date selectedBirthDay) {
    DatePickerDialog.newInstance(selectedBirthDay).show(getChildFragmentManager(), "date");
  }

  @Override public void exitFragment() {
    // Hides the keyboard using this fragment's window token before popping, so it does not stay
    // open over the previous screen.
    InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    // Pops the activity's back stack, not the child stack, so this screen must have been added to
    // the activity's stack.
    getActivity().getSupportFragmentManager().popBackStack();
  }

  @Override public void showApiErrorDialog(String message, String title) {
    ErrorMessages.showErrorDialog(this, message, title, "");
  }

  @Override public <T> LifecycleTransformer<T> getRxLifecycle() {
    // Streams composed with this end at the lifecycle event matching the one in which they were
    // subscribed, so results do not reach a destroyed view.
    return bindToLifecycle();
  }

  @Override public void onSexSelected(SexDialog dialog, Sex value) {
    // value is dereferenced for logging, so the dialog must not deliver null.
    Logger.debug("onSexSelected: %s", value.displayName);
    viewModel.setSex(value);
  }

  @Override public void onDateSelected(DatePickerDialog dialog, Date value) {
    Logger.debug("onDateSelected: %s", value);
    viewModel.setBirthday(value);
  }

  @Override public DialogFragment getProgress() {
    // Returns a new dialog on each call; the model keeps one instance and passes it to both of its
    // showProgressDialog calls.
    return MessageDialog.create(false);
  }

  /**
   * Unlike the one-argument overload this acts on the given instance, dismissing it directly
   * without a tag lookup.
   */
  @Override public void showProgressDialog(boolean show, DialogFragment dialog) {
    if (show) {
      dialog.show(getChildFragmentManager(), DIALOG_PROGRESS);
    } else {
      dialog.dismissAllowingStateLoss();
    }
  }
}

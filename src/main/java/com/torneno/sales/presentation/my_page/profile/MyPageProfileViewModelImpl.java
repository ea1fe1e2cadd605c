/*
 * Holds the profile being edited plus the image URI, exposes them to the layout and saves them.
 * initialize fills a placeholder user from the arguments, fetches the server copy with getMe and
 * merges in fields already edited; setters write into the user and, once initialized is set, flag
 * the field so a later reload keeps it. onSaveClick uploads a locally picked image first, then
 * updates the account's name and image URL and finally the full profile, showing progress
 * throughout and closing the screen on success. Clicks open pickers through the view, or
 * sub-screens and info dialogs through the router.
 */
package com.torneno.sales.presentation.my_page.profile;

import app.resources.StringIds;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.api.AccountRepository;
import app.api.ImageUploadRepository;
import app.api.UserRepository;
import app.lifecycle.LifecycleHost;
import app.prefs.AccountPrefs;
import rx.ApiObserver;
import app.support.CallbackHolder;
import app.support.ErrorMessages;
import app.support.FragmentNavigator;
import app.support.GsonParser;
import app.support.UriUtils;

import com.torneno.sales.model.AppUser;
import com.torneno.sales.model.Sex;
import com.torneno.sales.model.User;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.my_page.profile.change_mail_address.MyPageChangeMailAddressFragment;
import com.torneno.sales.presentation.my_page.profile.change_password.MyPageChangePasswordFragment;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class MyPageProfileViewModelImpl extends MyPageProfileViewModel {

  private final UserRepository userRepository;
  private final ImageUploadRepository imageUploader;
  private final AccountRepository appUserRepository;
  private final GsonParser errorHelper;
  private final AccountPrefs preferences;

  private MyPageProfileView view;
  private FragmentNavigator router;
  /**
   * Created in initView; setScrollY and setToolbar dereference it, so attach must run before them.
   */
  private CallbackHolder scrollState;

  private User user;
  private Uri imageUri;

  /**
   * Read by mergeUserChanges; each flag is set only while initialized is true.
   */
  private boolean nicknameChanged;
  private boolean sexChanged;
  private boolean birthdayChanged;
  private boolean imageChanged;
  private boolean personalDataChanged;
  /**
   * Becomes true 50 ms after the first successful getMe, and also stops initialize from resetting
   * user and imageUri.
   */
  private boolean initialized;

  /**
   * Lets the delayed Handler callback name setInitialized from inside the anonymous observer,
   * where this is the observer.
   */
  private final MyPageProfileViewModelImpl self = this;
  private int scrollY = 0;

  public MyPageProfileViewModelImpl(UserRepository userRepository,
      AccountRepository appUserRepository,
      ImageUploadRepository imageUploader,
      GsonParser errorHelper,
      AccountPrefs preferences) {
    this.userRepository = userRepository;
    this.appUserRepository = appUserRepository;
    this.imageUploader = imageUploader;
    this.errorHelper = errorHelper;
    this.preferences = preferences;
  }

  @Override public void setImageUri(Uri uri) {
    // imageUri is kept apart from user, so a reload from getMe never replaces it.
    imageUri = uri;
    if (initialized) {
      imageChanged = true;
    }
    // Notifies the binding of one property so only its bound getter is re-read.
    notifyPropertyChanged(50);
  }

  @Override public void setScrollY(int scrollY) {
    this.scrollY = scrollY;
    // Negative positions are clamped to 0 before being stored and dispatched; for example -12
    // becomes 0.
    int newScrollY = Math.max(scrollY, 0);
    this.scrollY = newScrollY;
    this.scrollState.dispatchValue(newScrollY);
  }

  @Override public void onGenderClick(View view) {
    Sex sex = user.getSex();
    // With no sex set yet, the picker opens with MALE preselected.
    Sex defaultSex = sex != null ? user.getSex() : Sex.MALE;
    this.view.showGenderPickerDialog(defaultSex);
  }

  @Override public void onPersonalDataToggle(View view) {
    // Flips the stored agreement flag; the toggle view itself is not read.
    user.setSalesAppHkPersonalData(!user.isSalesAppHkPersonalData());
    if (initialized) {
      personalDataChanged = true;
    }
    notifyPropertyChanged(87);
  }

  @Override public void onSaveClick() {
    // The same dialog instance is shown on subscribe and dismissed on terminate.
    DialogFragment dialog = view.getProgress();

    Observable result;
    // Only a non-empty URI that is not http(s), i.e. a locally picked image, is uploaded first. An
    // http(s) URL or "" is sent as the image URL unchanged.
    if (!TextUtils.isEmpty(imageUri.toString()) && !"https".equals(imageUri.getScheme()) && !"http".equals(imageUri.getScheme())) {
      // The upload is keyed by the stored user id, and the URI is turned into a File using the
      // view's context.
      String userId = preferences.getUserId();
      File image = UriUtils.uriToFile(imageUri, view.getContext());
      // The upload's emitted value is cast to Uri and sent as the account image URL, and the
      // profile update is subscribed only after that completes. The profile copy is built now,
      // while the chain is assembled, so edits made during saving are not sent.
      result = imageUploader.uploadImage(userId, image)
          .flatMapCompletable(path -> createUploadedAppUserUpdate((Uri) path))
          .andThen(userRepository.updateProfile(User.newBuilder(user).build()));
    } else {
      // Wraps the current URI so both branches end in the same account-then-profile chain; for
      // example, an https URL is stored verbatim as the image URL.
      result = Observable.just(imageUri).flatMapCompletable(
          path1 -> createAppUserImageUpdate(path1))
          .andThen(userRepository.updateProfile(User.newBuilder(user).build()));
    }
    // Progress shows when the chain is subscribed and hides when it completes or errors; the
    // lifecycle transformer ends the stream with the screen, and results are delivered on the main
    // thread.
    result.doOnSubscribe((Consumer<Disposable>) disposable -> showProgressOnSubscribe(dialog, disposable))
        .doOnTerminate(() -> hideProgressOnTerminate(dialog))
        .compose(view.getRxLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiObserver(view.getContext(), errorHelper){

          @Override public void onNext(Object user) {
            super.onNext(user);
          }

          @Override public void handleError(Throwable e) {
            // Passes the profileUpdateError text as the default message for the extraction.
            String message = ErrorMessages.extractErrorMessage(
                errorHelper, e, view.getContext().getString(StringIds.profileUpdateError));
            view.showApiErrorDialog(message, e.toString());
          }

          @Override public void onComplete() {
            super.onComplete();
            // Leaving happens only after both updates have finished.
            view.exitFragment();
          }
        });
  }

  @Override public void setBirthday(Date date) {
    user.setBirthday(date);
    if (initialized) {
      birthdayChanged = true;
    }
    notifyPropertyChanged(4);
  }

  @Override public String getBirthdayText() {
    return user.getFormattedBirthday();
  }

  @Override public boolean isPersonalDataAgreed() {
    return user.isSalesAppHkPersonalData();
  }

  @Override public String getSexText() {
    // Empty text when no sex is chosen, as with the placeholder user before getMe returns.
    return user.getSex() != null ? user.getSex().displayName : "";
  }

  @Override public String getImageUriText() {
    return imageUri.toString();
  }

  @Override public String getNickname() {
    return user.getNickname();
  }

  @Override public String getEmail() {
    return user.getEmail();
  }

  @Override public String getMaskedPassword() {
    // Constant text shown in place of the password, whatever the user.
    return "--------";
  }

  @Override public void setToolbar(Object attachable) {
    // Resets the stored position to 0 and registers the toolbar as the scroll holder's listener.
    scrollY = 0;
    scrollState.setListener(attachable);
  }

  @Override public void setRouter(FragmentNavigator router) {
    this.router = router;
  }

  /**
   * Used when the URI is already a URL or empty; its text becomes image_url as is, with the
   * current nickname as the name.
   */
  private CompletableSource createAppUserImageUpdate(Uri path) {
    AppUser build =
        AppUser.newBuilder().name(user.getNickname()).image_url(path.toString()).build();
    return appUserRepository.updateUser(build);
  }

  /**
   * The same account update, but with the path returned by the upload.
   */
  private CompletableSource createUploadedAppUserUpdate(Uri path) {
    return appUserRepository.updateUser(
        AppUser.newBuilder().name(user.getNickname()).image_url(path.toString()).build());
  }

  private void showProgressOnSubscribe(DialogFragment dialog, Disposable disposable) {
    view.showProgressDialog(true, dialog);
  }

  private void hideProgressOnTerminate(DialogFragment dialog) {
    view.showProgressDialog(false, dialog);
  }

  @Override public void setNickname(String nickname) {
    user.setNickname(nickname);
    if (initialized) {
      nicknameChanged = true;
    }
    notifyPropertyChanged(72);
  }

  // Keeps the edits made before the server copy arrived.
  private void mergeUserChanges(User loadedUser) {
    // Example: the nickname is edited to "Ann" after initialization and a reload returns "Bob";
    // nicknameChanged is true, so the merged user keeps "Ann". Email and unflagged fields take the
    // server value.
    if (nicknameChanged) loadedUser.setNickname(user.getNickname());
    if (birthdayChanged) loadedUser.setBirthday(user.getBirthday());
    if (sexChanged) loadedUser.setSex(user.getSex());
    if (personalDataChanged) loadedUser.setSalesAppHkPersonalData(user.isSalesAppHkPersonalData());
    // The loaded object replaces user, so later setters mutate the server copy.
    user = loadedUser;
  }

  @Override public void setSex(Sex sex) {
    user.setSex(sex);
    if (initialized) {
      sexChanged = true;
    }
    notifyPropertyChanged(89);
  }

  public void initView(MyPageProfileView view) {
    this.view = view;
    // A new holder per attach, so a listener set by setToolbar for an earlier view is dropped.
    this.scrollState = new CallbackHolder();
  }

  @Override public void attach(LifecycleHost host) {
    // The host must implement MyPageProfileView or this cast fails.
    initView((MyPageProfileView) host);
  }

  @Override public void initialize(String nickname, Uri uri) {
    // On the first call a placeholder user with empty email and no sex, birthday or agreement is
    // built around the given nickname; later calls keep the current user and URI and only reload.
    if (!this.initialized) {
      imageUri = uri;
      user = User.newBuilder(new User())
          .email("")
          .nickname(nickname)
          .sex(null)
          .birthday(null)
          .sales_app_hk_personal_data(false)
          .build();
    }
    // Every call fetches the server copy; on failure the placeholder stays and the binding
    // re-reads it.
    userRepository.getMe()
        .compose(view.getRxLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiObserver<User>(view.getContext(), errorHelper){

          @Override public void handleError(Throwable e) {
            notifyChange();
            view.showApiErrorDialog(view.getContext().getString(StringIds.profileLoadError), e.toString());
          }
          @Override public void onNext(User user) {
            super.onNext(user);
            mergeUserChanges(user);
            notifyChange();
            // Handler() binds to the calling thread's looper, here the main thread because of
            // observeOn. Until the 50 ms delay passes, setters write values without flagging them,
            // so a later merge does not keep those values.
            new Handler().postDelayed(self::setInitialized, 50);
          }
        });
  }

  private void setInitialized() {
    initialized = true;
  }

  private void showInfoDialog(int errorResId) {
    // Needs setRouter to have run; shows a cancelable alert with the given message through the
    // router's fragment manager, without a tag.
    AlertDialogFragment.builder().setCancelable(true).setMessage(errorResId).build().show(router.getFragmentManager(), null);
  }

  @Override public void onBirthdayClick(View view) {
    // With no birthday set, the picker starts 30 years before today, on the same month and day.
    if (user.getBirthday() != null) {
      this.view.showBirthDayPickerDialog(user.getBirthday());
    } else {
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.YEAR, -30);
      this.view.showBirthDayPickerDialog(calendar.getTime());
    }
  }

  @Override public void onEmailClick(View view) {
    router.openFragment(MyPageChangeMailAddressFragment.createInstance(user.getEmail()));
  }

  @Override public void onPasswordClick(View view) {
    int loginType = preferences.getLoginType();
    // Login types 1 and 2 get a notice dialog instead of the password screen; any other value
    // opens it.
    if (loginType == 1) {
      showInfoDialog(StringIds.passwordNoticeLoginTypeOne);
    } else if (loginType == 2) {
      showInfoDialog(StringIds.passwordNoticeLoginTypeTwo);
    } else {
      router.openFragment(MyPageChangePasswordFragment.createInstance());
    }
  }

  @Override public void onImageClick(View v) {
    // The result returns through the fragment's onActivityResult into setImageUri.
    view.startPictureLibrary();
  }
}

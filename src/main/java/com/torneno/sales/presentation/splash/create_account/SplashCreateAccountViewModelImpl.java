/*
 * Backs the create-account form with a User held in memory. attachView stores the screen and loads
 * the current user, replacing the local copy and refreshing bindings. Setters change that copy and
 * notify bindings, and click handlers ask the view to open pickers. On sign-up it either uploads
 * the chosen image and then updates both profiles with the returned URI, or updates them with an
 * empty image URL. Progress shows while this runs, and CloseSignUpEvent is posted when it
 * finishes. attachView must run before any handler, since they all use view.
 */
package com.torneno.sales.presentation.splash.create_account;

import app.api.AccountRepository;
import app.api.ImageUploadRepository;
import app.api.UserRepository;
import app.events.CloseSignUpEvent;
import app.events.MissingEmailEvent;
import app.lifecycle.LifecycleHost;
import app.prefs.AccountPrefs;
import app.resources.StringIds;
import rx.ApiObserver;
import app.support.ErrorMessages;
import app.support.GsonParser;
import app.support.UriUtils;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.torneno.sales.model.AppUser;
import com.torneno.sales.model.Sex;
import com.torneno.sales.model.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SplashCreateAccountViewModelImpl extends SplashCreateAccountViewModel {
	/**
	 * Lets the anonymous observers reach this model, because inside them this means the observer.
	 */
	private final SplashCreateAccountViewModelImpl self = this;
	private final UserRepository userRepository;
	private final AccountRepository appUserRepository;
	private final ImageUploadRepository imageUploader;
	private final GsonParser errorHandler;
	private SplashCreateAccountView view;
	/**
	 * Starts empty so getters and setters work before loadUser replaces it.
	 */
	private User user = new User();
	/**
	 * The picked image; null makes sign-up skip the upload.
	 */
	private Uri imageUri;

	public SplashCreateAccountViewModelImpl(UserRepository userRepository, AccountRepository appUserRepository, ImageUploadRepository imageUploader, GsonParser errorHandler) {
		this.userRepository = userRepository;
		this.appUserRepository = appUserRepository;
		this.imageUploader = imageUploader;
		this.errorHandler = errorHandler;
	}

	/**
	 * Called from doOnSubscribe, so the dialog appears as soon as the request starts.
	 */
	private void showProgress(Disposable disposable) {
		view.showProgressDialog(true);
	}

	private void hideProgress() {
		view.showProgressDialog(false);
	}

	/**
	 * Runs after the upload. It copies the local user, builds an AppUser from the nickname and the
	 * uploaded URI, and merges both update requests, so they run together and the stream completes
	 * only after both complete.
	 */
	private ObservableSource updateUserAndAppUser(Uri image) {
		Timber.d("image uploaded: %s", image);
		User user = User.newBuilder(this.user).build();
		AppUser appUser = AppUser.newBuilder().name(this.user.getNickname()).image_url(image.toString()).build();
		return Observable.merge(userRepository.updateProfile(user), appUserRepository.updateUser(appUser).toObservable());
	}

	private void loadUser() {
		// Bound to the view's lifecycle so the request stops with the screen; results are
		// delivered on the main thread.
		userRepository.getMe().compose(view.getRxLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiObserver(view.getContext(), errorHandler) {
					@Override
					public void onNonFatalError(Throwable e) {
						view.showApiErrorDialog(view.getContext().getString(StringIds.loadUserError), e.toString());
					}

					public void handleUser(User user) {
						super.onNext(user);
						// Replaces the whole local user with the loaded one.
						self.user = user;
						// An empty or null email gets an error dialog and a MissingEmailEvent
						// instead of a binding refresh.
						if (TextUtils.isEmpty(user.getEmail())) {
							view.showApiErrorDialog(view.getContext().getString(StringIds.missingEmailError), "");
							EventBus.getDefault().post(new MissingEmailEvent());
						} else {
							// Refreshes every bound property at once.
							notifyChange();
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
					}

					@Override
					public void onNext(Object object) {
						handleUser((User) object);
					}
				});
	}

	private Observable updateProfile() {
		Timber.d("update profile");
		User user = User.newBuilder(this.user).build();
		// Same merge as updateUserAndAppUser, but with an empty image URL, for when no picture was
		// picked.
		AppUser appUser = AppUser.newBuilder().name(this.user.getNickname()).image_url("").build();
		return Observable.merge(userRepository.updateProfile(user), appUserRepository.updateUser(appUser).toObservable());
	}

	private Observable uploadImageAndUpdate(String userId, File file) {
		// flatMap starts the two profile updates only after the upload emits its URI, so a failed
		// upload means no updates run.
		return imageUploader.uploadImage(userId, file)
				.flatMap(uri -> updateUserAndAppUser((Uri) uri));
	}

	public void attachView(SplashCreateAccountView view) {
		this.view = view;
		loadUser();
	}

	@Override
	public void attachHost(LifecycleHost host) {
		attachView((SplashCreateAccountView) host);
	}

	@Override
	public void setPersonalDataAgreed(boolean agreed) {
		user.setSalesAppHkPersonalData(agreed);
	}

	public String getEmail() {
		return user.getEmail();
	}

	public String getFormattedBirthday() {
		return user.getFormattedBirthday();
	}

	public String getImageUrl() {
		// An empty string rather than null when no picture is picked.
		return imageUri == null ? "" : imageUri.toString();
	}

	public boolean isPersonalDataAgreed() {
		return user.isSalesAppHkPersonalData();
	}

	public String getNickname() {
		return user.getNickname();
	}

	@Override
	public void setNickname(String nickname) {
		user.setNickname(nickname);
	}

	public String getSexName() {
		Sex sex = user.getSex();
		// Empty when no sex has been chosen.
		return sex != null ? sex.displayName : "";
	}

	@Override
	public void setSex(Sex sex) {
		user.setSex(sex);
		notifyPropertyChanged(89);
	}


	public void onBirthdayClick(View v) {
		Date date = user.getBirthday();
		if (date != null) {
			view.showBirthDayPickerDialog(date);
		} else {
			// With no birthday set, the picker starts at today's date moved back 30 years.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.YEAR, -30);
			view.showBirthDayPickerDialog(cal.getTime());
		}
	}

	@Override
	public void onPictureClick(View v) {
		view.startPictureLibrary();
	}

	@Override
	public void onGenderClick(View v) {
		view.showGenderPickerDialog(user.getSex());
	}

	@Override
	public void onSignUpClick(View v) {
		Timber.i("onSignUpClick: %s", user);
		// The user id comes from stored account preferences and only the upload path uses it.
		String userId = AccountPrefs.getInstance(view.getContext()).getUserId();
		// No image means profile updates with an empty URL; otherwise the picked URI is turned
		// into a file and uploaded first.
		Observable observable = imageUri == null
				? updateProfile().compose(view.getRxLifecycle())
				: uploadImageAndUpdate(userId, UriUtils.uriToFile(imageUri, view.getContext()))
				.compose(view.getRxLifecycle());
		// doOnTerminate runs on both completion and error, so the progress dialog hides either
		// way.
		observable.doOnSubscribe((Consumer<Disposable>) disposable -> self.showProgress(disposable))
				.doOnTerminate(() -> self.hideProgress())
				.compose(view.getRxLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ApiObserver(view.getContext(), errorHandler) {
					@Override
					public void onNonFatalError(Throwable e) {
						Timber.i("signUp onNonFatalError");
						// Uses a message extracted from the error when possible, and falls back to
						// the generic sign-up error text.
						String error = ErrorMessages.extractErrorMessage(errorHandler, e, view.getContext().getString(StringIds.signUpError));
						view.showApiErrorDialog(error, e.toString());
					}

					@Override
					public void onComplete() {
						super.onComplete();
						Timber.i("signUp onCompleted");
						// Reached only after every merged update completes.
						EventBus.getDefault().post(new CloseSignUpEvent());
					}

					@Override
					public void onNext(Object object) {
						super.onNext(object);
						Timber.i("signUp onNext");
					}
				});

	}

	@Override
	public void setBirthday(Date date) {
		user.setBirthday(date);
		notifyPropertyChanged(4);
	}

	@Override
	public void setImageUri(Uri uri) {
		// Stored locally only; the upload happens at sign-up.
		imageUri = uri;
		notifyPropertyChanged(49);
	}
}

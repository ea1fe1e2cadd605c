/*
 * Defines the observable state and click handlers the create-account layout binds to. Getters
 * expose form values, setters and click methods take user input, and attachHost connects the
 * screen. Subclasses supply the behavior. attach, from LifecycleAware, just forwards to
 * attachHost, so either entry point runs the same code.
 */
package com.torneno.sales.presentation.splash.create_account;

import android.net.Uri;
import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;

import com.torneno.sales.model.Sex;

import java.util.Date;

public abstract class SplashCreateAccountViewModel extends BaseObservable implements LifecycleAware {
	public abstract String getEmail();

	public abstract String getFormattedBirthday();

	public abstract String getImageUrl();

	public abstract boolean isPersonalDataAgreed();

	public abstract String getNickname();

	public abstract String getSexName();

	public abstract void onBirthdayClick(View view);

	public abstract void onPictureClick(View view);

	public abstract void onGenderClick(View view);

	public abstract void onSignUpClick(View view);

	public abstract void setBirthday(Date date);

	public abstract void setImageUri(Uri uri);

	public abstract void setNickname(String name);

	public abstract void setPersonalDataAgreed(boolean isAgreed);

	public abstract void setSex(Sex sex);

	/**
	 * Takes the view that this view model calls back, and starts loading the user.
	 */
	public abstract void attachHost(LifecycleHost host);

	@Override
	public void attach(LifecycleHost host) {
		attachHost(host);
	}
}

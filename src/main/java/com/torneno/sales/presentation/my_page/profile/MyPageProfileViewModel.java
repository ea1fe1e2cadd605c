/*
 * Binding-facing contract for the profile screen: getters the layout reads, setters for edited
 * values, click handlers wired from the layout, and setup calls the fragment makes. It is a
 * BaseObservable so implementations can tell the binding which properties changed, and
 * LifecycleAware so the fragment can attach itself before use.
 */
package com.torneno.sales.presentation.my_page.profile;

import android.net.Uri;
import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.support.FragmentNavigator;

import com.torneno.sales.model.Sex;

import java.util.Date;

public abstract class MyPageProfileViewModel extends BaseObservable implements LifecycleAware {
  public abstract String getBirthdayText();

  public abstract boolean isPersonalDataAgreed();

  public abstract String getSexText();

  public abstract String getNickname();

  public abstract String getEmail();

  public abstract String getMaskedPassword();

  public abstract String getImageUriText();

  public abstract void setImageUri(Uri uri);

  public abstract void setNickname(String nickname);

  public abstract void setRouter(FragmentNavigator navigator);

  /**
   * MyPageProfileViewModelImpl needs attach to have run before this, because it reads the view's
   * context and lifecycle here.
   */
  public abstract void initialize(String nickname, Uri imageUri);

  public abstract void setSex(Sex sex);

  public abstract void setBirthday(Date birthday);

  public abstract void onSaveClick();

  public abstract void onPersonalDataToggle(View view);

  public abstract void onGenderClick(View view);

  public abstract void onBirthdayClick(View view);

  public abstract void onEmailClick(View view);

  public abstract void onPasswordClick(View view);

  public abstract void onImageClick(View view);

  public abstract void setScrollY(int scrollY);

  public abstract void setToolbar(Object attachable);

  /**
   * The layout binding's click on the image row.
   */
  public void onPhoneClick(View view) {
    onImageClick(view);
  }
}

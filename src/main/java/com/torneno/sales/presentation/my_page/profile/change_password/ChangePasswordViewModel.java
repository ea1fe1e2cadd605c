/*
 * Declares the bindable model of the change-password screen. It has abstract accessors for the
 * current, new and confirm password fields, their error texts, colors and visibility values, and
 * click and scroll entry points. The concrete methods at the end forward each layout-facing name
 * to one of those abstract members, so a subclass only implements the abstract set.
 */
package com.torneno.sales.presentation.my_page.profile.change_password;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

/**
 * Extends BaseObservable so subclasses can call notifyChange and notifyPropertyChanged to refresh
 * bound views, and implements LifecycleAware so a host can attach itself.
 */
public abstract class ChangePasswordViewModel extends BaseObservable implements LifecycleAware {

    public abstract void setToolbar(Object toolbar);

    public abstract void setCurrentPassword(String password);

    public abstract void setNewPassword(String password);

    public abstract void setConfirmPassword(String password);

    public abstract void onUpdateClick();

    public abstract void onConfirmUpdate();

    public abstract int getCurrentPasswordErrorVisibility();

    public abstract String getCurrentPassword();

    public abstract int getCurrentPasswordColor();

    public abstract String getNewPasswordError();

    public abstract String getCurrentPasswordError();

    public abstract int getNewPasswordErrorVisibility();

    public abstract String getNewPassword();

    public abstract String getConfirmPassword();

    public abstract int getNewPasswordColor();

    public abstract boolean hasCurrentPasswordError();

    public abstract void onForgotPasswordClick(View v);

    public abstract void setScrollPosition(int scrollY);

    // The layout binding reads and writes the model under these names.

    public String getOldPassword() {
        return getCurrentPassword();
    }

    public void setOldPassword(String password) {
        setCurrentPassword(password);
    }

    public int getOldPasswordTextColor() {
        return getCurrentPasswordColor();
    }

    /**
     * Returns the same int as the current-password error visibility; no separate text-appearance
     * value is kept.
     */
    public int getOldPasswordHintTextAppearance() {
        return getCurrentPasswordErrorVisibility();
    }

    /**
     * The footer shows exactly when a current-password error text exists.
     */
    public boolean isShowFooter() {
        return hasCurrentPasswordError();
    }

    public String getPasswordHintLabelText() {
        return getCurrentPasswordError();
    }

    public String getPasswordHint() {
        return getNewPasswordError();
    }

    public int getPasswordTextColor() {
        return getNewPasswordColor();
    }

    public int getPasswordHintTextAppearance() {
        return getNewPasswordErrorVisibility();
    }

    public void setScrollY(int scrollY) {
        setScrollPosition(scrollY);
    }

    /**
     * Routes the bound operation click to the forgot-password action.
     */
    public void onOperation(View view) {
        onForgotPasswordClick(view);
    }
}

/*
 * Data-binding base for the nickname screen: a nickname getter and setter and the Next button
 * handler.
 */
package com.torneno.sales.presentation.upload.nickname;

import android.view.View;

import app.lifecycle.LifecycleAware;

public abstract class NicknameViewModel extends androidx.databinding.BaseObservable implements LifecycleAware {

    public abstract String getNickname();

    public abstract void onNextClick(View view);

    public abstract void setNickname(String nickname);
}

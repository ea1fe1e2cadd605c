/*
 * Observable data-binding base for the image-edit screen, declaring the retake and confirm
 * handlers the fragment's buttons call.
 */
package com.torneno.sales.presentation.upload.image;

import app.lifecycle.LifecycleAware;

import android.view.View;

public abstract class UploadImageEditViewModel extends androidx.databinding.BaseObservable implements LifecycleAware {

    public abstract void onRetakeClick(View view);

    public abstract void onTrimConfirmClick(View view);
}

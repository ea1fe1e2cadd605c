/*
 * Turns the two image-edit buttons into EventBus posts. Retake asks for a new pick from the camera
 * or the gallery, matching the attached view's source. Confirm posts an ImageEditEvent carrying
 * the cropped image URI.
 */
package com.torneno.sales.presentation.upload.image;

import event.ImageEditEvent;
import event.PickerSelectedEvent;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.lifecycle.LifecycleHost;

public class UploadImageEditViewModelImpl extends UploadImageEditViewModel {

    /**
     * Set by attach. A click before that throws NullPointerException.
     */
    private ImageEditView view;

    @Override
    public void attach(LifecycleHost view) {
        // Any host that is not an ImageEditView fails this cast with ClassCastException.
        setView((ImageEditView) view);
    }

    @Override
    public void onRetakeClick(View view) {
        if (this.view.isCameraImage()) {
            EventBus.getDefault().post(PickerSelectedEvent.fromCamera(true));
        } else {
            EventBus.getDefault().post(PickerSelectedEvent.fromGallery(true));
        }
    }

    @Override
    public void onTrimConfirmClick(View view) {
        EventBus.getDefault().post(new ImageEditEvent(this.view.getTrimmingUri()));
    }

    public void setView(ImageEditView view) {
        this.view = view;
    }
}

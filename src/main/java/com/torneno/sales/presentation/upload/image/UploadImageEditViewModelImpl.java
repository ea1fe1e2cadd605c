package com.torneno.sales.presentation.upload.image;

import app.events.ImageTrimEvent;
import app.events.RetakeEvents;

import android.view.View;

import c6.c_2;

import app.lifecycle.LifecycleHost;

public class UploadImageEditViewModelImpl extends UploadImageEditViewModel {

    /**
     * Set by attachView. A click before that throws NullPointerException.
     */
    private ImageEditView view;

    @Override
    public void attachView(LifecycleHost view) {
        setView((ImageEditView) view);
    }

    @Override
    public void onRetakeClick(View view) {
        // Camera and gallery images post different retake events.
        if (this.view.isCameraImage()) {
            c_2.c().i(RetakeEvents.fromCamera(true));
        } else {
            c_2.c().i(RetakeEvents.fromGallery(true));
        }
    }

    @Override
    public void onTrimConfirmClick(View view) {
        // The crop is taken at tap time from the image as currently rendered.
        c_2.c().i(new ImageTrimEvent(this.view.getTrimmingUri()));
    }

    public void setView(ImageEditView view) {
        this.view = view;
    }
}

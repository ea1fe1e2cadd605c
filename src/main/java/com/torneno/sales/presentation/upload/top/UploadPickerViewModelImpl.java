/*
 * Turns the chooser's two clicks into PickerSelectedEvent posts on the default EventBus: camera
 * for the first choice, gallery for the second. It also keeps the view handed to it on attach.
 */
package com.torneno.sales.presentation.upload.top;

import org.greenrobot.eventbus.EventBus;
import event.PickerSelectedEvent;

import android.view.View;

import app.lifecycle.LifecycleHost;

public class UploadPickerViewModelImpl implements UploadPickerViewModel {

    private UploadPickerChooserView view;

    public void setView(UploadPickerChooserView view) {
        this.view = view;
    }

    /**
     * Both handlers post a PickerSelectedEvent built with false. The clicked view is not used.
     */
    @Override
    public void onFirstChoiceClick(View view) {
        EventBus.getDefault().post(PickerSelectedEvent.fromCamera(false));
    }

    @Override
    public void onSecondChoiceClick(View view) {
        EventBus.getDefault().post(PickerSelectedEvent.fromGallery(false));
    }

    @Override
    public void attach(LifecycleHost host) {
        // A host that does not implement UploadPickerChooserView throws ClassCastException here.
        setView((UploadPickerChooserView) host);
    }
}

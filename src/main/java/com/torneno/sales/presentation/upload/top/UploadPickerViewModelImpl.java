package com.torneno.sales.presentation.upload.top;

import eventbus.EventBus;
import events.ChoiceEvent;

import android.view.View;

import app.lifecycle.LifecycleHost;

public class UploadPickerViewModelImpl implements UploadPickerViewModel {

    private UploadPickerChooserView view;

    public void setView(UploadPickerChooserView view) {
        this.view = view;
    }

    /**
     * Both handlers post a ChoiceEvent built with false. The clicked view is not used.
     */
    @Override
    public void onFirstChoiceClick(View view) {
        EventBus.getInstance().post(ChoiceEvent.first(false));
    }

    @Override
    public void onSecondChoiceClick(View view) {
        EventBus.getInstance().post(ChoiceEvent.second(false));
    }

    @Override
    public void attach(LifecycleHost host) {
        // Throws ClassCastException if the host is not an UploadPickerChooserView.
        setView((UploadPickerChooserView) host);
    }
}

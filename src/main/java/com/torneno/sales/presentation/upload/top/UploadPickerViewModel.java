package com.torneno.sales.presentation.upload.top;

import android.view.View;

import app.lifecycle.LifecycleAware;

/**
 * An interface to handle view model of UploadPickerChooserFragment
 */
public interface UploadPickerViewModel extends LifecycleAware {
    /**
     * Click handlers for the two choices. The clicked view is passed in by the caller.
     */
    void onFirstChoiceClick(View view);
    void onSecondChoiceClick(View view);
}

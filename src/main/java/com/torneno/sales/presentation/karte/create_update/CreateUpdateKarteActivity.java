/*
 * Activity for creating or editing one prescription record. Callers start it with createIntent,
 * which puts the Prescription into the intent extras. The view model is injected through the Hilt
 * base class while super.onCreate runs. The activity returns RESULT_OK with a boolean
 * EXTRA_RESULT: true from finishActivity and false when the user leaves through the home button.
 * It also shows progress dialogs, alert dialogs and a value picker whose choice comes back in
 * onValueSelected.
 */
package com.torneno.sales.presentation.karte.create_update;

import app.databinding.ToolbarFormBindingBase;
import app.lifecycle.LifecycleHost;
import app.picker.PickerDialogFragment;
import app.resources.BooleanIds;
import app.resources.ImageIds;
import app.resources.StringIds;
import app.resources.StringIds;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torneno.sales.model.Prescription;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.dialog.MessageDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

public class CreateUpdateKarteActivity extends Hilt_CreateUpdateKarteActivity implements LifecycleHost, PickerDialogFragment.ValueSelectedListener {
    @Inject
    BaseKarteViewModel viewModel;
    private static final String TAG = CreateUpdateKarteActivity.class.getSimpleName();
    /**
     * createIntent writes the record under this key, and onCreate reads it back with
     * getSerializableExtra; both sides must use the same key.
     */
    private static final String EXTRA_PRES = "extra_pres";
    private ToolbarFormBindingBase binding;
    /**
     * true after finishActivity and false after the home button, so callers can tell whether
     * anything was saved.
     */
    public static final String EXTRA_RESULT = "extra_result";

    public static Intent createIntent(Context context, Prescription pres) {
        return new Intent(context, CreateUpdateKarteActivity.class).putExtra(EXTRA_PRES, pres);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so layout inflation goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void showProgressDialog() {
        // Shown under MessageDialog.TAG so that dismissProgressDialog can find it again.
        MessageDialog messageDialog = MessageDialog.create(false);
        messageDialog.show(getSupportFragmentManager(), MessageDialog.TAG);
    }

    public void dismissProgressDialog() {
        Fragment frag =
                getSupportFragmentManager()
                        .findFragmentByTag(MessageDialog.TAG);
        // If no progress dialog is showing, the method returns without doing anything.
        if (frag == null) return;
        ((DialogFragment) frag).dismiss();
    }

    public void showDialog(int title, int message) {
        // The empty tag means these alerts cannot be looked up later by tag.
        AlertDialogFragment.builder().title(title).message(message).cancelable(true).build().show(getSupportFragmentManager(), "");
    }

    public void showAlertDialog(String message) {
        AlertDialogFragment.builder().messageText(message).cancelable(true).build().show(getSupportFragmentManager(), "");
    }

    public void finishActivity() {
        // Both this path and the home button use RESULT_OK; only the boolean extra tells the two
        // apart.
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RESULT, true));
        finish();
    }

    public void showPicker(String value, int position, String mode) {
        PickerDialogFragment fragment = PickerDialogFragment.newInstance(value, position, mode);
        // The picker is shown under this activity's TAG, and the chosen value comes back through
        // onValueSelected.
        fragment.show(getSupportFragmentManager(), TAG);
    }

    public String getStringFromId(int id) {
        return getString(id);
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void disableAutoFill() {
        // Turns autofill off for the decor view and every view under it.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before setContentView, so the window is set up for
        // edge-to-edge drawing before the layout is inflated.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns the binding whose toolbar
        // becomes the action bar on the next line.
        binding = DataBindingUtil.setContentView(this, StringIds.activityLayout);
        setSupportActionBar(binding.toolbar);
        setTitle(StringIds.createUpdateKarteTitle);
        Prescription prescription = (Prescription) getIntent().getSerializableExtra(EXTRA_PRES);
        // Always ends in a NullPointerException.
        throw null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(BooleanIds.karteMenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == ImageIds.actionMenuItem) {
            throw null;
        } else {
            // The home button finishes the activity with EXTRA_RESULT false.
            if (itemId == android.R.id.home) {
                setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RESULT, false));
                finish();
                return true;
            } else
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        // RxLifecycle ends a stream at the lifecycle event that matches its subscription time; for
        // example, a stream subscribed in onCreate completes in onDestroy.
        return bindToLifecycle();
    }

    @Override
    public void onValueSelected(String value, int mode, String eyeDirection) {
        throw null;
    }
}

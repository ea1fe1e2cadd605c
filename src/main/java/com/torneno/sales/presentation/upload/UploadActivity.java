/*
 * Hosts the upload flow, swapping fragments in one container in response to EventBus events that
 * those fragments post. The int origin extra selects the mode. With 0 it runs the normal post
 * flow, with an optional nickname step and coach mark; with any other value it only picks and
 * edits one image and returns its Uri as the activity result. Images come either from the camera
 * fragment or from the system gallery picker, and both paths end in the image edit fragment.
 * Events reach this activity only between onResume and onPause.
 */
package com.torneno.sales.presentation.upload;

import app.analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torneno.sales.R;
import com.torneno.sales.presentation.upload.camera.UploadCameraFragment;
import com.torneno.sales.presentation.upload.image.UploadImageEditFragment;
import com.torneno.sales.presentation.upload.nickname.UploadNicknameFragment;
import com.torneno.sales.presentation.upload.top.UploadPickerChooserFragment;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.databinding.ButtonBarAltBinding;
import app.databinding.UploadToolbarBinding;

import event.ImageEditEvent;
import app.events.NicknameChangedEvent;
import event.PickerSelectedEvent;
import event.ShutterEvent;

import app.prefs.AccountPrefs;
import app.prefs.TutorialPrefs;

import app.support.FragmentTransactions;
import app.support.GsonParser;
import util.ImageIntents;

public class UploadActivity extends Hilt_UploadActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, 0);
    }

    private static Intent createIntent(Context context, int origin) {
        return new Intent(context, UploadActivity.class)
                .putExtra(EXTRA_TRACKING_ORIGIN, origin);
    }

    /**
     * Origin 2 selects the image-only mode and the MYPAGE_* analytics screens.
     */
    public static Intent createMyPageImageSelectIntent(Context context) {
        return createIntent(context, 2);
    }

    /**
     * Origin 1 selects the image-only mode and the TOP_* analytics screens.
     */
    public static Intent createSignUpImageSelectIntent(Context context) {
        return createIntent(context, 1);
    }

    private static final String EXTRA_TRACKING_ORIGIN = "origin";

    private static final String TAG = "UploadActivity";

    /**
     * Copied from the intent extra in onCreate and read by the event handlers to choose the mode
     * and the analytics screens.
     */
    private int pathOrigin;

    private TutorialPrefs tutorialPrefs;

    private ButtonBarAltBinding tutorialBinding;

    GsonParser errorConverter;

    UploadToolbarBinding binding;
    AnalyticsTracker ga;

    /**
     * Inflates the coach mark from its view stub. Tapping its button records the tutorial as done
     * and hides the bar, so the isPostDone check in onCreate keeps it hidden from then on.
     */
    private void setupTutorial() {
        binding.loadingStub.getViewStub().inflate();
        tutorialBinding = (ButtonBarAltBinding) binding.loadingStub.getBinding();
        tutorialBinding.button.setOnClickListener(v -> {
            tutorialPrefs.markPostDone();
            tutorialBinding.buttonBarLayout.setVisibility(View.GONE);
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        base = ViewPumpContextWrapper.wrap(base);
        super.attachBaseContext(base);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the result of the gallery picker that onPickerSelectedEvent launches with the
        // same code. A cancelled pick, or one without a Uri, leaves the current fragment in place.
        if (requestCode == 102) {
            if (resultCode == RESULT_OK && data.getData() != null) {
                // Passing false here separates the gallery path from the shutter path in
                // onShutterEvent, which passes true.
                final UploadImageEditFragment fragment = UploadImageEditFragment.createInstance(data.getData(), false, pathOrigin);
                FragmentTransactions.replaceFragmentWithBackStack(this, R.id.contentContainer, fragment);
            }
        }
    }

    public void onChangeToolbarAlpha(int backHeight) {
        // For example, a toolbar height of 100 and a backHeight of 50 give a ratio of 0.5 and an
        // alpha of (int)(0.5 × 102) = 51. A backHeight of 100 or more gives the full 102.
        int headerBarHeight = binding.uploadToolbar.getHeight();
        // ヘッダー高さに応じて背景の黒を濃くする。黒は0.4までなのでそれ以上にはしない
        if (backHeight <= headerBarHeight) {
            float ratio = backHeight / (float) headerBarHeight;
            binding.uploadToolbar.setBackgroundColor(Color.argb((int) (ratio * 102.0F), 0, 0, 0));
        }
        // header 上にスクロールしている場合には背景を最大値にする（０にはしない）
        else if (binding.uploadToolbar.getHeight() < backHeight) {
            binding.uploadToolbar.setBackgroundColor(Color.argb(102, 0, 0, 0));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.upload_layout);

        setSupportActionBar(binding.uploadToolbar);
        setTitle(R.string.upload_title);

        tutorialPrefs = TutorialPrefs.getInstance(this);
        // A missing extra reads as 0, so an intent without it runs the normal post flow.
        int origin = getIntent().getIntExtra(EXTRA_TRACKING_ORIGIN, 0);
        this.pathOrigin = origin;
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding another would duplicate it.
        if (savedInstanceState == null) {
            // Show coach mark (if post has never been done)
            if (origin == 0 && !tutorialPrefs.isPostDone()) {
                setupTutorial();
            }

            RxFragment fragment;
            // Image-only mode skips the nickname step and opens the picker chooser in its
            // select-image form.
            if (pathOrigin != 0) {
                fragment = UploadPickerChooserFragment.createSelectImageInstance();
            } else {
                AccountPrefs accountPrefs = AccountPrefs.getInstance(this);
                // An empty or null nickname shows the nickname fragment first; otherwise the
                // chooser opens directly.
                fragment = TextUtils.isEmpty(accountPrefs.getNickname()) ?
                        UploadNicknameFragment.createInstance() :
                        UploadPickerChooserFragment.createInstance();
            }
            FragmentTransactions.replaceFragment(this, R.id.contentContainer, fragment);
        }
    }

    @Subscribe
    public void onImageEditConfirmEvent(ImageEditEvent event) {
        // With origin 0 this event is ignored here; image-only mode returns the edited Uri to the
        // caller and closes.
        if (pathOrigin != 0) {
            setResult(RESULT_OK, new Intent().setData(event.uri));
            finish();
        }
    }

    @Subscribe
    public void onNicknameNextEvent(NicknameChangedEvent event) {
        // ニックネームの履歴を削除
        getSupportFragmentManager().popBackStackImmediate();
        // popBackStackImmediate has already finished its pop before the chooser replaces the
        // container's fragment.
        RxFragment fragment = UploadPickerChooserFragment.createInstance();
        FragmentTransactions.replaceFragment(UploadActivity.this, R.id.contentContainer, fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register call in onResume; keep the two calls in matching lifecycle
        // callbacks.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPickerSelectedEvent(PickerSelectedEvent event) {
        // For the camera, a close request acts like Back; otherwise the camera fragment opens in
        // the container, built with the current origin for its analytics.
        if (event.isCamera()) {
            if (event.isClose()) {
                onBackPressed();
            } else {
                UploadCameraFragment fragment = UploadCameraFragment.createInstance(pathOrigin);
                FragmentTransactions.replaceFragmentWithBackStack(this, R.id.contentContainer, fragment);
            }
        } else {
            // For the gallery, a close request first pops the back stack, and the picker is
            // launched either way.
            if (event.isClose()) {
                getSupportFragmentManager().popBackStack();
            }
            final AnalyticsTracker.ScreenName screenName;
            // Unknown origins track no screen but still open the picker.
            switch (pathOrigin) {
                case 0:
                    screenName = AnalyticsTracker.ScreenName.POST_IMAGE_GALLERY;
                    break;
                case 1:
                    screenName = AnalyticsTracker.ScreenName.TOP_IMAGE_GALLERY;
                    break;
                case 2:
                    screenName = AnalyticsTracker.ScreenName.MYPAGE_IMAGE_GALLERY;
                    break;
                default:
                    screenName = null;
                    break;
            }
            if (screenName != null) {
                ga.trackScreen(screenName);
            }
            // The result arrives in onActivityResult under the same request code.
            startActivityForResult(
                    ImageIntents.pickImageIntent()
                    , 102);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events posted while the activity is paused, such as a ShutterEvent, are not delivered to
        // it.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onShutterEvent(ShutterEvent event) {
        // The ShutterEvent comes from CameraViewModel after a capture, and its Uri opens the edit
        // fragment.
        final UploadImageEditFragment fragment = UploadImageEditFragment.createInstance(event.uri, true, pathOrigin);
        FragmentTransactions.replaceFragmentWithBackStack(this, R.id.contentContainer, fragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setActionBarEnabled(Boolean active) {
        // Returns quietly when no support action bar has been set.
        if (getSupportActionBar() == null) {
            return;
        }
        if (active) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
    }

    /**
     * Passing true blocks touches on the toolbar through setTouchBlocked; the camera fragment does
     * this when its view is created.
     */
    public void throughTouchingEnabled(boolean active) {
        binding.uploadToolbar.setTouchBlocked(active);
    }

}

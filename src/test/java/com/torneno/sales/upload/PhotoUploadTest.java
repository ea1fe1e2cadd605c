/*
 * Drives the photo upload activity in three ways: a gallery pick cropped and saved as the profile
 * image, a user without a nickname passing the post tutorial and the nickname step, and a camera
 * shot followed by retake. Robolectric records activities the app starts without running them, so
 * the tests build UploadActivity from the recorded intent and hand results back with
 * receiveResult. Every picked or shot image comes from writeImage, 64 by 48 pixels, so a square
 * result shows the crop was applied. What reached the backend is read back with callOk using the
 * signed-in access token.
 */
package com.torneno.sales.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.torneno.sales.R;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragment;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.product.ProductFragment;
import com.torneno.sales.presentation.search.SearchQrScanFragment;
import com.torneno.sales.presentation.upload.UploadActivity;
import com.torneno.sales.presentation.upload.camera.UploadCameraFragment;
import com.torneno.sales.presentation.upload.image.UploadImageEditFragment;
import com.torneno.sales.presentation.upload.nickname.UploadNicknameFragment;
import com.torneno.sales.presentation.upload.top.UploadPickerChooserFragment;
import com.torneno.sales.testing.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.databinding.ProfileBinding;
import event.ShutterEvent;
import app.events.ScanProductEvent;
import app.prefs.AccountPrefs;
import app.prefs.TutorialPrefs;
import app.resources.ImageIds;

/** The photo upload flow: tutorial, nickname step, chooser, gallery, crop, and the image back on the profile. */
public class PhotoUploadTest extends AppTestCase {

    @Test
    public void galleryImageIsCroppedAndSavedAsTheProfileImage() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        IntentForResult upload = openUploadFromProfile(home);
        // The intent the profile screen started for a result is built into a live activity, since
        // nothing launches it otherwise.
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class, upload.intent).setup().get();
        Uri cropped = pickFromGallery(activity);
        // Home receives the cropped URI as the upload activity's result, matched to the recorded
        // intent, so the profile screen holds the new image before saving.
        shadowOf(home).receiveResult(upload.intent, Activity.RESULT_OK, new Intent().setData(cropped));
        shadowOf(home).clickMenuItem(ImageIds.menuSave);
        // Closing the profile screen after the save menu item is taken as the sign that the save
        // finished.
        await("profile saved", () -> findFragment(home, MyPageProfileFragment.class) == null);

        String token = AccountPrefs.getInstance(home).getAccessToken();
        String imageUrl = callOk("GET", backend + "/api/accounts/detail?access_token=" + token, null, null)
                .getAsJsonObject("data").get("image_url").getAsString();
        // The stored image URL must lie in the backend's profile storage for this user; only its
        // prefix is fixed.
        assertTrue(imageUrl, imageUrl.startsWith(backend + "/storage/example-app-bucket/profile/7100000001_"));
        try (InputStream in = new URL(imageUrl).openStream()) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            // The written image is 64 by 48, so equal width and height prove the saved file is the
            // crop, not the original.
            assertEquals("a square crop", stored.getWidth(), stored.getHeight());
        }
    }

    @Test
    public void postWithoutNicknameShowsTheTutorialAndSendsTheNickname() throws Exception {
        // Only the camera is granted here; the scan itself is skipped below by posting the event.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = signIn(EMAIL, PASSWORD);
        String token = AccountPrefs.getInstance(home).getAccessToken();
        // The nickname is blanked on the backend before my page loads the account, so the app's
        // prefs end up with an empty nickname and the post flow must ask for one.
        callOk("PUT", backend + "/api/accounts/update", null, "{\"access_token\":\"" + token + "\",\"name\":\"\"}");
        MyPageTopFragment myPage = openMyPage(home);
        // Waiting on the prefs makes sure the blank name has arrived before the scanner is opened.
        await("no nickname", () -> "".equals(AccountPrefs.getInstance(home).getNickname()));
        find(find(myPage.getView(), Toolbar.class), ImageButton.class).performClick();
        awaitValue("scan", () -> findFragment(home, SearchQrScanFragment.class));
        // Posting ScanProductEvent on the default bus reaches the scan screen's handling without a
        // camera decode; the product screen must follow.
        EventBus.getDefault().post(new ScanProductEvent("MCF-17A-123-94"));
        ProductFragment product = awaitValue("product", () -> findFragment(home, ProductFragment.class));
        tap(product.getView(), home.getString(R.string.post));
        // follow takes the recorded UploadActivity intent off home and builds that activity.
        UploadActivity upload = follow(home, UploadActivity.class);

        tap(upload.getWindow().getDecorView(), upload.getString(R.string.confirm));
        // Confirming the tutorial must mark it done in the prefs at once, before the nickname step
        // shows.
        assertTrue(TutorialPrefs.getInstance(upload).isPostDone());
        UploadNicknameFragment step = awaitValue("nickname step", () -> findFragment(upload, UploadNicknameFragment.class));
        find(step.getView(), EditText.class).setText("Ume");
        tap(step.getView(), upload.getString(R.string.next));
        awaitValue("chooser", () -> findFragment(upload, UploadPickerChooserFragment.class));

        // The nickname must reach both the account detail's name and the users/me nickname, two
        // separate backend records.
        assertEquals("Ume", callOk("GET", backend + "/api/accounts/detail?access_token=" + token, null, null)
                .getAsJsonObject("data").get("name").getAsString());
        assertEquals("Ume", callOk("GET", backend + "/apis/hk/v1/jins/users/me", token, null).get("nickname").getAsString());
    }

    @Test
    public void cameraShotOpensTheEditorAndRetakeGoesBackToTheCamera() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class, openUploadFromProfile(home).intent).setup().get();
        UploadPickerChooserFragment chooser = awaitValue("chooser", () -> findFragment(activity, UploadPickerChooserFragment.class));
        tap(chooser.getView(), activity.getString(R.string.choose_camera));
        awaitValue("camera", () -> findFragment(activity, UploadCameraFragment.class));

        // A ShutterEvent carrying a written image takes the place of the camera's shot; the flow
        // must answer it with the editor.
        EventBus.getDefault().post(new ShutterEvent(writeImage(activity)));
        UploadImageEditFragment edit = awaitValue("crop", () -> findFragment(activity, UploadImageEditFragment.class));
        tap(edit.getView(), activity.getString(R.string._image_upload_retake));
        awaitValue("camera again", () -> findFragment(activity, UploadCameraFragment.class));
    }

    /** Chooses the gallery, answers its intent with a small image as the system would, and confirms the crop. */
    private Uri pickFromGallery(UploadActivity activity) throws Exception {
        UploadPickerChooserFragment chooser = awaitValue("chooser", () -> findFragment(activity, UploadPickerChooserFragment.class));
        tap(chooser.getView(), activity.getString(R.string.choose_gallery));
        IntentForResult gallery = awaitValue("gallery", () -> shadowOf(activity).getNextStartedActivityForResult());
        // The gallery must be asked for with request code 102; the test fails if the chooser
        // starts it with another code.
        assertEquals(102, gallery.requestCode);
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(writeImage(activity)));
        UploadImageEditFragment first = awaitValue("crop", () -> findFragment(activity, UploadImageEditFragment.class));
        // Reselect must start the gallery again, giving a second recorded intent to answer.
        tap(first.getView(), activity.getString(R.string._image_upload_reselect));
        gallery = awaitValue("gallery again", () -> shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(writeImage(activity)));
        // The first editor may still be the resumed one just after the second result, so only a
        // different instance counts; otherwise confirm would hit the old editor.
        UploadImageEditFragment edit = awaitValue("crop again", () -> {
            UploadImageEditFragment shown = findFragment(activity, UploadImageEditFragment.class);
            return shown != first ? shown : null;
        });
        tap(edit.getView(), activity.getString(R.string.crop_confirm));
        // Confirming the crop finishes the activity, so its result code and data can only be read
        // once isFinishing is true.
        await("result", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri cropped = shadowOf(activity).getResultIntent().getData();
        // The cropped file must be a .jpg under the activity's cache directory.
        assertTrue(cropped.getPath(), cropped.getPath().startsWith(activity.getCacheDir().getPath()) && cropped.getPath().endsWith(".jpg"));
        return cropped;
    }

    private static Uri writeImage(Activity activity) throws Exception {
        // A solid blue 64 by 48 bitmap, wider than high, so cropping to a square changes its
        // shape.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Every call rewrites the same file, so each pick hands the flow an identical image under
        // the same URI.
        File file = new File(activity.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Profile screen of my page, its image row: the upload flow asked for a result. */
    private static IntentForResult openUploadFromProfile(HomeActivity home) {
        // Taps the profile row of my page and waits for the profile screen to resume.
        tap(openMyPage(home).getView(), home.getString(R.string.profile));
        MyPageProfileFragment profile = awaitValue("profile", () -> findFragment(home, MyPageProfileFragment.class));
        ((ProfileBinding) DataBindingUtil.getBinding(profile.getView())).firstContainer.performClick();
        // The image row starts the upload flow for a result; the recorded intent and request code
        // are handed back to the caller.
        return awaitValue("upload", () -> shadowOf(home).getNextStartedActivityForResult());
    }
}

/*
 * Edits the profile through its screen and checks that the backend stored each field. The test
 * opens the profile and waits for the loaded nickname. It then types a new nickname, picks a
 * gender and a date in picker dialogs, toggles the opt-in check box and saves from the menu. Once
 * my page is back, it reads the users/me record and the account detail to confirm the values. The
 * pick helper fills each picker dialog by its tag and waits for the dialog to close.
 */
package com.torneno.sales.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.torneno.sales.R;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragment;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;

import org.junit.Test;

import java.util.List;

import app.databinding.ProfileBinding;

/** Edit profile: nickname, sex, birthday and opt-in saved from the profile screen reach the stand-in. */
public class ProfileTest extends MyPageTestCase {

    @Test
    public void savedProfileReachesTheServer() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        MyPageProfileFragment profile = openProfile(home);
        ProfileBinding binding = DataBindingUtil.getBinding(profile.getView());
        // Waiting for the loaded "Taro" keeps the setText below from racing the screen's own load
        // of the profile.
        await("profile loaded", () -> "Taro".equals(binding.thirdInput.getText().toString()));

        binding.thirdInput.setText("Jiro");
        binding.genderText.performClick();
        // Value 1 in the gender picker must come back from the server as "Female", as checked
        // below.
        pick(profile, "gender", 1);
        binding.firstInput.performClick();
        // The three values fill the date dialog's pickers in order, and the assertion below
        // expects them back as one year-month-day string.
        pick(profile, "date", 1985, 12, 24);
        // The test makes one toggle of the only check box found, and the assertion below expects
        // email opt-in false after it.
        find(profile.getView(), CheckBox.class).performClick();
        shadowOf(home).clickMenuItem(R.id.menuSave);

        await("back on my page", () -> findFragment(home, MyPageTopFragment.class) != null);
        JsonObject me = apis("GET", "hk/v1/jins/users/me", home, null);
        assertEquals("Jiro", me.get("nickname").getAsString());
        assertEquals("Female", me.get("sex").getAsString());
        assertEquals("1985-12-24", me.get("birthday").getAsString());
        assertFalse(me.getAsJsonObject("sales_app_hk_personal_data").get("email_optin_status").getAsBoolean());
        // The new nickname must also reach the account-detail endpoint, which returns it under
        // data.name.
        assertEquals("Jiro", api("GET", "accounts/detail", home).getAsJsonObject("data").get("name").getAsString());
    }

    /** Sets the pickers of the dialog with the given tag in order and confirms. */
    private static void pick(MyPageProfileFragment profile, String tag, int... values) {
        // The picker dialogs live in the profile fragment's child fragment manager, not the
        // activity's, so they are looked up there by tag.
        DialogFragment dialog = awaitValue(tag, () -> (DialogFragment) profile.getChildFragmentManager().findFragmentByTag(tag));
        await(tag + " shown", () -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        View root = dialogView(dialog);
        // The pickers are filled in the order they are found; passing more values than there are
        // pickers makes get throw.
        List<NumberPicker> pickers = all(root, NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            pickers.get(i).setValue(values[i]);
        }
        // The first Button in the dialog's view is taken as its confirm button.
        find(root, Button.class).performClick();
        // Waiting for the dialog to be removed keeps a later pick from finding this dialog again
        // under another tag.
        await(tag + " closed", () -> profile.getChildFragmentManager().findFragmentByTag(tag) == null);
    }
}

/*
 * Signs in, opens the password screen from the profile, and fills in the current password once.
 * Five bad new-password pairs are submitted in turn, each expected to show its own message in
 * hintLabel with no confirm dialog. A wrong current password is then confirmed and reported on
 * newPasswordLabel. With the right current password, the change returns to the profile with a
 * toast and is checked at the server.
 */
package com.torneno.sales.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torneno.sales.R;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragment;
import com.torneno.sales.presentation.my_page.profile.change_password.MyPageChangePasswordFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ChangePasswordBinding;
import app.databinding.ProfileBinding;

/**
 * Change password: each rule refuses its case with its own message, a wrong current password is
 * reported as such, and a good change reaches the stand-in.
 */
public class ChangePasswordTest extends MyPageTestCase {

    @Test
    public void rulesRefuseWithTheirMessagesWrongCurrentIsReportedGoodChangeReachesTheServer() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        MyPageProfileFragment profile = openProfile(home);
        ProfileBinding profileBinding = DataBindingUtil.getBinding(profile.getView());
        profileBinding.secondContainer.performClick();
        MyPageChangePasswordFragment screen = awaitValue("password screen", () -> findFragment(home, MyPageChangePasswordFragment.class));
        ChangePasswordBinding binding = DataBindingUtil.getBinding(screen.getView());
        binding.oldPasswordEdit.setText(PASSWORD);

        // Each row holds the new password, its confirmation and the expected message. For example,
        // abc123 twice must be refused as too short, and abcdefgh twice for having no digit.
        String[][] refused = {
                {"abc1234", "abc1235", home.getString(R.string.password_mismatch)},
                {"abc123", "abc123", home.getString(R.string.password_too_short)},
                {"abc-1234", "abc-1234", home.getString(R.string.password_invalid_characters)},
                {"abcdefgh", "abcdefgh", home.getString(R.string.password_no_digit)},
                {"12345678", "12345678", home.getString(R.string.password_no_letter)},
        };
        for (String[] c : refused) {
            binding.newPasswordEdit.setText(c[0]);
            binding.confirmEdit.setText(c[1]);
            shadowOf(home).clickMenuItem(R.id.menu_done);
            // Waits for this row's exact message, so a case refused by a different rule with
            // another message keeps the wait from ending.
            await(c[2], () -> c[2].contentEquals(binding.hintLabel.getText()));
            assertNull(home.getSupportFragmentManager().findFragmentByTag("confirm"));
        }

        binding.oldPasswordEdit.setText("wrong999");
        binding.newPasswordEdit.setText("newpass99");
        binding.confirmEdit.setText("newpass99");
        shadowOf(home).clickMenuItem(R.id.menu_done);
        confirm(home.getSupportFragmentManager(), "confirm");
        await("wrong current password", () -> binding.newPasswordLabel.getVisibility() == View.VISIBLE
                && home.getString(R.string.password_error).contentEquals(binding.newPasswordLabel.getText()));

        // The new and confirmation fields still hold newpass99, so only the current password
        // differs between the failed and the good submission.
        binding.oldPasswordEdit.setText(PASSWORD);
        shadowOf(home).clickMenuItem(R.id.menu_done);
        confirm(home.getSupportFragmentManager(), "confirm");
        await("back on the profile", () -> findFragment(home, MyPageProfileFragment.class) != null);
        assertEquals(home.getString(R.string.password_updated), ShadowToast.getTextOfLatestToast());
        // A 200 for a request giving newpass99 as the current password shows the earlier change
        // took effect at the server.
        String check = "{\"current_password\":\"newpass99\",\"new_password\":\"newpass99\"}";
        assertEquals(200, apis("PUT", "hk/v1/jins/users/me/password", home, check).get("_status").getAsInt());
    }
}

/*
 * Signs in, opens the profile, waits for it to show the account address, and opens the change-mail
 * screen through the profile's clearButton. It then submits through the confirm menu item three
 * times. Two differing addresses set an error on thirdLabel without opening the confirm dialog.
 * The other test account's address passes the form but, once confirmed, brings back an error on
 * firstLabel. A new address, once confirmed, returns to the profile with a toast, and the user
 * record fetched from the server shows it.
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
import com.torneno.sales.presentation.my_page.profile.change_mail_address.MyPageChangeMailAddressFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ChangeMailAddressBinding;
import app.databinding.ProfileBinding;

/**
 * Change mail address: two addresses that differ are refused at the confirmation field, one the
 * stand-in refuses is reported at the address field, and a good one reaches the stand-in.
 */
public class ChangeMailAddressTest extends MyPageTestCase {

    @Test
    public void mismatchAndServerErrorShownAtTheFieldsGoodAddressReachesTheServer() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        MyPageProfileFragment profile = openProfile(home);
        ProfileBinding profileBinding = DataBindingUtil.getBinding(profile.getView());
        await("profile loaded", () -> EMAIL.equals(profileBinding.label.getText().toString()));
        profileBinding.clearButton.performClick();
        MyPageChangeMailAddressFragment screen = awaitValue("mail screen", () -> findFragment(home, MyPageChangeMailAddressFragment.class));
        ChangeMailAddressBinding binding = DataBindingUtil.getBinding(screen.getView());

        binding.secondEdit.setText("new.taro@example.com");
        binding.thirdEdit.setText("other@example.com");
        shadowOf(home).clickMenuItem(R.id.menuItemConfirm);
        await("mismatch", () -> home.getString(R.string.errorMailAddressMismatch).contentEquals(binding.thirdLabel.getText()));
        // No fragment tagged confirm means the mismatch was stopped before any request.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("confirm"));

        binding.thirdEdit.setText("");
        binding.secondEdit.setText(OTHER_EMAIL);
        binding.thirdEdit.setText(OTHER_EMAIL);
        shadowOf(home).clickMenuItem(R.id.menuItemConfirm);
        // A matching pair clears and hides the mismatch label before the confirm dialog opens.
        await("mismatch cleared", () -> binding.thirdLabel.getText().length() == 0);
        assertEquals(View.GONE, binding.thirdLabel.getVisibility());
        confirm(home.getSupportFragmentManager(), "confirm");
        await("server error", () -> home.getString(R.string.errorMailAddressUpdateFailed).contentEquals(binding.firstLabel.getText()));

        binding.secondEdit.setText("new.taro@example.com");
        binding.thirdEdit.setText("new.taro@example.com");
        shadowOf(home).clickMenuItem(R.id.menuItemConfirm);
        confirm(home.getSupportFragmentManager(), "confirm");
        await("back on the profile", () -> findFragment(home, MyPageProfileFragment.class) != null);
        assertEquals(home.getString(R.string.mailAddressUpdated), ShadowToast.getTextOfLatestToast());
        // Fetching the user again with the app's token shows the change reached the server, not
        // just the screen.
        assertEquals("new.taro@example.com", apis("GET", "hk/v1/jins/users/me", home, null).get("email").getAsString());
    }
}

package com.torneno.sales;

import static org.junit.Assert.assertTrue;

import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.home.HomeTabFragment;
import com.torneno.sales.testing.AppTestCase;

import org.junit.Test;

import app.prefs.AccountPrefs;

/** The start chain: launcher, entrance, sign in, home. */
public class StartChainTest extends AppTestCase {

    @Test
    public void signInThroughTheAccountsPageLandsOnHomeWithTheAccountStored() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);

        assertTrue(AccountPrefs.getInstance(home).isLoggedIn());
        await("home tab", () -> findFragment(home, HomeTabFragment.class) != null);
    }
}

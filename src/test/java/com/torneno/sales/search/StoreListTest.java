/*
 * Checks the store list and store info screens: after sign-in the list is pushed onto the home
 * tab's navigator, the test waits for the three seeded shops, taps the second row and expects that
 * shop's address, hours, phone and a map fragment.
 */
package com.torneno.sales.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.torneno.sales.R;
import com.torneno.sales.presentation.home.HomeTabFragment;
import com.torneno.sales.presentation.store_list.StoreInfoFragment;
import com.torneno.sales.presentation.store_list.StoreListFragment;

import org.junit.Test;

import app.support.FragmentNavigator;

/**
 * Store list and store info. Nothing in the app opens the list, so it is opened on the home
 * screen's container the way the home screen opens its other screens.
 */
public class StoreListTest extends ScanTestCase {

    @Test
    public void storeListShowsTheShopsAndATapShowsThatShopsDetails() throws Exception {
        signIn();
        HomeTabFragment tab = awaitValue("home tab", () -> findFragment(home, HomeTabFragment.class));
        // Pushed through the home tab's navigator, the list becomes a resumed fragment inside the
        // home activity's tree, which is where findFragment looks for it.
        FragmentNavigator.attach(tab).openFragment(StoreListFragment.newInstance());

        StoreListFragment list = awaitValue("store list", () -> findFragment(home, StoreListFragment.class));
        // texts ends every visible text with "|", so the leading "|" stops the count matching the
        // tail of a longer text, and the three names must appear in exactly this order.
        await("shops", () -> texts(list.getView()).contains("|3 stores|Central Store|Tsim Sha Tsui Store|Sha Tin Store|"));
        // getChildAt counts laid-out rows, so index 1 is the second row; the assertion below
        // expects it to open Tsim Sha Tsui Store.
        find(list.getView(), RecyclerView.class).getChildAt(1).performClick();

        StoreInfoFragment info = awaitValue("store info", () -> findFragment(home, StoreInfoFragment.class));
        assertTrue(texts(info.getView()).contains("|Tsim Sha Tsui Store|Address|2 Example Street, Tsim Sha Tsui, Kowloon|"
                + "10:30 - 22:00|+852 0000 0002|"));
        // awaitValue fails rather than returning null, so this passes only once the map fragment
        // is attached under the info fragment's child manager by its layout id.
        assertNotNull(awaitValue("map", () -> (SupportMapFragment) info.getChildFragmentManager().findFragmentById(R.id.mapFragment)));
    }
}

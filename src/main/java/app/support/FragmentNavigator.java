/*
 * Swaps fragments inside one container view through a fixed FragmentManager. openFragment adds
 * each replacement to the back stack, so Back returns to the previous one. switchFragment clears
 * the whole back stack first, so the new fragment becomes the root. Both go through
 * setContentFragment.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import logging.Logger;

public class FragmentNavigator {

    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * The fragment must be added and have a view. The id of that view's parent is used as the
     * container, so the parent needs an id.
     */
    public static FragmentNavigator attach(Fragment fragment) {
        return new FragmentNavigator(fragment.getActivity().getSupportFragmentManager(),
                ((View) fragment.getView().getParent()).getId());
    }

    private int setContentFragment(Fragment fragment, boolean setToRoot) {
        Logger.debug("setContentFragment: %s, setToRoot = %s", fragment.getClass().getSimpleName(), setToRoot);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        final String tag = fragment.getClass().getSimpleName();
        // The tag is the class simple name, so two instances of one class share a tag.
        transaction.replace(containerId, fragment, tag);
        // The branches are exclusive, so a root switch never reaches addToBackStack(tag).
        if (setToRoot) {
            // Pops every entry, the first included. popBackStack is asynchronous and is queued
            // ahead of this transaction's commit.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (transaction.isAddToBackStackAllowed()) {
            transaction.addToBackStack(tag);
        }

        // Returns the back stack entry id when the transaction went onto the back stack, and a
        // negative number otherwise.
        return transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).setReorderingAllowed(true).commit();
    }

    public int getBackStackEntryCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    public Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(containerId);
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void openFragment(Fragment fragment) {
        Logger.debug("openFragment: %s", fragment);
        setContentFragment(fragment, false);
    }

    public void popBackStack() {
        fragmentManager.popBackStack();
    }

    public void switchFragment(Fragment fragment) {
        Logger.debug("switchFragment: %s", fragment);
        setContentFragment(fragment, true);
    }

}

/*
 * Static helpers that replace the fragment in an activity's container and tag it with its class
 * simple name. replaceFragment and replaceFragmentWithBackStack are presets of
 * replaceFragmentWithOptions: the first uses neither back stack nor animation, the second uses
 * both. initContentFragmentAllowingStateLoss is a separate path that still commits after the
 * activity has saved its state.
 */
package app.support;

import app.resources.AttrIds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import logging.Logger;

public abstract class FragmentTransactions {

    public static int replaceFragment(AppCompatActivity activity, int containerViewId, Fragment fragment) {
        return replaceFragmentWithOptions(activity, containerViewId, fragment, false, false);
    }

    /**
     * commitAllowingStateLoss avoids an IllegalStateException when the state is already saved. The
     * cost is that the change may be lost if that saved state is restored.
     */
    public static int initContentFragmentAllowingStateLoss(
            AppCompatActivity activity, int containerViewId, Fragment fragment) {
        Logger.debug("initContentFragmentAllowingStateLoss: %s, %s",
                activity.getClass().getSimpleName(), fragment.getClass().getSimpleName());
        // A destroyed activity's fragment manager rejects transactions, so nothing is committed.
        if (activity.isDestroyed()) {
            Logger.warn("%s has been destroyed", activity.getClass().getSimpleName());
            return 0;
        }

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        final String tag = fragment.getClass().getSimpleName();
        transaction.replace(containerViewId, fragment, tag);
        return transaction.commitAllowingStateLoss();
    }

    public static int replaceFragmentWithBackStack(
            AppCompatActivity activity, int containerViewId, Fragment fragment) {
        return replaceFragmentWithOptions(activity, containerViewId, fragment, true, true);
    }

    public static int replaceFragmentWithOptions(AppCompatActivity activity, int containerViewId,
                                                 Fragment fragment, boolean addToBackStack,
                                                 boolean animated) {
        Logger.debug("setContentFragment: %s, %s, backStack = %s, animate = %s",
                activity.getClass().getSimpleName(), fragment.getClass().getSimpleName(), addToBackStack, animated);
        FragmentTransaction transaction = activity.getSupportFragmentManager()
                .beginTransaction();
        final String tag = fragment.getClass().getSimpleName();

        // setCustomAnimations only affects operations added after it, so it must stay before
        // replace(...).
        if (animated) {
            transaction.setCustomAnimations(
                    AttrIds.fragmentEnter,
                    AttrIds.fragmentExit,
                    AttrIds.fragmentPopEnter,
                    AttrIds.fragmentPopExit);
        }

        transaction.replace(containerViewId, fragment, tag);

        // isAddToBackStackAllowed is false once disallowAddToBackStack has been called. In that
        // case the transaction commits without a back stack entry instead of throwing.
        if (addToBackStack && transaction.isAddToBackStackAllowed()) {
            transaction.addToBackStack(tag);
        }

        // commit throws IllegalStateException if the activity has already saved its state.
        return transaction.commit();
    }

}

/*
 * Finds an object of a requested type near a fragment. findTargetOfType looks at the target
 * fragment first, then walks the parent fragments through findParentOfType, then checks the
 * hosting activity, returning null when none match.
 */
package app.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentUtils
{
    public static Object findParentOfType(Fragment fragment, Class<?> type) {
        // Ends the recursion once the parent chain runs out and getParentFragment has returned
        // null.
        if (fragment == null) return null;

        final Fragment parentFragment = fragment.getParentFragment();
        if (isInstanceOf(parentFragment, type)) {
            return parentFragment;
        } else {
            return findParentOfType(parentFragment, type);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T findTargetOfType(Fragment fragment, Class<T> type) {
        final Fragment targetFragment = fragment.getTargetFragment();
        if (isInstanceOf(targetFragment, type)) {
            return (T) targetFragment;
        } else {
            Object parentOfType = findParentOfType(fragment, type);
            if (parentOfType != null) {
                return (T) parentOfType;
            } else {
                final FragmentActivity activity = fragment.getActivity();
                if (isInstanceOf(activity, type)) {
                    return (T) activity;
                }
            }
        }

        return null;
    }

    private static boolean isInstanceOf(Object object, Class<?> type) {
        // Same as type.isInstance(object), so subclasses and implementations of an interface type
        // match.
        return object != null && type.isAssignableFrom(object.getClass());
    }
}

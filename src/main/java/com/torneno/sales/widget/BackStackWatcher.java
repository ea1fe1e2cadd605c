/*
 * Reports each change in a fragment back stack's size to a subclass as a new and a previous count.
 * attach holds the manager only weakly, moves the listener off any manager attached before, and
 * fires one report at once so the subclass learns the starting count.
 */
package com.torneno.sales.widget;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public abstract class BackStackWatcher
implements FragmentManager.OnBackStackChangedListener {
    private int lastCount;
    private WeakReference managerRef;

    /**
     * Needs attach to have set managerRef first. The count is stored only after the callback, so
     * previousCount is the value before this change.
     */
    private void dispatchCountChange() {
        int n = ((FragmentManager)this.managerRef.get()).getBackStackEntryCount();
        this.onCountChanged(n, this.lastCount);
        this.lastCount = n;
    }

    public abstract void onCountChanged(int newCount, int previousCount);

    public void onBackStackChanged() {
        this.dispatchCountChange();
    }

    public void attach(FragmentManager fragmentManager) {
        FragmentManager fragmentManager2 = null;
        WeakReference weakReference = this.managerRef;
        if (weakReference != null) {
            fragmentManager2 = (FragmentManager)weakReference.get();
        }
        if (fragmentManager2 != null) {
            fragmentManager2.removeOnBackStackChangedListener(this);
        }
        if (fragmentManager != null) {
            this.managerRef = new WeakReference((Object)fragmentManager);
            fragmentManager.addOnBackStackChangedListener(this);
            // Reattaching the same manager keeps the last count, while a different manager starts
            // from 0, so its first report is e.g. (3, 0).
            int n = fragmentManager2 == fragmentManager ? this.lastCount : 0;
            this.lastCount = n;
            this.dispatchCountChange();
        }
    }
}

/*
 * Dialog that shows the maintenance message from its bound presenter and, when dismissed, notifies
 * a listener found through its target. A ListenerProvider's listener takes precedence over a
 * target implementing Listener directly.
 */
package com.torneno.sales.presentation.dialog.maintenance;

import app.resources.LayoutIds;

import app.databinding.MaintenanceDialogBinding;

import android.content.DialogInterface;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.LifecycleTransformer;

import app.support.FragmentUtils;

public class MaintenanceDialog extends MaintenanceDialogHiltBase implements MaintenanceView {

    /**
     * Injected by MaintenanceDialogFieldInjector before setup runs.
     */
    MaintenancePresenter presenter;

    private MaintenanceDialogBinding binding;

    public static MaintenanceDialog newInstance() {
        return new MaintenanceDialog();
    }

    /**
     * Lets a target hand out a separate Listener object instead of implementing Listener itself.
     */
    public interface ListenerProvider {
        Listener getMaintenanceDialogListener();
    }

    public interface Listener {
        void onMaintenanceDialogDismissed(MaintenanceDialog dialog);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialogMaintenance;
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void setup(ViewDataBinding binding) {
        this.binding = (MaintenanceDialogBinding) binding;
        // Attached before binding so the OK handler can reach this view.
        presenter.attachView(this);
        this.binding.setViewModel(presenter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the dialog's own dismissal completes before the listener is told.
        super.onDismiss(dialog);
        Listener listener = getListener();
        // With no listener found, dismissal simply completes without notification.
        if (listener != null) {
            listener.onMaintenanceDialogDismissed(this);
        }
    }

    private Listener getListener() {
        // Both lookups use FragmentUtils.findTargetOfType; a provider found first wins even if its
        // listener is null.
        ListenerProvider provider = FragmentUtils.findTargetOfType(this, ListenerProvider.class);
        if (provider != null) {
            return provider.getMaintenanceDialogListener();
        }
        return FragmentUtils.findTargetOfType(this, Listener.class);
    }
}

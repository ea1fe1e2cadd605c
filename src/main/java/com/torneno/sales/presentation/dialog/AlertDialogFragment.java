/*
 * Shows a configurable alert dialog whose title, message, button labels, visible buttons and
 * cancel behavior all come from the argument Bundle filled by the nested Builder. onCreateDialog
 * reads those arguments through getters that prefer a literal string over a resource id. Each
 * button, cancel and dismiss event goes to a listener looked up at event time: the target fragment
 * first, then the host activity, then a listener that ignores everything. Either place may act as
 * the listener or supply one through DialogListenerProvider. Because every setting lives in
 * arguments, a recreated fragment rebuilds the same dialog.
 */
package com.torneno.sales.presentation.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class AlertDialogFragment extends HiltAppCompatDialogFragment {
    /**
     * Fallback when neither the target nor the activity handles events; the anonymous subclass is
     * needed because NoOpDialogListener is abstract.
     */
    public static final DialogListener DEFAULT_LISTENER = new NoOpDialogListener() {
    };
    private final AlertDialogFragment self = this;

    /**
     * dialog and which are unused; the listener is looked up on every click rather than cached, so
     * it follows the current target and activity.
     */
    private void handlePositiveClick(DialogInterface dialog, int which) {
        getListener().onPositiveClick(self);
    }

    private void handleNegativeClick(DialogInterface dialog, int which) {
        getListener().onNegativeClick(self);
    }

    private void handleNeutralClick(DialogInterface dialog, int which) {
        getListener().onNeutralClick(self);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A non-empty string under drKey wins; otherwise the int under resKey, defaulting to
     * annoyingDefault, is resolved as a string resource, and an id of 0 yields null. Example:
     * neither title nor title_id set gives 0, so getTitle returns null and onCreateDialog leaves
     * the title out. Arguments must have been set, as build does.
     */
    private String getStringOrResource(String drKey, String resKey, int annoyingDefault) {
        Bundle args = getArguments();
        String s = args.getString(drKey);
        if (!TextUtils.isEmpty(s)) {
            return s;
        }
        int resId = args.getInt(resKey, annoyingDefault);
        if (resId == 0) { // 0 is invalid and therefore used to explicitly represent 'no resource'
            return null;
        }
        return getContext().getString(resId);
    }

    /**
     * A target implementing both interfaces is treated as a provider, since that check comes
     * first.
     */
    private DialogListener getListener() {
        Fragment callback = getTargetFragment();
        if (callback instanceof DialogListenerProvider) {
            return ((DialogListenerProvider) callback).getDialogListener(this);
        } else if (callback instanceof DialogListener) {
            return (DialogListener) callback;
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof DialogListenerProvider) {
            return ((DialogListenerProvider) activity).getDialogListener(this);
        } else if (activity instanceof DialogListener) {
            return (DialogListener) activity;
        }

        return DEFAULT_LISTENER;
    }

    /**
     * Each button stays hidden unless its flag was stored as true.
     */
    protected boolean isNegativeButtonShown() {
        return getArguments().getBoolean("show_negative_button", false);
    }

    protected boolean isNeutralButtonShown() {
        return getArguments().getBoolean("show_neutral_button", false);
    }

    protected boolean isPositiveButtonShown() {
        return getArguments().getBoolean("show_positive_button", false);
    }

    /** @return <code>null</code> means DO NOT SHOW */
    protected String getTitle() {
        return getStringOrResource("title", "title_id", 0);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Called after the superclass has handled the cancel, with this fragment as the argument.
        getListener().onCancel(self);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every setting is read from arguments before building, so the dialog depends on nothing
        // held in fields.
        final String title = getTitle();
        final String msg = getMessage();
        final boolean positive = isPositiveButtonShown();
        final boolean negative = isNegativeButtonShown();
        final boolean neutral = isNeutralButtonShown();
        final boolean cancelable = isCancelableArgument();
        final boolean cancelOnTouchOutside = isCancelOnTouchOutside();

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getTheme());
        // A null or empty title or message leaves that area out.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }
        // Labels are read only for buttons whose flag is set.
        if (positive) {
            builder.setPositiveButton(getPositiveLabel(), (d, w) -> handlePositiveClick(d, w));
        }
        if (negative) {
            builder.setNegativeButton(getNegativeLabel(), (d, w) -> handleNegativeClick(d, w));
        }
        if (neutral) {
            builder.setNeutralButton(getNeutralLabel(), (d, w) -> handleNeutralClick(d, w));
        }
        final Dialog dialog = builder.create();
        // Outside-touch cancelling defaults to the cancelable flag; see isCancelOnTouchOutside.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // The fragment-level flag governs back-press cancelling of this dialog.
        setCancelable(cancelable);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        getListener().onDismiss(self);
    }

    protected boolean isCancelOnTouchOutside() {
        // Defaults to the cancelable value, so a non-cancelable dialog also ignores outside
        // touches unless this key is set explicitly.
        return getArguments().getBoolean("cancelOnTouchOutside", isCancelableArgument());
    }

    protected boolean isCancelableArgument() {
        // Cancelable unless the builder stored false.
        return getArguments().getBoolean("cancelable", true);
    }

    /** @return <code>null</code> means DO NOT SHOW */
    protected String getMessage() {
        return getStringOrResource("msg", "msg_id", 0);
    }

    /** @return <code>null</code> means DO NOT SHOW */
    protected String getNegativeLabel() {
        // Unlike title and message, labels fall back to a platform string (no, cancel, ok) when
        // neither text nor id was given.
        return getStringOrResource("label_negative", "label_negative_id", android.R.string.no);
    }

    /** @return <code>null</code> means DO NOT SHOW */
    protected String getNeutralLabel() {
        return getStringOrResource("label_neutral", "label_neutral_id", android.R.string.cancel);
    }

    /** @return <code>null</code> means DO NOT SHOW */
    protected String getPositiveLabel() {
        return getStringOrResource("label_positive", "label_positive_id", android.R.string.ok);
    }

    /**
     * Collects arguments and the target; each setter returns the builder for chaining, and the
     * aliases forward to one setter each.
     */
    public static class Builder {
        final Bundle args;
        Fragment target;

        Builder() {
            // 11 is only the initial capacity.
            this.args = new Bundle(11);
        }

        public Builder setCancelOnTouchOutside(final boolean cancelable) {
            this.args.putBoolean("cancelOnTouchOutside", cancelable);
            return this;
        }

        public Builder setCancelable(final boolean cancelable) {
            this.args.putBoolean("cancelable", cancelable);
            return this;
        }

        public AlertDialogFragment build() {
            final AlertDialogFragment f = new AlertDialogFragment();
            f.setArguments(args);
            // A null target is allowed and leaves events to the activity or the fallback; the
            // request code is 0.
            f.setTargetFragment(target, 0);
            return f;
        }

        /**
         * Used only if no non-empty message string is also stored.
         */
        public Builder setMessageId(int msgId) {
            args.putInt("msg_id", msgId);
            return this;
        }

        /**
         * A non-empty string takes precedence over any message id.
         */
        public Builder setMessage(String msg) {
            args.putString("msg", msg);
            return this;
        }

        public Builder setNegativeLabelId(final int id) {
            args.putInt("label_negative_id", id);
            return this;
        }

        public Builder setPositiveLabelId(final int id) {
            args.putInt("label_positive_id", id);
            return this;
        }

        /**
         * Without a true flag the button stays hidden even if a label id was set; setPositiveLabel
         * sets both for the positive button.
         */
        public Builder setNegativeButton(boolean b) {
            args.putBoolean("show_negative_button", b);
            return this;
        }

        public Builder setPositiveButton(boolean b) {
            args.putBoolean("show_positive_button", b);
            return this;
        }

        /**
         * Checked before the activity when events are routed.
         */
        public Builder setTarget(Fragment target) {
            this.target = target;
            return this;
        }

        public Builder setTitleId(int titleId) {
            args.putInt("title_id", titleId);
            return this;
        }

        /**
         * Alias of setTitleId.
         */
        public Builder setTitle(int titleId) {
            return setTitleId(titleId);
        }

        public Builder title(int titleId) {
            return setTitleId(titleId);
        }

        public Builder titleRes(int titleId) {
            return setTitleId(titleId);
        }

        /**
         * Aliases forwarding to setMessageId.
         */
        public Builder setMessage(int msgId) {
            return setMessageId(msgId);
        }

        public Builder message(int msgId) {
            return setMessageId(msgId);
        }

        public Builder messageRes(int msgId) {
            return setMessageId(msgId);
        }

        /**
         * Aliases forwarding to setMessage with a string.
         */
        public Builder message(String msg) {
            return setMessage(msg);
        }

        public Builder messageText(String msg) {
            return setMessage(msg);
        }

        /**
         * Alias of setCancelable.
         */
        public Builder cancelable(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public Builder showPositiveButton(boolean b) {
            return setPositiveButton(b);
        }

        public Builder showNegativeButton(boolean b) {
            return setNegativeButton(b);
        }

        public Builder positiveButtonRes(int id) {
            return setPositiveLabelId(id);
        }

        /**
         * Sets the label id only; the negative button still needs showNegativeButton(true).
         */
        public Builder negativeButtonRes(int id) {
            return setNegativeLabelId(id);
        }

        /**
         * A label given for the positive button also shows that button.
         */
        public Builder setPositiveLabel(int id) {
            return setPositiveLabelId(id).setPositiveButton(true);
        }

        /**
         * Alias of setTarget.
         */
        public Builder targetFragment(Fragment target) {
            return setTarget(target);
        }

        /**
         * The fragment becomes the target, whose getDialogListener supplies the listener.
         */
        public Builder setListenerProvider(Fragment provider) {
            // Same effect as setListener; getListener decides by which interface the target
            // implements.
            return setTarget(provider);
        }

        /**
         * The fragment becomes the target and receives the events itself.
         */
        public Builder setListener(Fragment listener) {
            return setTarget(listener);
        }

    }

    /**
     * Lets one fragment or activity return a listener chosen per dialog instance.
     */
    public interface DialogListenerProvider {
        DialogListener getDialogListener(DialogFragment fragment);
    }

    public interface DialogListener {
        void onCancel(DialogFragment fragment);

        void onDismiss(DialogFragment fragment);

        void onNegativeClick(DialogFragment fragment);

        void onNeutralClick(DialogFragment fragment);

        void onPositiveClick(DialogFragment fragment);
    }

    /**
     * Every method is empty, so subclasses override only the events they use.
     */
    public static abstract class NoOpDialogListener implements DialogListener {
        @Override
        public void onCancel(DialogFragment fragment) {
        }

        @Override
        public void onDismiss(DialogFragment fragment) {
        }

        @Override
        public void onNegativeClick(DialogFragment fragment) {
        }

        @Override
        public void onNeutralClick(DialogFragment fragment) {
        }

        @Override
        public void onPositiveClick(DialogFragment fragment) {
        }
    }
}

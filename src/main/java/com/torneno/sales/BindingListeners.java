package com.torneno.sales;

import android.widget.NumberPicker;

/**
 * Listeners of data bindings that have no other home: the value-change listener of a NumberPicker.
 */
public abstract class BindingListeners {

    /**
     * Value-change listener of a data binding: forwards each change of a NumberPicker, with the id
     * of the bound expression it stands for, to the binding that created it.
     */
    public static final class ValueChangeBindingListener implements NumberPicker.OnValueChangeListener {

        private final Callback mListener;
        private final int mSourceId;

        public ValueChangeBindingListener(Callback listener, int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            mListener._internalCallbackOnValueChange(mSourceId, picker, oldVal, newVal);
        }

        /**
         * Implemented by a binding: runs the value-change expression given by sourceId.
         */
        public interface Callback {
            void _internalCallbackOnValueChange(int sourceId, NumberPicker picker, int oldVal, int newVal);
        }
    }
}

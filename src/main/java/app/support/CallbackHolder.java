/*
 * Holds at most one IntCallback and forwards int values to it; setListener accepts any object but
 * stores it only if it implements IntCallback, otherwise logging and keeping the previous
 * listener.
 */
package app.support;

import logging.Logger;

public class CallbackHolder
{
    private IntCallback listener;

    public void setListener(Object listener) {
        if (listener instanceof IntCallback) {
            this.listener = (IntCallback) listener;
        } else {
            Logger.warn("%s is not an instance of %s.", listener == null ? "null" : listener.getClass().getSimpleName(), IntCallback.class.getSimpleName());
        }
    }

    public void dispatchValue(int value) {
        if (listener != null) {
            listener.onValue(value);
        }
    }

    public interface IntCallback
    {
        void onValue(int value);
    }
}

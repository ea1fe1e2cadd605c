package com.torneno.sales.presentation.my_page.profile.change_mail_address;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleHost;

/**
 * View model contract of the change-mail-address screen. The fragment drives it through attachView,
 * setViewState, setScrollY, validateAndConfirm and submitUpdate; the layout binding reads and
 * writes it through the mail-address accessors below, which hand on to the subclass's state.
 */
public abstract class MailAddressViewModelBase extends BaseObservable
{
    public abstract void attachView(LifecycleHost host);

    public abstract String getEmail();

    public abstract void setEmail(String email);

    public abstract String getConfirmEmail();

    public abstract void setConfirmEmail(String confirmEmail);

    /**
     * Error text of the address field; empty when there is none.
     */
    public abstract String getEmailError();

    public abstract boolean hasEmailError();

    /**
     * Error text of the confirmation field; empty when there is none.
     */
    public abstract String getConfirmError();

    public abstract int getConfirmErrorColor();

    /**
     * Resource id of the hint appearance of both fields, by confirmation error state.
     */
    public abstract int getConfirmErrorIcon();

    public abstract void setScrollY(int scrollY);

    /**
     * Receives the object that follows the scroll position (the toolbar).
     */
    public abstract void setViewState(Object binding);

    /**
     * Checks both inputs and, when they pass, asks the screen to confirm.
     */
    public abstract void validateAndConfirm();

    /**
     * Sends the new address.
     */
    public abstract void submitUpdate();

    /**
     * Makes the binding read every property again.
     */
    protected void refreshView()
    {
        notifyChange();
    }

    public String getMailAddress()
    {
        return getEmail();
    }

    public void setMailAddress(String mailAddress)
    {
        setEmail(mailAddress);
    }

    public String getConfirmMailAddress()
    {
        return getConfirmEmail();
    }

    public void setConfirmMailAddress(String confirmMailAddress)
    {
        setConfirmEmail(confirmMailAddress);
    }

    public String getFirstLabelText()
    {
        return getEmailError();
    }

    public boolean hasError()
    {
        return hasEmailError();
    }

    public String getConfirmLabelText()
    {
        return getConfirmError();
    }

    public int getTextColor()
    {
        return getConfirmErrorColor();
    }

    public int getHintAppearance()
    {
        return getConfirmErrorIcon();
    }

    public void onScrollChanged(int scrollY)
    {
        setScrollY(scrollY);
    }
}

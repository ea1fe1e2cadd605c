package app.viewmodel;

import androidx.databinding.BaseObservable;

/**
 * Observable item of a detail page: the twelve texts its layout shows (ScrollDetailBinding,
 * ClaimTicketBackBinding2). A subclass says which value each text holds and calls notifyChange
 * when they change.
 */
public abstract class ObservableViewModel extends BaseObservable {

    public abstract String getHeader();

    public abstract String getLabel();

    public abstract String getValue();

    public abstract String getName();

    public abstract String getCode();

    public abstract String getNote();

    public abstract String getDescription();

    public abstract String getExtra();

    public abstract String getStatus();

    public abstract String getAddress();

    public abstract String getPhone();

    public abstract String getFooter();
}

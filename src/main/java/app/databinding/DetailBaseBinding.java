/*
 * Holds the twenty-four TextViews of the claim ticket detail page as twelve caption and value
 * pairs, and the item the layout reads. The item is typed as the general ObservableViewModel, so
 * the concrete setItem accepts any such model. setViewModel is the narrower public entry for a
 * ClaimTicketBackViewModel and passes it on as the item. All views are final fields assigned once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ObservableViewModel;

import claimticket.ClaimTicketBackViewModel;

/**
 * Base for the claim ticket detail page: twelve captions, each above the value the bound item
 * gives for it.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView extraCaption;
    @NonNull
    public final TextView labelCaption;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteCaption;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView addressCaption;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameCaption;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneCaption;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView codeCaption;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView statusCaption;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView headerCaption;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView valueCaption;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView descriptionCaption;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerCaption;
    @NonNull
    public final TextView footerText;
    /**
     * Null until setItem runs; protected so the concrete binding can read it when it binds.
     */
    @Nullable
    protected ObservableViewModel item;

    /**
     * The parameters are not grouped by pair: extraCaption comes first but its value, extraText,
     * comes sixth, so each view must be passed in exactly the position declared here. All are
     * TextViews, so a swapped argument still compiles and shows a value under the wrong caption.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView extraCaption
            , TextView labelCaption
            , TextView labelText
            , TextView noteCaption
            , TextView noteText
            , TextView extraText
            , TextView addressCaption
            , TextView addressText
            , TextView nameCaption
            , TextView nameText
            , TextView phoneCaption
            , TextView phoneText
            , TextView codeCaption
            , TextView codeText
            , TextView statusCaption
            , TextView statusText
            , TextView headerCaption
            , TextView headerText
            , TextView valueCaption
            , TextView valueText
            , TextView descriptionCaption
            , TextView descriptionText
            , TextView footerCaption
            , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.extraCaption = extraCaption;
        this.labelCaption = labelCaption;
        this.labelText = labelText;
        this.noteCaption = noteCaption;
        this.noteText = noteText;
        this.extraText = extraText;
        this.addressCaption = addressCaption;
        this.addressText = addressText;
        this.nameCaption = nameCaption;
        this.nameText = nameText;
        this.phoneCaption = phoneCaption;
        this.phoneText = phoneText;
        this.codeCaption = codeCaption;
        this.codeText = codeText;
        this.statusCaption = statusCaption;
        this.statusText = statusText;
        this.headerCaption = headerCaption;
        this.headerText = headerText;
        this.valueCaption = valueCaption;
        this.valueText = valueText;
        this.descriptionCaption = descriptionCaption;
        this.descriptionText = descriptionText;
        this.footerCaption = footerCaption;
        this.footerText = footerText;
    }

    /**
     * Implemented by the concrete binding; setViewModel below goes through it.
     */
    public abstract void setItem(@Nullable ObservableViewModel item);

    /**
     * The page's view model is the item whose values the page shows.
     */
    public void setViewModel(@Nullable ClaimTicketBackViewModel viewModel) {
        // Passes the view model on as the item, which compiles because it is an
        // ObservableViewModel; a null view model is passed on as a null item.
        setItem(viewModel);
    }
}

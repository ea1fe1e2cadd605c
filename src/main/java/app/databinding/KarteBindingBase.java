/*
 * Holds thirty-one views of the karte card layout and the KarteViewModel it reads, with
 * setKarteViewModel left to the concrete binding. Twenty-nine of the views are TextViews, one is a
 * Button, and seventhRow is a LinearLayout held as a whole row, with its end text held separately.
 * All fields are final and assigned once in the constructor, and the getter returns the view model
 * last set without touching the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.karte.KarteViewModel;

/**
 * Base for the prescription table of a karte card: ten rows, each a title with the right-eye
 * value (start) and the left-eye value (end), and the button below. The field names are the
 * values the card adapter writes into them (perspective, sph, cyl, axis, pd, add, vision, ep and
 * the two prisms).
 */
public abstract class KarteBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView sixthRowTitle;
    @NonNull
    public final TextView axisRightText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView fourthRowTitle;
    /**
     * Held as a Button, the one view of that type here.
     */
    @NonNull
    public final Button karteButton;
    @NonNull
    public final TextView inputField;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView thirdRowTitle;
    @NonNull
    public final TextView footerText;
    /**
     * Typed as TextView, so only TextView members are reachable through this field.
     */
    @NonNull
    public final TextView rememberCheckBox;
    @NonNull
    public final TextView eighthRowTitle;
    /**
     * Typed as TextView, like the field above, so only TextView members are reachable through it.
     */
    @NonNull
    public final TextView agreeCheckBox;
    @NonNull
    public final TextView firstRowEnd;
    @NonNull
    public final TextView firstRowTitle;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView fifthRowTitle;
    @NonNull
    public final TextView prismHorizontalRightText;
    /**
     * Typed as TextView, so it offers only TextView members to code that uses it.
     */
    @NonNull
    public final TextView toolbar;
    @NonNull
    public final TextView ninthRowTitle;
    @NonNull
    public final TextView prismVerticalRightText;
    @NonNull
    public final TextView prismVerticalLeftText;
    @NonNull
    public final TextView tenthRowTitle;
    @NonNull
    public final TextView sphRightText;
    @NonNull
    public final TextView sphLeftText;
    @NonNull
    public final TextView secondRowTitle;
    @NonNull
    public final TextView visionText;
    /**
     * Kept as the row's LinearLayout, so the whole seventh row can be handled as one view, while
     * seventhRowEnd below reaches only its end text.
     */
    @NonNull
    public final LinearLayout seventhRow;
    @NonNull
    public final TextView seventhRowEnd;
    /**
     * Null until setKarteViewModel runs; protected so the concrete binding can read it when it
     * binds.
     */
    @Nullable
    protected KarteViewModel karteViewModel;

    /**
     * The parameters follow no row order: sixthRowTitle comes third and firstRowTitle sixteenth,
     * so each view must be passed in exactly the position declared here. Most are TextViews, so a
     * swapped pair still compiles and fills the wrong row; only the Button and the LinearLayout
     * positions are checked by type.
     */
    protected KarteBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView descriptionText
            , TextView subtitleText
            , TextView sixthRowTitle
            , TextView axisRightText
            , TextView hintText
            , TextView fourthRowTitle
            , Button karteButton
            , TextView inputField
            , TextView counterText
            , TextView thirdRowTitle
            , TextView footerText
            , TextView rememberCheckBox
            , TextView eighthRowTitle
            , TextView agreeCheckBox
            , TextView firstRowEnd
            , TextView firstRowTitle
            , TextView valueText
            , TextView detailText
            , TextView fifthRowTitle
            , TextView prismHorizontalRightText
            , TextView toolbar
            , TextView ninthRowTitle
            , TextView prismVerticalRightText
            , TextView prismVerticalLeftText
            , TextView tenthRowTitle
            , TextView sphRightText
            , TextView sphLeftText
            , TextView secondRowTitle
            , TextView visionText
            , LinearLayout seventhRow
            , TextView seventhRowEnd
    ) {
        // localFieldCount is the number of observed fields the concrete binding will register; the
        // views are stored only after the base constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.sixthRowTitle = sixthRowTitle;
        this.axisRightText = axisRightText;
        this.hintText = hintText;
        this.fourthRowTitle = fourthRowTitle;
        this.karteButton = karteButton;
        this.inputField = inputField;
        this.counterText = counterText;
        this.thirdRowTitle = thirdRowTitle;
        this.footerText = footerText;
        this.rememberCheckBox = rememberCheckBox;
        this.eighthRowTitle = eighthRowTitle;
        this.agreeCheckBox = agreeCheckBox;
        this.firstRowEnd = firstRowEnd;
        this.firstRowTitle = firstRowTitle;
        this.valueText = valueText;
        this.detailText = detailText;
        this.fifthRowTitle = fifthRowTitle;
        this.prismHorizontalRightText = prismHorizontalRightText;
        this.toolbar = toolbar;
        this.ninthRowTitle = ninthRowTitle;
        this.prismVerticalRightText = prismVerticalRightText;
        this.prismVerticalLeftText = prismVerticalLeftText;
        this.tenthRowTitle = tenthRowTitle;
        this.sphRightText = sphRightText;
        this.sphLeftText = sphLeftText;
        this.secondRowTitle = secondRowTitle;
        this.visionText = visionText;
        this.seventhRow = seventhRow;
        this.seventhRowEnd = seventhRowEnd;
    }

    public abstract void setKarteViewModel(@Nullable KarteViewModel karteViewModel);

    /**
     * Returns the view model last set, possibly null.
     */
    @Nullable
    public KarteViewModel getKarteViewModel() {
        return karteViewModel;
    }
}

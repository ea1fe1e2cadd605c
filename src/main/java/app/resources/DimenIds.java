/*
 * Holds dimension ids, as fixed literals and as values read from R.dimen, plus four style ids from
 * R.style; only the R-backed fields follow a rebuild of R.
 */
package app.resources;

public abstract class DimenIds {

    /**
     * The twelve literals here are non-final statics, so they are not compile-time constants and
     * any code can overwrite them.
     */
    public static int dimenSmall = 2131099737;

    public static int dimenMedium = 2131099738;

    public static int dimenLarge = 2131099740;

    public static int dimenPadding = 2131099809;

    public static int dimenMargin = 2131099812;

    public static int dimenRadius = 2131099813;

    public static int dimenIcon = 2131099815;

    public static int dimenHeader = 2131099816;

    public static int dimenFooter = 2131099817;

    public static int dimenTextSize = 2131100481;

    public static int dimenSpacing = 2131100515;

    public static int dimenElevation = 2131100528;

    // The names the code uses, each with its value from the generated R.

    public static int axisEmptyAppearance = com.torneno.sales.R.style.axisEmptyAppearance;

    public static int axisValueAppearance = com.torneno.sales.R.style.axisValueAppearance;

    /**
     * error and normal point to the hint error and hint normal text appearance styles, not to
     * dimensions.
     */
    public static int error = com.torneno.sales.R.style.hintErrorAppearance;

    public static int normal = com.torneno.sales.R.style.hintNormalAppearance;

    public static int qr_image_size = com.torneno.sales.R.dimen.qr_image_size;

    /**
     * The threeDimension set has start, end and fade entries, while the twoDimension set has only
     * start and end.
     */
    public static int threeDimensionEndTranslation = com.torneno.sales.R.dimen.threeDimensionEndTranslation;

    public static int threeDimensionFadeDistance = com.torneno.sales.R.dimen.threeDimensionFadeDistance;

    public static int threeDimensionStartTranslation = com.torneno.sales.R.dimen.threeDimensionStartTranslation;

    public static int twoDimensionEndTranslation = com.torneno.sales.R.dimen.twoDimensionEndTranslation;

    public static int twoDimensionStartTranslation = com.torneno.sales.R.dimen.twoDimensionStartTranslation;
}

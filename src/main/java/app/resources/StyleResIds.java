package app.resources;

/**
 * Style and text-appearance ids (R.style) the widgets apply. Fields are static and non-final, like
 * those of the other id holders.
 */
public abstract class StyleResIds {

    public static int defaultTitleTextAppearance = com.torneno.sales.R.style.defaultTitleTextAppearance;

    public static int homeTextAscii = com.torneno.sales.R.style.homeTextAscii;

    public static int homeTextNonAscii = com.torneno.sales.R.style.homeTextNonAscii;

    public static int latinTitleTextAppearance = com.torneno.sales.R.style.latinTitleTextAppearance;

    public static int viewPagerDefaultStyle = com.torneno.sales.R.style.viewPagerDefaultStyle;
}

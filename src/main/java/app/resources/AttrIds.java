/*
 * Maps names to attribute and animation ids: four fixed literals, then fields read from R.anim and
 * R.attr, which follow each rebuild of R.
 */
package app.resources;

public abstract class AttrIds {

    /**
     * These four are plain literals tied to no R entry; being static and not final, they are not
     * constant expressions, so they can't be switch case labels and any class may reassign them.
     */
    public static int themeAttrA = 2130771996;

    public static int themeAttrB = 2130771997;

    public static int themeAttrC = 2130771998;

    public static int themeAttrD = 2130771999;

    // The names the code uses, each with its value from the generated R.

    public static int fragmentEnter = com.torneno.sales.R.anim.fragment_enter;

    public static int fragmentExit = com.torneno.sales.R.anim.fragment_exit;

    public static int fragmentPopEnter = com.torneno.sales.R.anim.fragment_pop_enter;

    public static int fragmentPopExit = com.torneno.sales.R.anim.fragment_pop_exit;

    /**
     * The motion fields read R.attr, so each holds an attribute id that a theme resolves to a
     * value, not a duration or interpolator itself.
     */
    public static int motionDurationMedium = com.torneno.sales.R.attr.motionDurationMedium;

    public static int motionDurationQuick = com.torneno.sales.R.attr.motionDurationQuick;

    public static int motionDurationShort = com.torneno.sales.R.attr.motionDurationShort;

    public static int motionEasingInterpolator = com.torneno.sales.R.attr.motionEasingInterpolator;

    public static int stateFinished = com.torneno.sales.R.attr.stateFinished;

    public static int tabCloseEnter = com.torneno.sales.R.anim.tab_close_enter;

    public static int tabCloseExit = com.torneno.sales.R.anim.tab_close_exit;

    public static int tabOpenEnter = com.torneno.sales.R.anim.tab_open_enter;

    public static int tabOpenExit = com.torneno.sales.R.anim.tab_open_exit;

    public static int toolbarStyle = com.torneno.sales.R.attr.toolbarStyle;
}

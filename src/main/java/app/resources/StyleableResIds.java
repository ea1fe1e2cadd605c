/*
 * Copies the R.styleable arrays and attribute indexes under app-level names; a widget obtains
 * styled attributes with one array and then reads each attribute at its index field. Because the
 * fields are not final, they are not compile-time constants, so readers get the values R holds at
 * runtime.
 */
package app.resources;

/**
 * The declare-styleable arrays and attribute indexes (R.styleable) the custom widgets read. Fields
 * are static and non-final, like those of the other id holders.
 */
public abstract class StyleableResIds {

    /**
     * Array for AnimatedCheckBox; the two index fields after it locate the checked and unchecked
     * animator attributes in the TypedArray obtained with it.
     */
    public static int[] AnimatedCheckBox = com.torneno.sales.R.styleable.AnimatedCheckBox;

    public static int AnimatedCheckBox_checkedAnimator = com.torneno.sales.R.styleable.AnimatedCheckBox_checkedAnimator;

    public static int AnimatedCheckBox_uncheckedAnimator = com.torneno.sales.R.styleable.AnimatedCheckBox_uncheckedAnimator;

    public static int[] AutoSelectOnScrollTabLayout = com.torneno.sales.R.styleable.AutoSelectOnScrollTabLayout;

    public static int AutoSelectOnScrollTabLayout_autoSelect = com.torneno.sales.R.styleable.AutoSelectOnScrollTabLayout_autoSelect;

    public static int[] BottomTabView = com.torneno.sales.R.styleable.BottomTabView;

    public static int BottomTabView_menu = com.torneno.sales.R.styleable.BottomTabView_menu;

    /**
     * From here the names start lower case and drop the underscore; for example
     * EditableHintSizeTextInputLayout_hintTextSize is held as
     * editableHintSizeTextInputLayoutHintTextSize.
     */
    public static int[] editableHintSizeTextInputLayout = com.torneno.sales.R.styleable.EditableHintSizeTextInputLayout;

    public static int editableHintSizeTextInputLayoutHintTextSize = com.torneno.sales.R.styleable.EditableHintSizeTextInputLayout_hintTextSize;

    /**
     * Each StyledNumberPicker index below only has meaning in a TypedArray obtained with this
     * array.
     */
    public static int[] styledNumberPicker = com.torneno.sales.R.styleable.StyledNumberPicker;

    public static int styledNumberPickerBackgroundColor = com.torneno.sales.R.styleable.StyledNumberPicker_backgroundColor;

    public static int styledNumberPickerFocusability = com.torneno.sales.R.styleable.StyledNumberPicker_focusability;

    public static int styledNumberPickerFontFamily = com.torneno.sales.R.styleable.StyledNumberPicker_fontFamily;

    public static int styledNumberPickerMaxValue = com.torneno.sales.R.styleable.StyledNumberPicker_maxValue;

    public static int styledNumberPickerMinValue = com.torneno.sales.R.styleable.StyledNumberPicker_minValue;

    public static int styledNumberPickerSeparatorColor = com.torneno.sales.R.styleable.StyledNumberPicker_separatorColor;

    public static int styledNumberPickerTextColor = com.torneno.sales.R.styleable.StyledNumberPicker_textColor;

    public static int styledNumberPickerTextSize = com.torneno.sales.R.styleable.StyledNumberPicker_textSize;

    public static int styledNumberPickerValue = com.torneno.sales.R.styleable.StyledNumberPicker_value;

    public static int styledNumberPickerWrapSelectorWheel = com.torneno.sales.R.styleable.StyledNumberPicker_wrapSelectorWheel;

    /**
     * Array for ViewPager, read with the two index fields that follow it.
     */
    public static int[] viewPager = com.torneno.sales.R.styleable.ViewPager;

    public static int viewPagerDisableAnimatePositionChanges = com.torneno.sales.R.styleable.ViewPager_disableAnimatePositionChanges;

    public static int viewPagerSwipePagingEnabled = com.torneno.sales.R.styleable.ViewPager_swipePagingEnabled;
}

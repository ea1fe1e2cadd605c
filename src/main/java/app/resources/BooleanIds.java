/*
 * Holds menu resource ids despite the class name: five fixed literals, then fields copied from
 * R.menu.
 */
package app.resources;

public abstract class BooleanIds {

    /**
     * These literals are tied to no R entry and change only when edited here.
     */
    public static int res7f0d0002 = 2131558402;

    public static int res7f0d0004 = 2131558404;

    public static int res7f0d0005 = 2131558405;

    public static int res7f0d0006 = 2131558406;

    public static int res7f0d0007 = 2131558407;

    // The names the code uses, each with its value from the generated R.

    public static int karteMenu = com.torneno.sales.R.menu.menu_karte;

    public static int menuMailAddress = com.torneno.sales.R.menu.menu_mail_address;

    public static int menuProfileEdit = com.torneno.sales.R.menu.menu_profile_edit;

    public static int mypage_top_menu = com.torneno.sales.R.menu.mypage_top_menu;

    /**
     * POPUP keeps its upper-case name but is an ordinary mutable int like the rest.
     */
    public static int POPUP = com.torneno.sales.R.menu.popup;

    public static int signUpMenu = com.torneno.sales.R.menu.sign_up_menu;
}

/*
 * Names layout resources: one fixed literal and many fields copied from R.layout. Several names
 * differ from the layout they point to, and two pairs share one layout, so an equal value does not
 * mean an equal name.
 */
package app.resources;

public abstract class LayoutIds {

    /**
     * layoutMain is a literal tied to no R entry; a rebuild of R leaves it as written.
     */
    public static int layoutMain = 2130904174;

    // The names the code uses, each with its value from the generated R.

    public static int _image_upload = com.torneno.sales.R.layout.fragment_upload_image_edit;

    public static int _nickname = com.torneno.sales.R.layout.fragment_upload_nickname;

    public static int bottom_tab = com.torneno.sales.R.layout.view_tab_bottom_menu;

    public static int claim_ticket_back_page = com.torneno.sales.R.layout.fragment_claim_ticket_back_page;

    /**
     * contactDialog refers to dialog_warranty_coverage and datePickerDialog below to date_picker;
     * callers get the layout named in R, whatever the field name.
     */
    public static int contactDialog = com.torneno.sales.R.layout.dialog_warranty_coverage;

    public static int datePickerDialog = com.torneno.sales.R.layout.date_picker;

    /**
     * The dialog_ fields point to differently named layouts: dialog_basic to dialog_karte_word,
     * dialog_close to dialog_app_container, dialog_ok to dialog_inapproprite_nickname and
     * dialog_qr to dialog_my_code.
     */
    public static int dialog_basic = com.torneno.sales.R.layout.dialog_karte_word;

    public static int dialog_close = com.torneno.sales.R.layout.dialog_app_container;

    public static int dialog_ok = com.torneno.sales.R.layout.dialog_inapproprite_nickname;

    public static int dialog_qr = com.torneno.sales.R.layout.dialog_my_code;

    public static int dialogDeleteAccount = com.torneno.sales.R.layout.dialog_delete_account;

    public static int dialogMaintenance = com.torneno.sales.R.layout.dialog_maintenance;

    public static int dialogSignOut = com.torneno.sales.R.layout.dialog_sign_out;

    public static int fragment_notification_detail = com.torneno.sales.R.layout.fragment_notification_detail;

    public static int fragmentCoupons = com.torneno.sales.R.layout.fragment_coupons;

    public static int fragmentWarranty = com.torneno.sales.R.layout.fragment_warranty;

    /**
     * home_tab_layout inflates fragment_home, the layout that StringIds.fragment_home and
     * StringIds.home also hold.
     */
    public static int home_tab_layout = com.torneno.sales.R.layout.fragment_home;

    public static int image_icons = com.torneno.sales.R.layout.image_icons;

    public static int item_home = com.torneno.sales.R.layout.item_home_list;

    public static int layout_coupon_back = com.torneno.sales.R.layout.layout_coupon_back;

    public static int layout_coupon_front = com.torneno.sales.R.layout.layout_coupon_front;

    public static int layoutAboutApp = com.torneno.sales.R.layout.fragment_about_app_top;

    public static int layoutContact = com.torneno.sales.R.layout.fragment_about_app_contact;

    public static int layoutCouponItem = com.torneno.sales.R.layout.item_coupon_card_stack;

    public static int layoutFadeText = com.torneno.sales.R.layout.view_home_title_ja;

    public static int layoutProfile = com.torneno.sales.R.layout.fragment_my_page_profile;

    public static int my_page_top = com.torneno.sales.R.layout.fragment_my_page_top;

    /**
     * notification_list is fragment_notification, while notification_top is fragment_news_tab.
     */
    public static int notification_list = com.torneno.sales.R.layout.fragment_notification;

    public static int notification_top = com.torneno.sales.R.layout.fragment_news_tab;

    public static int passcase_menu_top_fragment = com.torneno.sales.R.layout.fragment_passcase_menu_top;

    public static int product_fragment = com.torneno.sales.R.layout.fragment_product;

    public static int reset_password_web = com.torneno.sales.R.layout.fragment_my_page_reset_password;

    /**
     * tab_item_layout and text_label hold the same value, view_tab_home, so a test such as id ==
     * text_label also matches tab_item_layout.
     */
    public static int tab_item_layout = com.torneno.sales.R.layout.view_tab_home;

    public static int text_label = com.torneno.sales.R.layout.view_tab_home;

    /**
     * toolbar_second inflates fragment_other_top, and toolbar_web fragment_check_stock, the same
     * value as StringIds.toolbarWeb.
     */
    public static int toolbar_second = com.torneno.sales.R.layout.fragment_other_top;

    public static int toolbar_web = com.torneno.sales.R.layout.fragment_check_stock;

    public static int upload_top = com.torneno.sales.R.layout.fragment_upload_picker_chooser;

    /**
     * warrantyCardItem and warrantyCardViewType both equal item_warranty_card_stack; used as view
     * types, they cannot be told apart.
     */
    public static int warrantyCardItem = com.torneno.sales.R.layout.item_warranty_card_stack;

    public static int warrantyCardViewType = com.torneno.sales.R.layout.item_warranty_card_stack;

    public static int web_view = com.torneno.sales.R.layout.fragment_web_view;
}

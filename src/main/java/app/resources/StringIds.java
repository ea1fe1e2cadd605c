/*
 * Mixes string ids with layout ids: a block of fixed literal ints, then fields that read R.string
 * or R.layout. Many layout fields are aliases, with several names reaching one layout, and some
 * names point to a layout of a different name. Only the R-backed fields follow a rebuild of R; the
 * literals stay as written. Because several fields share a value, code comparing an id cannot tell
 * which field produced it.
 */
package app.resources;

/**
 * abstract and all-static: nothing here needs an instance, and abstract only stops direct
 * construction.
 */
public abstract class StringIds {

    /**
     * These literals are static and not final, so they are not constant expressions: they can't be
     * switch case labels, and any class may reassign one, changing it for every reader.
     */
    public static int res7f0b001c = 2131427356;

    public static int res7f0b001e = 2131427358;

    public static int res7f0b001f = 2131427359;

    public static int res7f0b0020 = 2131427360;

    public static int res7f0b0023 = 2131427363;

    public static int res7f0b0025 = 2131427365;

    public static int res7f0b0035 = 2131427381;

    public static int res7f0b0036 = 2131427382;

    public static int res7f0b0037 = 2131427383;

    public static int res7f0b0038 = 2131427384;

    public static int res7f0b0039 = 2131427385;

    public static int res7f0b003a = 2131427386;

    public static int res7f0b003b = 2131427387;

    public static int res7f0b003c = 2131427388;

    public static int res7f0b003d = 2131427389;

    public static int res7f0b003e = 2131427390;

    public static int res7f0b003f = 2131427391;

    public static int res7f0b0040 = 2131427392;

    public static int res7f0b0041 = 2131427393;

    public static int res7f0b0042 = 2131427394;

    public static int res7f0b0043 = 2131427395;

    public static int res7f0b0044 = 2131427396;

    public static int res7f0b0045 = 2131427397;

    public static int res7f0b0046 = 2131427398;

    public static int res7f0b0047 = 2131427399;

    public static int res7f0b0048 = 2131427400;

    public static int res7f0b0049 = 2131427401;

    public static int res7f0b004a = 2131427402;

    public static int res7f0b004b = 2131427403;

    public static int res7f0b004c = 2131427404;

    public static int res7f0b004d = 2131427405;

    public static int res7f0b004e = 2131427406;

    /**
     * Values rise in declaration order but not always by one, as from 2131427406 to 2131427408
     * here; the class relies on no step size.
     */
    public static int res7f0b0050 = 2131427408;

    public static int res7f0b0051 = 2131427409;

    public static int res7f0b0052 = 2131427410;

    public static int res7f0b0053 = 2131427411;

    public static int res7f0b0054 = 2131427412;

    public static int res7f0b0055 = 2131427413;

    public static int res7f0b0056 = 2131427414;

    public static int res7f0b0057 = 2131427415;

    public static int res7f0b0058 = 2131427416;

    public static int res7f0b0059 = 2131427417;

    public static int res7f0b005a = 2131427418;

    public static int res7f0b005b = 2131427419;

    public static int res7f0b005c = 2131427420;

    public static int res7f0b005d = 2131427421;

    public static int res7f0b005e = 2131427422;

    public static int res7f0b005f = 2131427423;

    public static int res7f0b0060 = 2131427424;

    public static int res7f0b0061 = 2131427425;

    public static int res7f0b0062 = 2131427426;

    public static int res7f0b0063 = 2131427427;

    public static int res7f0b0064 = 2131427428;

    public static int res7f0b0068 = 2131427432;

    public static int res7f0b0069 = 2131427433;

    public static int res7f0b006a = 2131427434;

    public static int res7f0b006b = 2131427435;

    public static int res7f0b006c = 2131427436;

    public static int res7f0b006d = 2131427437;

    public static int res7f0b006e = 2131427438;

    public static int res7f0b006f = 2131427439;

    public static int res7f0b0070 = 2131427440;

    public static int res7f0b0071 = 2131427441;

    public static int res7f0b0072 = 2131427442;

    public static int res7f0b0073 = 2131427443;

    public static int res7f0b0074 = 2131427444;

    public static int res7f0b0075 = 2131427445;

    public static int res7f0b0076 = 2131427446;

    public static int res7f0b0077 = 2131427447;

    public static int res7f0b0078 = 2131427448;

    public static int res7f0b0079 = 2131427449;

    public static int res7f0b007a = 2131427450;

    public static int res7f0b007b = 2131427451;

    public static int res7f0b007c = 2131427452;

    /**
     * After 2131427452 the literals jump to 2131427523; no value is derived from another, so each
     * can be edited alone.
     */
    public static int res7f0b00c3 = 2131427523;

    public static int res7f0b00c8 = 2131427528;

    public static int res7f0b00c9 = 2131427529;

    public static int res7f0b00ca = 2131427530;

    public static int res7f0b00cb = 2131427531;

    public static int res7f0b00cd = 2131427533;

    public static int res7f0b00ce = 2131427534;

    public static int res7f0b00cf = 2131427535;

    public static int res7f0b00d1 = 2131427537;

    /**
     * The last literal, 2131427538, is followed by the R-backed fields, which, unlike the
     * literals, change whenever R is regenerated.
     */
    public static int res7f0b00d2 = 2131427538;

    // The names the code uses, each with its value from the generated R.

    public static int _image_upload_confirm_title = com.torneno.sales.R.string._image_upload_confirm_title;

    /**
     * The _image_upload and _nickname string ids keep a leading underscore; they are R.string
     * values, unlike LayoutIds._image_upload, which is a layout.
     */
    public static int _image_upload_reselect = com.torneno.sales.R.string._image_upload_reselect;

    public static int _image_upload_retake = com.torneno.sales.R.string._image_upload_retake;

    public static int _image_upload_title = com.torneno.sales.R.string._image_upload_title;

    public static int _nickname_title = com.torneno.sales.R.string._nickname_title;

    /**
     * activity_karte and activityLayout below both hold R.layout.activity_karte; either name
     * reaches the same layout, and an equality test cannot distinguish them.
     */
    public static int activity_karte = com.torneno.sales.R.layout.activity_karte;

    /**
     * activity_splash and baseFrameToolbar both hold R.layout.activity_splash.
     */
    public static int activity_splash = com.torneno.sales.R.layout.activity_splash;

    public static int activity_top = com.torneno.sales.R.layout.activity_top;

    /**
     * activity_upload refers to upload_layout, not to a layout named activity_upload.
     */
    public static int activity_upload = com.torneno.sales.R.layout.upload_layout;

    public static int activityLayout = com.torneno.sales.R.layout.activity_karte;

    /**
     * api_error_message and apiErrorMessage are two R.string entries, so their text can differ;
     * apiErrorTitle has no snake_case twin.
     */
    public static int api_error_message = com.torneno.sales.R.string.api_error_message;

    public static int apiErrorMessage = com.torneno.sales.R.string.apiErrorMessage;

    public static int apiErrorTitle = com.torneno.sales.R.string.apiErrorTitle;

    public static int authErrorTitle = com.torneno.sales.R.string.authErrorTitle;

    public static int axisZero = com.torneno.sales.R.string.axisZero;

    /**
     * baseFrameToolbar is a layout id equal to activity_splash; its value is not a toolbar view
     * id.
     */
    public static int baseFrameToolbar = com.torneno.sales.R.layout.activity_splash;

    public static int button_goods_color = com.torneno.sales.R.layout.button_goods_color;

    public static int buttonText = com.torneno.sales.R.string.buttonText;

    public static int cameraErrorMessage = com.torneno.sales.R.string.cameraErrorMessage;

    public static int cameraErrorTitle = com.torneno.sales.R.string.cameraErrorTitle;

    /**
     * cameraUpload and fragment_upload_camera both point to camera_layout.
     */
    public static int cameraUpload = com.torneno.sales.R.layout.camera_layout;

    /**
     * changeMailAddress, fragment_my_page_change_mail_address and layoutChangeMailAddress share
     * one layout value.
     */
    public static int changeMailAddress = com.torneno.sales.R.layout.fragment_my_page_change_mail_address;

    /**
     * changePassword and fragment_my_page_change_password both refer to rxl_change_password.
     */
    public static int changePassword = com.torneno.sales.R.layout.rxl_change_password;

    /**
     * channelOtherText and channelWebText are separate R.string entries from otherChannelLabel and
     * webChannelLabel further down, so changing one string leaves its look-alike unchanged.
     */
    public static int channelOtherText = com.torneno.sales.R.string.channelOtherText;

    public static int channelWebText = com.torneno.sales.R.string.channelWebText;

    public static int claimTicketBackLayout = com.torneno.sales.R.layout.layout_claim_ticket_back;

    public static int claimTicketFrontLayout = com.torneno.sales.R.layout.layout_claim_ticket_front;

    public static int clipsCountFormat = com.torneno.sales.R.string.clipsCountFormat;

    public static int compactTab = com.torneno.sales.R.layout.compact_tab;

    public static int confirm = com.torneno.sales.R.string.confirm;

    public static int confirmChangeMailAddress = com.torneno.sales.R.string.confirmChangeMailAddress;

    public static int contactMailAddress = com.torneno.sales.R.string.contactMailAddress;

    public static int countdownFormat = com.torneno.sales.R.string.countdownFormat;

    /**
     * couponItemLayout equals item_coupon_card_stack and couponList equals fragment_coupons;
     * LayoutIds.layoutCouponItem and LayoutIds.fragmentCoupons hold the same two values.
     */
    public static int couponItemLayout = com.torneno.sales.R.layout.item_coupon_card_stack;

    public static int couponList = com.torneno.sales.R.layout.fragment_coupons;

    public static int couponUseConfirmMessage = com.torneno.sales.R.string.couponUseConfirmMessage;

    /**
     * createAccountLayout and fragment_splash_create_account share one layout.
     */
    public static int createAccountLayout = com.torneno.sales.R.layout.fragment_splash_create_account;

    public static int createAccountTitle = com.torneno.sales.R.string.createAccountTitle;

    public static int createUpdateKarteTitle = com.torneno.sales.R.string.createUpdateKarteTitle;

    /**
     * date_picker has the same value as LayoutIds.datePickerDialog.
     */
    public static int date_picker = com.torneno.sales.R.layout.date_picker;

    public static int defaultErrorMessage = com.torneno.sales.R.string.defaultErrorMessage;

    public static int deleteAccountErrorTitle = com.torneno.sales.R.string.deleteAccountErrorTitle;

    /**
     * The dialog_ layout fields here are each named after the layout they hold, unlike LayoutIds,
     * where dialog_ok, dialog_qr and others point to differently named layouts.
     */
    public static int dialog_app_container = com.torneno.sales.R.layout.dialog_app_container;

    public static int dialog_delete_account = com.torneno.sales.R.layout.dialog_delete_account;

    public static int dialog_inapproprite_nickname = com.torneno.sales.R.layout.dialog_inapproprite_nickname;

    public static int dialog_karte_word = com.torneno.sales.R.layout.dialog_karte_word;

    public static int dialog_maintenance = com.torneno.sales.R.layout.dialog_maintenance;

    /**
     * The two google_maps_application_store_locator fields are R.string values sitting among the
     * dialog layouts in name order.
     */
    public static int dialog_message_google_maps_application_store_locator = com.torneno.sales.R.string.dialog_message_google_maps_application_store_locator;

    public static int dialog_my_code = com.torneno.sales.R.layout.dialog_my_code;

    public static int dialog_progress = com.torneno.sales.R.layout.dialog_progress;

    public static int dialog_sign_out = com.torneno.sales.R.layout.dialog_sign_out;

    public static int dialog_title_google_maps_application_store_locator = com.torneno.sales.R.string.dialog_title_google_maps_application_store_locator;

    public static int dialog_warranty_coverage = com.torneno.sales.R.layout.dialog_warranty_coverage;

    /**
     * errorDialogMessage and errorDialogTitle are a pair apart from apiErrorTitle and
     * apiErrorMessage.
     */
    public static int errorDialogMessage = com.torneno.sales.R.string.errorDialogMessage;

    public static int errorDialogTitle = com.torneno.sales.R.string.errorDialogTitle;

    /**
     * errorMailAddressInvalid, errorMailAddressMismatch and errorMailAddressUpdateFailed are three
     * independent string entries.
     */
    public static int errorMailAddressInvalid = com.torneno.sales.R.string.errorMailAddressInvalid;

    public static int errorMailAddressMismatch = com.torneno.sales.R.string.errorMailAddressMismatch;

    public static int errorMailAddressUpdateFailed = com.torneno.sales.R.string.errorMailAddressUpdateFailed;

    public static int fragment_about_app_contact = com.torneno.sales.R.layout.fragment_about_app_contact;

    public static int fragment_about_app_top = com.torneno.sales.R.layout.fragment_about_app_top;

    /**
     * fragment_check_stock is also reachable as toolbarWeb here and as LayoutIds.toolbar_web.
     */
    public static int fragment_check_stock = com.torneno.sales.R.layout.fragment_check_stock;

    /**
     * fragment_claim_ticket doubles as passcaseMenuLayout below.
     */
    public static int fragment_claim_ticket = com.torneno.sales.R.layout.fragment_claim_ticket;

    public static int fragment_claim_ticket_back_page = com.torneno.sales.R.layout.fragment_claim_ticket_back_page;

    /**
     * fragment_coupon_back_first is also held by textItem.
     */
    public static int fragment_coupon_back_first = com.torneno.sales.R.layout.fragment_coupon_back_first;

    public static int fragment_coupons = com.torneno.sales.R.layout.fragment_coupons;

    public static int fragment_home = com.torneno.sales.R.layout.fragment_home;

    public static int fragment_karte = com.torneno.sales.R.layout.fragment_karte;

    public static int fragment_my_page_change_mail_address = com.torneno.sales.R.layout.fragment_my_page_change_mail_address;

    /**
     * fragment_my_page_change_password refers to rxl_change_password, a layout of a different
     * name.
     */
    public static int fragment_my_page_change_password = com.torneno.sales.R.layout.rxl_change_password;

    public static int fragment_my_page_profile = com.torneno.sales.R.layout.fragment_my_page_profile;

    public static int fragment_my_page_reset_password = com.torneno.sales.R.layout.fragment_my_page_reset_password;

    public static int fragment_my_page_top = com.torneno.sales.R.layout.fragment_my_page_top;

    public static int fragment_news_tab = com.torneno.sales.R.layout.fragment_news_tab;

    public static int fragment_notification = com.torneno.sales.R.layout.fragment_notification;

    public static int fragment_notification_detail = com.torneno.sales.R.layout.fragment_notification_detail;

    public static int fragment_other_top = com.torneno.sales.R.layout.fragment_other_top;

    public static int fragment_passcase_menu_top = com.torneno.sales.R.layout.fragment_passcase_menu_top;

    public static int fragment_product = com.torneno.sales.R.layout.fragment_product;

    /**
     * fragment_qrcode, fragmentQrCode and qrCode all hold R.layout.fragment_qrcode.
     */
    public static int fragment_qrcode = com.torneno.sales.R.layout.fragment_qrcode;

    public static int fragment_search_qr_scan = com.torneno.sales.R.layout.fragment_search_qr_scan;

    public static int fragment_splash_create_account = com.torneno.sales.R.layout.fragment_splash_create_account;

    /**
     * fragment_splash_login_and_sign_up is also held by layoutWebView.
     */
    public static int fragment_splash_login_and_sign_up = com.torneno.sales.R.layout.fragment_splash_login_and_sign_up;

    /**
     * fragment_splash_top refers to splash_top_base, the same value as splashTopBaseLayout.
     */
    public static int fragment_splash_top = com.torneno.sales.R.layout.splash_top_base;

    public static int fragment_store_detail = com.torneno.sales.R.layout.fragment_store_detail;

    /**
     * fragment_store_info refers to store_fragment and fragment_store_list to store_list; the
     * field names do not match those layout names.
     */
    public static int fragment_store_info = com.torneno.sales.R.layout.store_fragment;

    public static int fragment_store_list = com.torneno.sales.R.layout.store_list;

    public static int fragment_store_map = com.torneno.sales.R.layout.fragment_store_map;

    public static int fragment_upload_camera = com.torneno.sales.R.layout.camera_layout;

    public static int fragment_upload_image_edit = com.torneno.sales.R.layout.fragment_upload_image_edit;

    public static int fragment_upload_nickname = com.torneno.sales.R.layout.fragment_upload_nickname;

    public static int fragment_upload_picker_chooser = com.torneno.sales.R.layout.fragment_upload_picker_chooser;

    public static int fragment_warranty = com.torneno.sales.R.layout.fragment_warranty;

    public static int fragment_warranty_back_page_first = com.torneno.sales.R.layout.fragment_warranty_back_page_first;

    public static int fragment_warranty_back_page_second = com.torneno.sales.R.layout.fragment_warranty_back_page_second;

    public static int fragment_web_view = com.torneno.sales.R.layout.fragment_web_view;

    /**
     * fragmentQrCode and fragmentSearchQrScan repeat fragment_qrcode and fragment_search_qr_scan
     * under camelCase names.
     */
    public static int fragmentQrCode = com.torneno.sales.R.layout.fragment_qrcode;

    public static int fragmentSearchQrScan = com.torneno.sales.R.layout.fragment_search_qr_scan;

    public static int futureDateError = com.torneno.sales.R.string.futureDateError;

    /**
     * gender_picker also appears as numberPickerDialog, and perspective_picker as numberPicker, so
     * both number-picker names lead to differently named layouts.
     */
    public static int gender_picker = com.torneno.sales.R.layout.gender_picker;

    /**
     * home and fragment_home hold one value, which LayoutIds.home_tab_layout also holds.
     */
    public static int home = com.torneno.sales.R.layout.fragment_home;

    /**
     * homeItem1 to homeItem4 each have a Title and a Description string, matching the four
     * DrawableIds homeItem icons by number.
     */
    public static int homeItem1Description = com.torneno.sales.R.string.homeItem1Description;

    public static int homeItem1Title = com.torneno.sales.R.string.homeItem1Title;

    public static int homeItem2Description = com.torneno.sales.R.string.homeItem2Description;

    public static int homeItem2Title = com.torneno.sales.R.string.homeItem2Title;

    public static int homeItem3Description = com.torneno.sales.R.string.homeItem3Description;

    public static int homeItem3Title = com.torneno.sales.R.string.homeItem3Title;

    public static int homeItem4Description = com.torneno.sales.R.string.homeItem4Description;

    public static int homeItem4Title = com.torneno.sales.R.string.homeItem4Title;

    public static int homeMainTitle = com.torneno.sales.R.string.homeMainTitle;

    public static int homeSubTitle = com.torneno.sales.R.string.homeSubTitle;

    /**
     * homeTextAsciiFontPath, latinTitleFont and tabFontPath are string resources, so whatever path
     * or name they hold is read from the strings, not fixed in code.
     */
    public static int homeTextAsciiFontPath = com.torneno.sales.R.string.homeTextAsciiFontPath;

    public static int hyphen = com.torneno.sales.R.string.hyphen;

    public static int imageUploadLayout = com.torneno.sales.R.layout.fragment_upload_image_edit;

    /**
     * item_claim_ticket_stack refers to item_claim_ticket_card.
     */
    public static int item_claim_ticket_stack = com.torneno.sales.R.layout.item_claim_ticket_card;

    public static int item_coupon_card_stack = com.torneno.sales.R.layout.item_coupon_card_stack;

    public static int item_frame = com.torneno.sales.R.layout.item_frame;

    public static int item_frame_color = com.torneno.sales.R.layout.item_frame_color;

    public static int item_home_list = com.torneno.sales.R.layout.item_home_list;

    public static int item_karte = com.torneno.sales.R.layout.item_karte;

    public static int item_karte_card_stack = com.torneno.sales.R.layout.item_karte_card_stack;

    /**
     * item_karte_frame equals item_karte_card_stack, the same value as the field just above it.
     */
    public static int item_karte_frame = com.torneno.sales.R.layout.item_karte_card_stack;

    public static int item_mobile_push = com.torneno.sales.R.layout.item_mobile_push;

    public static int item_news_tab_en = com.torneno.sales.R.layout.item_news_tab_en;

    public static int item_notification = com.torneno.sales.R.layout.item_notification;

    public static int item_product_detail_header = com.torneno.sales.R.layout.item_product_detail_header;

    public static int item_snap = com.torneno.sales.R.layout.item_snap;

    public static int item_store_list = com.torneno.sales.R.layout.item_store_list;

    public static int item_text_pager = com.torneno.sales.R.layout.item_text_pager;

    public static int item_warranty_card_stack = com.torneno.sales.R.layout.item_warranty_card_stack;

    public static int karte = com.torneno.sales.R.layout.fragment_karte;

    /**
     * labelOneTitle to labelSevenTitle are seven separate strings, listed here in name order
     * rather than by number.
     */
    public static int labelFiveTitle = com.torneno.sales.R.string.labelFiveTitle;

    public static int labelFourTitle = com.torneno.sales.R.string.labelFourTitle;

    public static int labelOneTitle = com.torneno.sales.R.string.labelOneTitle;

    public static int labelSevenTitle = com.torneno.sales.R.string.labelSevenTitle;

    public static int labelSixTitle = com.torneno.sales.R.string.labelSixTitle;

    public static int labelThreeTitle = com.torneno.sales.R.string.labelThreeTitle;

    public static int labelTwoTitle = com.torneno.sales.R.string.labelTwoTitle;

    public static int latinTitleFont = com.torneno.sales.R.string.latinTitleFont;

    public static int layout_claim_ticket_back = com.torneno.sales.R.layout.layout_claim_ticket_back;

    public static int layout_claim_ticket_front = com.torneno.sales.R.layout.layout_claim_ticket_front;

    public static int layout_coupon_back = com.torneno.sales.R.layout.layout_coupon_back;

    public static int layout_coupon_front = com.torneno.sales.R.layout.layout_coupon_front;

    public static int layout_warranty_back = com.torneno.sales.R.layout.layout_warranty_back;

    public static int layout_warranty_front = com.torneno.sales.R.layout.layout_warranty_front;

    /**
     * layoutAccountItem points to item_snap, sharing its value with the item_snap field.
     */
    public static int layoutAccountItem = com.torneno.sales.R.layout.item_snap;

    public static int layoutChangeMailAddress = com.torneno.sales.R.layout.fragment_my_page_change_mail_address;

    public static int layoutNewsTab = com.torneno.sales.R.layout.fragment_news_tab;

    public static int layoutNotificationDetail = com.torneno.sales.R.layout.fragment_notification_detail;

    public static int layoutNotificationList = com.torneno.sales.R.layout.fragment_notification;

    /**
     * layoutProgress equals dialog_progress.
     */
    public static int layoutProgress = com.torneno.sales.R.layout.dialog_progress;

    public static int layoutTabTitle = com.torneno.sales.R.layout.layout_tab_title;

    /**
     * layoutWebView points to fragment_splash_login_and_sign_up, not to fragment_web_view, which
     * webView at the end holds.
     */
    public static int layoutWebView = com.torneno.sales.R.layout.fragment_splash_login_and_sign_up;

    /**
     * LB_13012 is an ordinary R.string id under its own name.
     */
    public static int LB_13012 = com.torneno.sales.R.string.LB_13012;

    public static int licenseTitle = com.torneno.sales.R.string.licenseTitle;

    public static int loadUserError = com.torneno.sales.R.string.loadUserError;

    /**
     * login_type_one_label and login_type_two_label pair by number with passwordNoticeLoginTypeOne
     * and passwordNoticeLoginTypeTwo.
     */
    public static int login_type_one_label = com.torneno.sales.R.string.login_type_one_label;

    public static int login_type_two_label = com.torneno.sales.R.string.login_type_two_label;

    public static int mailAddressUpdated = com.torneno.sales.R.string.mailAddressUpdated;

    public static int missingEmailError = com.torneno.sales.R.string.missingEmailError;

    public static int msg_error_update_user = com.torneno.sales.R.string.msg_error_update_user;

    public static int myPageProfile = com.torneno.sales.R.layout.fragment_my_page_profile;

    public static int myPageTopLayout = com.torneno.sales.R.layout.fragment_my_page_top;

    /**
     * nicknameItem holds the fragment_upload_nickname layout, not an item layout.
     */
    public static int nicknameItem = com.torneno.sales.R.layout.fragment_upload_nickname;

    public static int numberPicker = com.torneno.sales.R.layout.perspective_picker;

    public static int numberPickerDialog = com.torneno.sales.R.layout.gender_picker;

    public static int otherChannelLabel = com.torneno.sales.R.string.otherChannelLabel;

    /**
     * passcaseMenuLayout points to fragment_claim_ticket, while
     * LayoutIds.passcase_menu_top_fragment holds fragment_passcase_menu_top.
     */
    public static int passcaseMenuLayout = com.torneno.sales.R.layout.fragment_claim_ticket;

    public static int passwordNoticeLoginTypeOne = com.torneno.sales.R.string.passwordNoticeLoginTypeOne;

    public static int passwordNoticeLoginTypeTwo = com.torneno.sales.R.string.passwordNoticeLoginTypeTwo;

    public static int perspective_picker = com.torneno.sales.R.layout.perspective_picker;

    /**
     * The perspective strings Close, CloseClose, Distant, DistantClose and MiddleClose are five
     * entries; perspective_picker just above is a layout.
     */
    public static int perspectiveClose = com.torneno.sales.R.string.perspectiveClose;

    public static int perspectiveCloseClose = com.torneno.sales.R.string.perspectiveCloseClose;

    public static int perspectiveDistant = com.torneno.sales.R.string.perspectiveDistant;

    public static int perspectiveDistantClose = com.torneno.sales.R.string.perspectiveDistantClose;

    public static int perspectiveMiddleClose = com.torneno.sales.R.string.perspectiveMiddleClose;

    /**
     * The primary and secondary dialog strings each have Message, Negative, Positive and Title;
     * tertiary has Message and Positive, while quaternary and quinary have a Message only.
     */
    public static int primaryDialogMessage = com.torneno.sales.R.string.primaryDialogMessage;

    public static int primaryDialogNegative = com.torneno.sales.R.string.primaryDialogNegative;

    public static int primaryDialogPositive = com.torneno.sales.R.string.primaryDialogPositive;

    public static int primaryDialogTitle = com.torneno.sales.R.string.primaryDialogTitle;

    /**
     * productItemLayout points to view_naviplus, the same value as the view_naviplus field.
     */
    public static int productItemLayout = com.torneno.sales.R.layout.view_naviplus;

    public static int productScanError = com.torneno.sales.R.string.productScanError;

    public static int profileLoadError = com.torneno.sales.R.string.profileLoadError;

    public static int profileUpdateError = com.torneno.sales.R.string.profileUpdateError;

    /**
     * qrCode is the third field holding fragment_qrcode.
     */
    public static int qrCode = com.torneno.sales.R.layout.fragment_qrcode;

    public static int quaternaryDialogMessage = com.torneno.sales.R.string.quaternaryDialogMessage;

    public static int quinaryDialogMessage = com.torneno.sales.R.string.quinaryDialogMessage;

    /**
     * resetPasswordWeb equals fragment_my_page_reset_password, as does
     * LayoutIds.reset_password_web.
     */
    public static int resetPasswordWeb = com.torneno.sales.R.layout.fragment_my_page_reset_password;

    /**
     * The resId strings keep their names as written; each is a plain R.string entry.
     */
    public static int resIdI = com.torneno.sales.R.string.resIdI;

    public static int resIdLowerI = com.torneno.sales.R.string.resIdLowerI;

    public static int resIdLowerJ = com.torneno.sales.R.string.resIdLowerJ;

    public static int resIdLowerL = com.torneno.sales.R.string.resIdLowerL;

    public static int resIdLowerR = com.torneno.sales.R.string.resIdLowerR;

    public static int secondaryDialogMessage = com.torneno.sales.R.string.secondaryDialogMessage;

    public static int secondaryDialogNegative = com.torneno.sales.R.string.secondaryDialogNegative;

    public static int secondaryDialogPositive = com.torneno.sales.R.string.secondaryDialogPositive;

    public static int secondaryDialogTitle = com.torneno.sales.R.string.secondaryDialogTitle;

    public static int signOutErrorTitle = com.torneno.sales.R.string.signOutErrorTitle;

    public static int signUpError = com.torneno.sales.R.string.signUpError;

    /**
     * splashTopBaseLayout and fragment_splash_top hold the same splash_top_base value.
     */
    public static int splashTopBaseLayout = com.torneno.sales.R.layout.splash_top_base;

    public static int stock_confirm = com.torneno.sales.R.string.stock_confirm;

    /**
     * store_locator and store_locator_user_agent are separate string entries; the second is not
     * derived from the first.
     */
    public static int store_locator = com.torneno.sales.R.string.store_locator;

    public static int store_locator_user_agent = com.torneno.sales.R.string.store_locator_user_agent;

    /**
     * storeListItemBaseLayout equals item_store_list.
     */
    public static int storeListItemBaseLayout = com.torneno.sales.R.layout.item_store_list;

    public static int switcher = com.torneno.sales.R.layout.switcher;

    public static int tabFontPath = com.torneno.sales.R.string.tabFontPath;

    public static int tertiaryDialogMessage = com.torneno.sales.R.string.tertiaryDialogMessage;

    public static int tertiaryDialogPositive = com.torneno.sales.R.string.tertiaryDialogPositive;

    /**
     * textItem holds fragment_coupon_back_first, a fragment layout.
     */
    public static int textItem = com.torneno.sales.R.layout.fragment_coupon_back_first;

    /**
     * toolbarWeb equals fragment_check_stock and LayoutIds.toolbar_web.
     */
    public static int toolbarWeb = com.torneno.sales.R.layout.fragment_check_stock;

    public static int tutorial_my_page = com.torneno.sales.R.layout.tutorial_my_page;

    public static int tutorial_post = com.torneno.sales.R.layout.tutorial_post;

    /**
     * uploadTop equals fragment_upload_picker_chooser, as does LayoutIds.upload_top.
     */
    public static int uploadTop = com.torneno.sales.R.layout.fragment_upload_picker_chooser;

    public static int view_home_title_ja = com.torneno.sales.R.layout.view_home_title_ja;

    public static int view_naviplus = com.torneno.sales.R.layout.view_naviplus;

    public static int view_product_label = com.torneno.sales.R.layout.view_product_label;

    public static int view_tab_bottom_menu = com.torneno.sales.R.layout.view_tab_bottom_menu;

    public static int view_tab_home = com.torneno.sales.R.layout.view_tab_home;

    /**
     * viewProductLabel repeats view_product_label under a camelCase name.
     */
    public static int viewProductLabel = com.torneno.sales.R.layout.view_product_label;

    /**
     * warranty equals fragment_warranty, also held by LayoutIds.fragmentWarranty.
     */
    public static int warranty = com.torneno.sales.R.layout.fragment_warranty;

    /**
     * warrantyLinkError, warrantyLinkUnexpectedError and warrantyNotFound are three separate
     * strings.
     */
    public static int warrantyLinkError = com.torneno.sales.R.string.warrantyLinkError;

    public static int warrantyLinkUnexpectedError = com.torneno.sales.R.string.warrantyLinkUnexpectedError;

    public static int warrantyNotFound = com.torneno.sales.R.string.warrantyNotFound;

    public static int webChannelLabel = com.torneno.sales.R.string.webChannelLabel;

    /**
     * webView here is an R.layout value for fragment_web_view, while ImageIds.webView, with the
     * same simple name, is an R.id value, so the two must not be swapped.
     */
    public static int webView = com.torneno.sales.R.layout.fragment_web_view;
}

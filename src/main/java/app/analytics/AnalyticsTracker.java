/*
 * Sends app analytics to Firebase Analytics through one instance obtained from the application.
 * Screens are logged as a "screenview" event whose "screen_name" parameter comes from a ScreenName
 * constant. User actions are logged as a generic "event" carrying category, action and label
 * strings, which callers build with the EventData factory methods and pass to trackEvent.
 * trackScreenIfFirst lets a screen skip logging when it is being restored from saved state.
 */
package app.analytics;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {
    /**
     * Obtained once in the constructor; every tracking call logs through it.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Application app) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(app);
    }

    public void trackEvent(EventData e) {
        // Every action goes under the same event name "event", so only the three parameters tell
        // actions apart. For example, loginEvent() sends category "login", action "login" and
        // label "". The Bundle size is only an initial capacity.
        Bundle params = new Bundle(3);
        params.putString("category", e.category);
        params.putString("action", e.action);
        params.putString("label", e.label);
        firebaseAnalytics.logEvent("event", params);
    }

    /**
     * Each constant carries the reported string separately from its Java name. For example,
     * OTHER_FAQ reports "other_question" and MYPAGE reports "mypage".
     */
    public enum ScreenName {

        TOP("top"),
        TOP_SIGNUP("top_signup"),
        TOP_SIGNUP_DETAIL("top_signup_detail"),
        TOP_CAMERA_TAKING("top_camera_taking"),
        TOP_IMAGE_GALLERY("top_image_gallery"),
        TOP_IMAGE_TRIMMING("top_image_trimming"),
        TOP_LOGIN("top_login"),
        HOME("home"),
        COUPON_LIST("coupon_list"),
        COUPON_DETAIL("coupon_detail"),
        POST_CHOOSE_METHOD("post_choose_method"),
        POST_NICKNAME("post_nickname"),
        POST_IMAGE_GALLERY("post_image_gallery"),
        POST_CAMERA_TAKING("post_camera_taking"),
        POST_IMAGE_TRIMMING("post_image_trimming"),
        PRODUCT_DETAIL("product_detail"),
        STOCK_CONFIRM("stock_confirm"),
        QR_SCAN("qr_scan"),
        STORE_LOCATOR("store_locator"),
        STORE_LOCATOR_DETAIL("store_locator_detail"),
        INFORMATION_LIST("information_list"),
        INFORMATION_DETAIL("information_detail"),
        MYPAGE("mypage"),
        MYPAGE_PROFILE_EDIT("mypage_profile_edit"),
        MYPAGE_IMAGE_GALLERY("mypage_image_gallery"),
        MYPAGE_CAMERA_TAKING("mypage_camera_taking"),
        MYPAGE_IMAGE_TRIMMING("mypage_image_trimming"),
        MYPAGE_EMAIL_EDIT("mypage_email_edit"),
        MYPAGE_PASSWORD_EDIT("mypage_password_edit"),
        MYPAGE_PASSWORD_RESET("mypage_password_reset"),
        WARRANTY_LIST("warranty_list"),
        WARRANTY_DETAIL("warranty_detail"),
        OTHER("other"),
        OTHER_ABOUT("other_about"),
        OTHER_LICENSE("other_license"),
        OTHER_CONTACT_US("other_contact_us"),
        OTHER_TERM("other_term"),
        OTHER_PRIVACY("other_privacy"),
        OTHER_FAQ("other_question"),
        SIGNOUT_NOTICE("signout_notice"),
        DELETE_ACCOUNT_NOTICE("delete_account_notice"),
        KARTE_LIST("karte_list"),
        KARTE_UPDATE("karte_update"),
        PASSCASE_MENU("passcase_menu"),
        CLAIM_TICKET_LIST("claim_ticket_list"),
        CLAIM_TICKET_DETAIL("claim_ticket_detail"),
        MYCODE("mycode");

        /**
         * Distinct from the enum's built-in name(): for OTHER_FAQ, name() gives "OTHER_FAQ" while
         * this field gives "other_question", and only this field is sent.
         */
        public final String name;

        ScreenName(String name) {
            this.name = name;
        }
    }

    public void trackScreen(ScreenName screen) {
        Bundle params = new Bundle(1);
        params.putString("screen_name", screen.name);
        firebaseAnalytics.logEvent("screenview", params);
    }

    /**
     * Android passes a null saved state only when a screen is freshly created, so a screen rebuilt
     * after rotation or process restore is not counted again.
     */
    public void trackScreenIfFirst(ScreenName screen, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            trackScreen(screen);
        }
    }

    /**
     * Holds the three strings that trackEvent sends. The constructor is package-private, so
     * callers outside the package get instances only from the static factories below.
     */
    public static class EventData {
        public final String category;
        public final String action;
        public final String label;

        EventData(String category, String action, String label) {
            this.category = category;
            this.action = action;
            this.label = label;
        }

        private static EventData create(String category, String action, String label) {
            return new EventData(category, action, label);
        }

        // Snap category
        public static EventData snapAddEvent(int snapAmount) {
            // The amount becomes the label as decimal text, e.g. snapAddEvent(3) gives label "3".
            return create("snap", "add", Integer.toString(snapAmount));
        }

        public static EventData deleteAccountEvent() {
            // Events with nothing to identify use an empty label rather than null.
            return create("delete_account", "delete_account", "");
        }

        public static EventData loginEvent() {
            return create("login", "login", "");
        }

        public static EventData scanProductEvent(String deviceId) {
            return create("qr", "scan_product", deviceId);
        }

        public static EventData scanWarrantyEvent(String warrantyId) {
            return create("qr", "scan_warranty", warrantyId);
        }

        public static EventData registerEvent() {
            return create("login", "register", "");
        }

        public static EventData claimTicketShowEvent(String ticketId) {
            return create("claimticket", "show", ticketId);
        }

        public static EventData couponShowEvent(String couponId) {
            return create("coupon", "show", couponId);
        }

        public static EventData informationShowEvent(long id) {
            // The numeric id is sent as its decimal text, so id 42 is logged with label "42".
            return create("information", "show", Long.toString(id));
        }

        public static EventData productShowEvent(String deviceId) {
            return create("product", "show", deviceId);
        }

        public static EventData warrantyShowEvent(String warrantyId) {
            return create("warranty", "show", warrantyId);
        }

        public static EventData signoutEvent() {
            return create("signout", "signout", "");
        }

        public static EventData stockConfirmEvent(String deviceId) {
            return create("stock", "confirm", deviceId);
        }

        public static EventData couponUseEvent(String source) {
            // any source other than WEB is reported as store
            final String s = "WEB".equals(source) ? "web" : "store";
            return create("coupon", "use", s);
        }

        @Override
        public String toString() {
            // Produces text such as Event{category='coupon', action='use', label='web'} for
            // couponUseEvent("WEB").
            return "Event{" +
                "category='" + category + '\'' +
                ", action='" + action + '\'' +
                ", label='" + label + '\'' +
                '}';
        }
    }
}

/*
 * Lists drawable ids: a block of fixed literal ints, then fields that copy their values from
 * R.drawable. Only the second block follows a rebuild of R; the literals keep whatever was written
 * here. Several R-backed fields form grids: five parts by four variants, and two sets sharing the
 * same fourteen colors.
 */
package app.resources;

/**
 * abstract only blocks direct construction; all members are static, so callers read them straight
 * off the class.
 */
public abstract class DrawableIds {

    /**
     * Literal ids, not linked to any R field; as static non-final ints they can't be switch case
     * labels and any class may reassign them.
     */
    public static int res7f0701d0 = 2131165648;

    public static int res7f0701d1 = 2131165649;

    public static int res7f0701d2 = 2131165650;

    public static int res7f0701d3 = 2131165651;

    public static int res7f0701d4 = 2131165652;

    public static int res7f0701d5 = 2131165653;

    public static int res7f0701d6 = 2131165654;

    public static int res7f0701d7 = 2131165655;

    public static int res7f0701d8 = 2131165656;

    public static int res7f0701d9 = 2131165657;

    public static int res7f0701da = 2131165658;

    public static int res7f0701db = 2131165659;

    public static int res7f0701dc = 2131165660;

    public static int res7f0701dd = 2131165661;

    /**
     * Declaration order is not numeric order: this value is above its neighbours, and
     * drawableIconA below drops back down, so nothing may rely on the list being sorted.
     */
    public static int res7f0701f5 = 2131165685;

    /**
     * drawableIconA and drawableIconB carry readable names but, like the res fields around them,
     * hold bare literals rather than R lookups.
     */
    public static int drawableIconA = 2131165358;

    public static int drawableIconB = 2131165359;

    public static int res7f0700b0 = 2131165360;

    public static int res7f0700b1 = 2131165361;

    public static int res7f0700d1 = 2131165393;

    public static int res7f0700d2 = 2131165394;

    public static int res7f0700d3 = 2131165395;

    public static int res7f0700d4 = 2131165396;

    public static int res7f0700d5 = 2131165397;

    public static int res7f0700d6 = 2131165398;

    public static int res7f0700d7 = 2131165399;

    public static int res7f0700d8 = 2131165400;

    public static int res7f0700d9 = 2131165401;

    public static int res7f0700da = 2131165402;

    public static int res7f0700db = 2131165403;

    public static int res7f0700dd = 2131165405;

    public static int res7f0700de = 2131165406;

    public static int res7f0700df = 2131165407;

    public static int res7f0700f5 = 2131165429;

    public static int res7f0700f6 = 2131165430;

    public static int res7f0700ff = 2131165439;

    public static int res7f07010e = 2131165454;

    public static int res7f070111 = 2131165457;

    public static int res7f070115 = 2131165461;

    public static int res7f070119 = 2131165465;

    public static int res7f07011c = 2131165468;

    public static int res7f070190 = 2131165584;

    public static int res7f070193 = 2131165587;

    public static int res7f0701aa = 2131165610;

    public static int res7f0701ab = 2131165611;

    public static int res7f0701ac = 2131165612;

    public static int res7f0701ad = 2131165613;

    public static int res7f0701ae = 2131165614;

    public static int res7f0701af = 2131165615;

    public static int res7f0701b0 = 2131165616;

    public static int res7f0701b1 = 2131165617;

    public static int res7f0701b2 = 2131165618;

    public static int res7f0701b3 = 2131165619;

    public static int res7f0701b4 = 2131165620;

    public static int res7f0701b5 = 2131165621;

    public static int res7f0701b6 = 2131165622;

    public static int res7f0701b7 = 2131165623;

    public static int res7f0701b8 = 2131165624;

    public static int res7f0701b9 = 2131165625;

    // The names the code uses, each with its value from the generated R.

    public static int buttonIcon = com.torneno.sales.R.drawable.button_icon;

    /**
     * defaultUserIcon and profilePlaceholder are separate R entries, so replacing one image leaves
     * the other unchanged.
     */
    public static int defaultUserIcon = com.torneno.sales.R.drawable.default_user_icon;

    /**
     * DIVIDER keeps its upper-case name, though it is a mutable field like the others, not a
     * constant.
     */
    public static int DIVIDER = com.torneno.sales.R.drawable.divider;

    /**
     * Background, Footer, Header, Logo and Stripe each come in Contact, ContactWeb, Store and Web
     * variants, twenty fields in all; a variant added to one part has no counterpart in the others
     * until all five parts have it.
     */
    public static int drawableBackgroundContact = com.torneno.sales.R.drawable.drawable_background_contact;

    public static int drawableBackgroundContactWeb = com.torneno.sales.R.drawable.drawable_background_contact_web;

    public static int drawableBackgroundStore = com.torneno.sales.R.drawable.drawable_background_store;

    public static int drawableBackgroundWeb = com.torneno.sales.R.drawable.drawable_background_web;

    public static int drawableFooterContact = com.torneno.sales.R.drawable.drawable_footer_contact;

    public static int drawableFooterContactWeb = com.torneno.sales.R.drawable.drawable_footer_contact_web;

    public static int drawableFooterStore = com.torneno.sales.R.drawable.drawable_footer_store;

    public static int drawableFooterWeb = com.torneno.sales.R.drawable.drawable_footer_web;

    public static int drawableHeaderContact = com.torneno.sales.R.drawable.drawable_header_contact;

    public static int drawableHeaderContactWeb = com.torneno.sales.R.drawable.drawable_header_contact_web;

    public static int drawableHeaderStore = com.torneno.sales.R.drawable.drawable_header_store;

    public static int drawableHeaderWeb = com.torneno.sales.R.drawable.drawable_header_web;

    public static int drawableLogoContact = com.torneno.sales.R.drawable.drawable_logo_contact;

    public static int drawableLogoContactWeb = com.torneno.sales.R.drawable.drawable_logo_contact_web;

    public static int drawableLogoStore = com.torneno.sales.R.drawable.drawable_logo_store;

    public static int drawableLogoWeb = com.torneno.sales.R.drawable.drawable_logo_web;

    public static int drawableStripeContact = com.torneno.sales.R.drawable.drawable_stripe_contact;

    public static int drawableStripeContactWeb = com.torneno.sales.R.drawable.drawable_stripe_contact_web;

    public static int drawableStripeStore = com.torneno.sales.R.drawable.drawable_stripe_store;

    public static int drawableStripeWeb = com.torneno.sales.R.drawable.drawable_stripe_web;

    /**
     * The faceMatch set and the product set below share the same fourteen colors, Black to Yellow;
     * adding a color to one set leaves the other without it.
     */
    public static int faceMatchBlack = com.torneno.sales.R.drawable.face_match_black;

    public static int faceMatchBlue = com.torneno.sales.R.drawable.face_match_blue;

    public static int faceMatchBrown = com.torneno.sales.R.drawable.face_match_brown;

    public static int faceMatchClear = com.torneno.sales.R.drawable.face_match_clear;

    public static int faceMatchGold = com.torneno.sales.R.drawable.face_match_gold;

    public static int faceMatchGray = com.torneno.sales.R.drawable.face_match_gray;

    public static int faceMatchGreen = com.torneno.sales.R.drawable.face_match_green;

    public static int faceMatchOrange = com.torneno.sales.R.drawable.face_match_orange;

    public static int faceMatchPink = com.torneno.sales.R.drawable.face_match_pink;

    public static int faceMatchPurple = com.torneno.sales.R.drawable.face_match_purple;

    public static int faceMatchRed = com.torneno.sales.R.drawable.face_match_red;

    public static int faceMatchSilver = com.torneno.sales.R.drawable.face_match_silver;

    public static int faceMatchWhite = com.torneno.sales.R.drawable.face_match_white;

    public static int faceMatchYellow = com.torneno.sales.R.drawable.face_match_yellow;

    /**
     * homeItem1Icon to homeItem4Icon follow the same 1 to 4 numbering as the StringIds homeItem
     * titles and descriptions.
     */
    public static int homeItem1Icon = com.torneno.sales.R.drawable.home_item1_icon;

    public static int homeItem2Icon = com.torneno.sales.R.drawable.home_item2_icon;

    public static int homeItem3Icon = com.torneno.sales.R.drawable.home_item3_icon;

    public static int homeItem4Icon = com.torneno.sales.R.drawable.home_item4_icon;

    /**
     * iconPlaceholder, image_placeholder, placeholderDrawable and profilePlaceholder are four
     * separate R.drawable entries, not aliases of one image.
     */
    public static int iconPlaceholder = com.torneno.sales.R.drawable.icon_placeholder;

    /**
     * image_load and image_placeholder keep snake_case names among camelCase neighbours; the name
     * style has no effect on the value.
     */
    public static int image_load = com.torneno.sales.R.drawable.image_load;

    public static int image_placeholder = com.torneno.sales.R.drawable.image_placeholder;

    /**
     * imageDefault and imageHighlighted are two distinct R entries, so each can change without the
     * other.
     */
    public static int imageDefault = com.torneno.sales.R.drawable.image_default;

    public static int imageHighlighted = com.torneno.sales.R.drawable.image_highlighted;

    public static int placeholderDrawable = com.torneno.sales.R.drawable.placeholder_drawable;

    /**
     * productBlack to productYellow mirror the faceMatch colors one for one, in the same order.
     */
    public static int productBlack = com.torneno.sales.R.drawable.product_black;

    public static int productBlue = com.torneno.sales.R.drawable.product_blue;

    public static int productBrown = com.torneno.sales.R.drawable.product_brown;

    public static int productClear = com.torneno.sales.R.drawable.product_clear;

    public static int productGold = com.torneno.sales.R.drawable.product_gold;

    public static int productGray = com.torneno.sales.R.drawable.product_gray;

    public static int productGreen = com.torneno.sales.R.drawable.product_green;

    public static int productOrange = com.torneno.sales.R.drawable.product_orange;

    public static int productPink = com.torneno.sales.R.drawable.product_pink;

    public static int productPurple = com.torneno.sales.R.drawable.product_purple;

    public static int productRed = com.torneno.sales.R.drawable.product_red;

    public static int productSilver = com.torneno.sales.R.drawable.product_silver;

    public static int productWhite = com.torneno.sales.R.drawable.product_white;

    public static int productYellow = com.torneno.sales.R.drawable.product_yellow;

    public static int profilePlaceholder = com.torneno.sales.R.drawable.profile_placeholder;
}

/*
 * Lists view ids: a long run of fixed literal ints, then fields that copy their values from R.id.
 * The literals are tied to no R entry and keep whatever was written here, while the R-backed
 * fields follow each rebuild of R. Many R-backed names come as near-twins such as bottom_divider
 * and bottomDivider, which are distinct R entries and so distinct ids. A view lookup by one of
 * these ids succeeds only when the inflated layout declares that exact id; findViewById returns
 * null otherwise.
 */
package app.resources;

/**
 * abstract with only static fields, so code reads the ids without an instance; abstract only stops
 * direct construction.
 */
public abstract class ImageIds {

    /**
     * Each literal is a static, non-final int: not a constant expression, so it can't be a switch
     * case label, and any class can reassign it for the whole process.
     */
    public static int res7f080055 = 2131230805;

    public static int res7f080056 = 2131230806;

    public static int res7f080057 = 2131230807;

    public static int res7f080062 = 2131230818;

    public static int res7f080069 = 2131230825;

    public static int res7f08006b = 2131230827;

    public static int res7f080073 = 2131230835;

    public static int res7f080076 = 2131230838;

    public static int res7f080077 = 2131230839;

    public static int res7f080078 = 2131230840;

    public static int res7f080079 = 2131230841;

    public static int res7f08007f = 2131230847;

    public static int res7f080080 = 2131230848;

    public static int res7f080082 = 2131230850;

    public static int res7f080083 = 2131230851;

    public static int res7f080084 = 2131230852;

    public static int res7f080087 = 2131230855;

    public static int res7f080093 = 2131230867;

    public static int res7f080096 = 2131230870;

    public static int res7f080098 = 2131230872;

    public static int res7f080099 = 2131230873;

    public static int res7f08009b = 2131230875;

    public static int res7f08009c = 2131230876;

    public static int res7f08009d = 2131230877;

    /**
     * The literals rise in declaration order with gaps between them; nothing in the class uses
     * that order, so a new value may go anywhere.
     */
    public static int res7f0800a0 = 2131230880;

    public static int res7f0800a1 = 2131230881;

    public static int res7f0800a4 = 2131230884;

    public static int res7f0800a6 = 2131230886;

    public static int res7f0800aa = 2131230890;

    public static int res7f0800ae = 2131230894;

    public static int res7f0800b0 = 2131230896;

    public static int res7f0800bc = 2131230908;

    public static int res7f0800bd = 2131230909;

    public static int res7f0800d4 = 2131230932;

    public static int res7f0800d5 = 2131230933;

    public static int res7f0800d6 = 2131230934;

    public static int res7f0800d7 = 2131230935;

    public static int res7f0800d9 = 2131230937;

    public static int res7f0800dc = 2131230940;

    public static int res7f0800dd = 2131230941;

    public static int res7f0800df = 2131230943;

    public static int res7f0800e1 = 2131230945;

    public static int res7f0800e3 = 2131230947;

    public static int res7f0800e5 = 2131230949;

    public static int res7f0800e7 = 2131230951;

    public static int res7f0800e9 = 2131230953;

    public static int res7f0800eb = 2131230955;

    public static int res7f0800ed = 2131230957;

    public static int res7f0800ee = 2131230958;

    public static int res7f0800ef = 2131230959;

    public static int res7f0800f1 = 2131230961;

    public static int res7f0800f3 = 2131230963;

    public static int res7f0800f5 = 2131230965;

    public static int res7f0800f7 = 2131230967;

    public static int res7f0800f9 = 2131230969;

    /**
     * These literals do not follow R: if the resource table is rebuilt and ids shift, each value
     * here stays as written.
     */
    public static int res7f080108 = 2131230984;

    public static int res7f080109 = 2131230985;

    public static int res7f08010a = 2131230986;

    public static int res7f080111 = 2131230993;

    public static int res7f080114 = 2131230996;

    public static int res7f080117 = 2131230999;

    public static int res7f08011a = 2131231002;

    public static int res7f080121 = 2131231009;

    public static int res7f080122 = 2131231010;

    public static int res7f080123 = 2131231011;

    public static int res7f08012b = 2131231019;

    public static int res7f08012c = 2131231020;

    public static int res7f08012d = 2131231021;

    public static int res7f08012e = 2131231022;

    public static int res7f080133 = 2131231027;

    public static int res7f080135 = 2131231029;

    public static int res7f080136 = 2131231030;

    public static int res7f080138 = 2131231032;

    public static int res7f08013f = 2131231039;

    public static int res7f080170 = 2131231088;

    public static int res7f080171 = 2131231089;

    public static int res7f080172 = 2131231090;

    public static int res7f080174 = 2131231092;

    public static int res7f080175 = 2131231093;

    public static int res7f08017a = 2131231098;

    public static int res7f08017b = 2131231099;

    public static int res7f08017c = 2131231100;

    public static int res7f080191 = 2131231121;

    public static int res7f080197 = 2131231127;

    public static int res7f080198 = 2131231128;

    public static int res7f08019b = 2131231131;

    public static int res7f0801a7 = 2131231143;

    public static int res7f0801ac = 2131231148;

    public static int res7f0801ba = 2131231162;

    public static int res7f0801bb = 2131231163;

    public static int res7f0801bc = 2131231164;

    public static int res7f0801c3 = 2131231171;

    public static int res7f0801cd = 2131231181;

    public static int res7f0801ce = 2131231182;

    public static int res7f0801d5 = 2131231189;

    public static int res7f0801d6 = 2131231190;

    public static int res7f0801d8 = 2131231192;

    public static int res7f0801d9 = 2131231193;

    public static int res7f0801da = 2131231194;

    public static int res7f0801db = 2131231195;

    public static int res7f0801dc = 2131231196;

    public static int res7f0801dd = 2131231197;

    public static int res7f0801de = 2131231198;

    public static int res7f0801e0 = 2131231200;

    public static int res7f0801e2 = 2131231202;

    public static int res7f0801e7 = 2131231207;

    public static int res7f0801e8 = 2131231208;

    public static int res7f0801e9 = 2131231209;

    public static int res7f0801eb = 2131231211;

    public static int res7f0801ec = 2131231212;

    public static int res7f0801ee = 2131231214;

    public static int res7f0801ef = 2131231215;

    public static int res7f0801fd = 2131231229;

    public static int res7f0801fe = 2131231230;

    public static int res7f0801ff = 2131231231;

    public static int res7f080200 = 2131231232;

    public static int res7f080201 = 2131231233;

    public static int res7f080202 = 2131231234;

    public static int res7f080210 = 2131231248;

    public static int res7f080216 = 2131231254;

    public static int res7f08021a = 2131231258;

    public static int res7f08021b = 2131231259;

    public static int res7f08021c = 2131231260;

    public static int res7f08021d = 2131231261;

    public static int res7f080238 = 2131231288;

    public static int res7f08023a = 2131231290;

    public static int res7f08023e = 2131231294;

    public static int res7f08025f = 2131231327;

    public static int res7f080260 = 2131231328;

    public static int res7f08026e = 2131231342;

    public static int res7f08026f = 2131231343;

    public static int res7f080275 = 2131231349;

    /**
     * Some runs step by one, such as the eleven values from 2131231377 to 2131231387; the class
     * enforces no such step.
     */
    public static int res7f080291 = 2131231377;

    public static int res7f080292 = 2131231378;

    public static int res7f080293 = 2131231379;

    public static int res7f080294 = 2131231380;

    public static int res7f080295 = 2131231381;

    public static int res7f080296 = 2131231382;

    public static int res7f080297 = 2131231383;

    public static int res7f080298 = 2131231384;

    public static int res7f080299 = 2131231385;

    public static int res7f08029a = 2131231386;

    public static int res7f08029b = 2131231387;

    public static int res7f0802a0 = 2131231392;

    public static int res7f0802a1 = 2131231393;

    public static int res7f0802aa = 2131231402;

    public static int res7f0802ab = 2131231403;

    public static int res7f0802ad = 2131231405;

    public static int res7f0802b9 = 2131231417;

    public static int res7f0802ba = 2131231418;

    public static int res7f0802bb = 2131231419;

    public static int res7f0802bc = 2131231420;

    public static int res7f0802bd = 2131231421;

    public static int res7f0802be = 2131231422;

    public static int res7f0802bf = 2131231423;

    public static int res7f0802c0 = 2131231424;

    public static int res7f0802c1 = 2131231425;

    public static int res7f0802c2 = 2131231426;

    public static int res7f0802c5 = 2131231429;

    public static int res7f0802c7 = 2131231431;

    public static int res7f0802c8 = 2131231432;

    public static int res7f0802ca = 2131231434;

    public static int res7f0802cd = 2131231437;

    public static int res7f0802ce = 2131231438;

    public static int res7f0802cf = 2131231439;

    public static int res7f0802d1 = 2131231441;

    public static int res7f0802d3 = 2131231443;

    public static int res7f0802d4 = 2131231444;

    public static int res7f0802d8 = 2131231448;

    public static int res7f0802d9 = 2131231449;

    public static int res7f0802da = 2131231450;

    public static int res7f0802db = 2131231451;

    public static int res7f0802dc = 2131231452;

    public static int res7f0802e1 = 2131231457;

    public static int res7f0802e2 = 2131231458;

    public static int res7f0802e3 = 2131231459;

    public static int res7f0802e4 = 2131231460;

    public static int res7f0802e5 = 2131231461;

    public static int res7f0802e6 = 2131231462;

    public static int res7f0802e7 = 2131231463;

    public static int res7f0802e8 = 2131231464;

    public static int res7f0802e9 = 2131231465;

    public static int res7f080327 = 2131231527;

    public static int res7f08032e = 2131231534;

    public static int res7f08032f = 2131231535;

    public static int res7f080331 = 2131231537;

    public static int res7f080333 = 2131231539;

    public static int res7f080334 = 2131231540;

    public static int res7f080335 = 2131231541;

    public static int res7f080336 = 2131231542;

    public static int res7f080337 = 2131231543;

    public static int res7f080338 = 2131231544;

    public static int res7f080339 = 2131231545;

    public static int res7f08033a = 2131231546;

    public static int res7f08034e = 2131231566;

    public static int res7f080351 = 2131231569;

    public static int res7f080353 = 2131231571;

    public static int res7f080358 = 2131231576;

    public static int res7f080359 = 2131231577;

    public static int res7f08035c = 2131231580;

    public static int res7f08035d = 2131231581;

    public static int res7f08035f = 2131231583;

    public static int res7f080360 = 2131231584;

    public static int res7f080361 = 2131231585;

    public static int res7f08037d = 2131231613;

    public static int res7f08037e = 2131231614;

    public static int res7f080384 = 2131231620;

    public static int res7f080385 = 2131231621;

    public static int res7f080386 = 2131231622;

    public static int res7f080389 = 2131231625;

    public static int res7f08038a = 2131231626;

    public static int res7f08038f = 2131231631;

    public static int res7f08039a = 2131231642;

    public static int res7f08039b = 2131231643;

    public static int res7f08039c = 2131231644;

    public static int res7f0803a0 = 2131231648;

    public static int res7f0803a3 = 2131231651;

    public static int res7f0803b0 = 2131231664;

    public static int res7f0803b9 = 2131231673;

    public static int res7f0803bb = 2131231675;

    public static int res7f0803bc = 2131231676;

    public static int res7f0803bd = 2131231677;

    public static int res7f0803c0 = 2131231680;

    public static int res7f0803c1 = 2131231681;

    public static int res7f0803cc = 2131231692;

    public static int res7f0803cd = 2131231693;

    public static int res7f0803ce = 2131231694;

    public static int res7f0803cf = 2131231695;

    public static int res7f0803d1 = 2131231697;

    public static int res7f0803d2 = 2131231698;

    public static int res7f0803d3 = 2131231699;

    public static int res7f0803d5 = 2131231701;

    public static int res7f0803db = 2131231707;

    public static int res7f0803dc = 2131231708;

    public static int res7f0803dd = 2131231709;

    public static int res7f0803df = 2131231711;

    public static int res7f0803e0 = 2131231712;

    public static int res7f0803e1 = 2131231713;

    public static int res7f0803e3 = 2131231715;

    public static int res7f0803e4 = 2131231716;

    public static int res7f0803e5 = 2131231717;

    /**
     * The last literal, 2131231729, is the largest here and still below Integer.MAX_VALUE,
     * 2147483647, so each literal fits an int.
     */
    public static int res7f0803f1 = 2131231729;

    // The names the code uses, each with its value from the generated R.

    public static int action_button = com.torneno.sales.R.id.action_button;

    public static int actionMenuItem = com.torneno.sales.R.id.actionMenuItem;

    public static int app_bar = com.torneno.sales.R.id.app_bar;

    public static int backgroundView = com.torneno.sales.R.id.backgroundView;

    public static int backPageView = com.torneno.sales.R.id.backPageView;

    public static int bodyText = com.torneno.sales.R.id.bodyText;

    /**
     * bottom_divider and bottomDivider are two R.id entries with different values; a layout that
     * declares bottomDivider is not found through bottom_divider, and findViewById then returns
     * null.
     */
    public static int bottom_divider = com.torneno.sales.R.id.bottom_divider;

    public static int bottomDivider = com.torneno.sales.R.id.bottomDivider;

    public static int bottomView = com.torneno.sales.R.id.bottomView;

    /**
     * button, buttonBar, buttonBarButton, buttonId and buttonLayout are five distinct ids;
     * comparing view.getId() against the wrong one fails to match without any error.
     */
    public static int button = com.torneno.sales.R.id.button;

    public static int buttonBar = com.torneno.sales.R.id.buttonBar;

    public static int buttonBarButton = com.torneno.sales.R.id.buttonBarButton;

    public static int buttonId = com.torneno.sales.R.id.buttonId;

    public static int buttonLayout = com.torneno.sales.R.id.buttonLayout;

    public static int cameraView = com.torneno.sales.R.id.cameraView;

    public static int captionText = com.torneno.sales.R.id.captionText;

    /**
     * cardBackground is a view id, unrelated to the DrawableIds background drawables: setting a
     * drawable needs a DrawableIds value, finding this view needs this one.
     */
    public static int cardBackground = com.torneno.sales.R.id.cardBackground;

    public static int closeImage = com.torneno.sales.R.id.closeImage;

    public static int confirm_button = com.torneno.sales.R.id.confirm_button;

    public static int constraintLayout = com.torneno.sales.R.id.constraintLayout;

    /**
     * container and containerId are separate entries, as are content_layout and contentLayout
     * below; the Id suffix does not make an alias.
     */
    public static int container = com.torneno.sales.R.id.container;

    public static int containerId = com.torneno.sales.R.id.containerId;

    public static int content_layout = com.torneno.sales.R.id.content_layout;

    public static int contentLayout = com.torneno.sales.R.id.contentLayout;

    public static int coordinator = com.torneno.sales.R.id.coordinator;

    /**
     * couponSubtitleText and couponTitleText are distinct, and subtitleText further down is a
     * third, unprefixed id.
     */
    public static int couponSubtitleText = com.torneno.sales.R.id.couponSubtitleText;

    public static int couponTitleText = com.torneno.sales.R.id.couponTitleText;

    /**
     * day_container pairs with month_container and year_container further down; the three sit
     * apart because the list is in name order.
     */
    public static int day_container = com.torneno.sales.R.id.day_container;

    public static int descriptionText = com.torneno.sales.R.id.descriptionText;

    public static int detail_divider = com.torneno.sales.R.id.detail_divider;

    /**
     * detail_row10 and detail_row11 sort before detail_row1 because names compare character by
     * character: after detail_row1, the 0 of detail_row10 comes before the underscore of
     * detail_row1_label.
     */
    public static int detail_row10_label = com.torneno.sales.R.id.detail_row10_label;

    public static int detail_row10_value = com.torneno.sales.R.id.detail_row10_value;

    public static int detail_row11_label = com.torneno.sales.R.id.detail_row11_label;

    public static int detail_row11_value = com.torneno.sales.R.id.detail_row11_value;

    /**
     * Rows 1 to 9 each have label, title and value ids, except row 6, whose middle id is
     * detail_row6_layout; rows 10 and 11 have label and value only.
     */
    public static int detail_row1_label = com.torneno.sales.R.id.detail_row1_label;

    public static int detail_row1_title = com.torneno.sales.R.id.detail_row1_title;

    public static int detail_row1_value = com.torneno.sales.R.id.detail_row1_value;

    public static int detail_row2_label = com.torneno.sales.R.id.detail_row2_label;

    public static int detail_row2_title = com.torneno.sales.R.id.detail_row2_title;

    public static int detail_row2_value = com.torneno.sales.R.id.detail_row2_value;

    public static int detail_row3_label = com.torneno.sales.R.id.detail_row3_label;

    public static int detail_row3_title = com.torneno.sales.R.id.detail_row3_title;

    public static int detail_row3_value = com.torneno.sales.R.id.detail_row3_value;

    public static int detail_row4_label = com.torneno.sales.R.id.detail_row4_label;

    public static int detail_row4_title = com.torneno.sales.R.id.detail_row4_title;

    public static int detail_row4_value = com.torneno.sales.R.id.detail_row4_value;

    public static int detail_row5_label = com.torneno.sales.R.id.detail_row5_label;

    public static int detail_row5_title = com.torneno.sales.R.id.detail_row5_title;

    public static int detail_row5_value = com.torneno.sales.R.id.detail_row5_value;

    public static int detail_row6_label = com.torneno.sales.R.id.detail_row6_label;

    /**
     * detail_row6_layout takes the place a title id holds in the other rows, so there is no
     * detail_row6_title field to reference.
     */
    public static int detail_row6_layout = com.torneno.sales.R.id.detail_row6_layout;

    public static int detail_row6_value = com.torneno.sales.R.id.detail_row6_value;

    public static int detail_row7_label = com.torneno.sales.R.id.detail_row7_label;

    public static int detail_row7_title = com.torneno.sales.R.id.detail_row7_title;

    public static int detail_row7_value = com.torneno.sales.R.id.detail_row7_value;

    public static int detail_row8_label = com.torneno.sales.R.id.detail_row8_label;

    public static int detail_row8_title = com.torneno.sales.R.id.detail_row8_title;

    public static int detail_row8_value = com.torneno.sales.R.id.detail_row8_value;

    public static int detail_row9_label = com.torneno.sales.R.id.detail_row9_label;

    public static int detail_row9_title = com.torneno.sales.R.id.detail_row9_title;

    public static int detail_row9_value = com.torneno.sales.R.id.detail_row9_value;

    /**
     * The detail-prefixed ids from detailAddress to detailTitle form a set apart from the numbered
     * detail_row ids and share no values with them.
     */
    public static int detailAddress = com.torneno.sales.R.id.detailAddress;

    public static int detailAmount = com.torneno.sales.R.id.detailAmount;

    public static int detailCode = com.torneno.sales.R.id.detailCode;

    public static int detailDate = com.torneno.sales.R.id.detailDate;

    public static int detailExtra = com.torneno.sales.R.id.detailExtra;

    public static int detailFooter = com.torneno.sales.R.id.detailFooter;

    public static int detailLabel = com.torneno.sales.R.id.detailLabel;

    public static int detailName = com.torneno.sales.R.id.detailName;

    public static int detailNote = com.torneno.sales.R.id.detailNote;

    public static int detailPhone = com.torneno.sales.R.id.detailPhone;

    public static int detailStatus = com.torneno.sales.R.id.detailStatus;

    public static int detailText = com.torneno.sales.R.id.detailText;

    public static int detailTitle = com.torneno.sales.R.id.detailTitle;

    /**
     * dialog_container, dialog_content_stub and dialogTitleText are dialog view ids; stubId
     * further down is a different id from dialog_content_stub.
     */
    public static int dialog_container = com.torneno.sales.R.id.dialog_container;

    public static int dialog_content_stub = com.torneno.sales.R.id.dialog_content_stub;

    public static int dialogTitleText = com.torneno.sales.R.id.dialogTitleText;

    /**
     * divider, dividerBottom, dividerTop and dividerView are four ids, alongside bottom_divider,
     * bottomDivider, top_divider, topDivider, middle_divider, detail_divider and separator; each
     * matches only its own view.
     */
    public static int divider = com.torneno.sales.R.id.divider;

    public static int dividerBottom = com.torneno.sales.R.id.dividerBottom;

    public static int dividerTop = com.torneno.sales.R.id.dividerTop;

    public static int dividerView = com.torneno.sales.R.id.dividerView;

    /**
     * The ordinal rows first to tenth each have end, start and title ids, except the seventh,
     * which has seventh_row, seventh_row_end and seventh_row_start and no seventh_row_title.
     */
    public static int eighth_row_end = com.torneno.sales.R.id.eighth_row_end;

    public static int eighth_row_start = com.torneno.sales.R.id.eighth_row_start;

    public static int eighth_row_title = com.torneno.sales.R.id.eighth_row_title;

    /**
     * end_guideline and endGuideline, like end_icon and endIcon, are distinct entries; the start
     * side repeats the same four-way split.
     */
    public static int end_guideline = com.torneno.sales.R.id.end_guideline;

    public static int end_icon = com.torneno.sales.R.id.end_icon;

    public static int endGuideline = com.torneno.sales.R.id.endGuideline;

    public static int endIcon = com.torneno.sales.R.id.endIcon;

    public static int fifth_row_end = com.torneno.sales.R.id.fifth_row_end;

    public static int fifth_row_start = com.torneno.sales.R.id.fifth_row_start;

    public static int fifth_row_title = com.torneno.sales.R.id.fifth_row_title;

    public static int first_row_end = com.torneno.sales.R.id.first_row_end;

    public static int first_row_start = com.torneno.sales.R.id.first_row_start;

    public static int first_row_title = com.torneno.sales.R.id.first_row_title;

    /**
     * firstCheckBox pairs with secondCheckBox; no third check box id sits among these fields.
     */
    public static int firstCheckBox = com.torneno.sales.R.id.firstCheckBox;

    public static int firstContainer = com.torneno.sales.R.id.firstContainer;

    public static int firstLayout = com.torneno.sales.R.id.firstLayout;

    /**
     * firstText to fourthText form one numbered set; karteFirstText to karteThirdText form a
     * separate set of three.
     */
    public static int firstText = com.torneno.sales.R.id.firstText;

    public static int footerView = com.torneno.sales.R.id.footerView;

    public static int fourth_row_end = com.torneno.sales.R.id.fourth_row_end;

    public static int fourth_row_start = com.torneno.sales.R.id.fourth_row_start;

    public static int fourth_row_title = com.torneno.sales.R.id.fourth_row_title;

    public static int fourthText = com.torneno.sales.R.id.fourthText;

    public static int headerText = com.torneno.sales.R.id.headerText;

    public static int hintText = com.torneno.sales.R.id.hintText;

    public static int icon_image = com.torneno.sales.R.id.icon_image;

    public static int iconImage = com.torneno.sales.R.id.iconImage;

    /**
     * iconImageFirst to iconImageFourth and labelFirst to labelFourth run to four, while
     * imageFirst to imageFifth run to five, so the fifth image has no icon or label id to pair
     * with.
     */
    public static int iconImageFirst = com.torneno.sales.R.id.iconImageFirst;

    public static int iconImageFourth = com.torneno.sales.R.id.iconImageFourth;

    public static int iconImageSecond = com.torneno.sales.R.id.iconImageSecond;

    public static int iconImageThird = com.torneno.sales.R.id.iconImageThird;

    /**
     * imageContainer, previewContainer and numberPickerContainer are three container ids with
     * unrelated values.
     */
    public static int imageContainer = com.torneno.sales.R.id.imageContainer;

    public static int imageFifth = com.torneno.sales.R.id.imageFifth;

    public static int imageFirst = com.torneno.sales.R.id.imageFirst;

    public static int imageFourth = com.torneno.sales.R.id.imageFourth;

    public static int imageSecond = com.torneno.sales.R.id.imageSecond;

    public static int imageThird = com.torneno.sales.R.id.imageThird;

    public static int imageView = com.torneno.sales.R.id.imageView;

    /**
     * karte_button uses snake_case while the other karte ids use camelCase; all are still plain
     * R.id values.
     */
    public static int karte_button = com.torneno.sales.R.id.karte_button;

    public static int karteCaptionLabel = com.torneno.sales.R.id.karteCaptionLabel;

    public static int karteCaptionValue = com.torneno.sales.R.id.karteCaptionValue;

    public static int karteCardStack = com.torneno.sales.R.id.karteCardStack;

    public static int karteFirstText = com.torneno.sales.R.id.karteFirstText;

    public static int karteImage = com.torneno.sales.R.id.karteImage;

    public static int karteInputLayout = com.torneno.sales.R.id.karteInputLayout;

    public static int karteInputNote = com.torneno.sales.R.id.karteInputNote;

    public static int karteLayout = com.torneno.sales.R.id.karteLayout;

    public static int karteNoteLabel = com.torneno.sales.R.id.karteNoteLabel;

    public static int karteSecondText = com.torneno.sales.R.id.karteSecondText;

    public static int karteStatusLabel = com.torneno.sales.R.id.karteStatusLabel;

    public static int karteSubLabel = com.torneno.sales.R.id.karteSubLabel;

    public static int karteThirdText = com.torneno.sales.R.id.karteThirdText;

    /**
     * karteToolbar is a view id, distinct from the AttrIds.toolbarStyle attribute: one finds a
     * view, the other names a theme attribute.
     */
    public static int karteToolbar = com.torneno.sales.R.id.karteToolbar;

    public static int karteTopLabel = com.torneno.sales.R.id.karteTopLabel;

    public static int labelFirst = com.torneno.sales.R.id.labelFirst;

    public static int labelFourth = com.torneno.sales.R.id.labelFourth;

    public static int labelSecond = com.torneno.sales.R.id.labelSecond;

    public static int labelText = com.torneno.sales.R.id.labelText;

    public static int labelThird = com.torneno.sales.R.id.labelThird;

    /**
     * left_rounded_rect, leftButton, leftIcon and leftImage each have a right-side twin with the
     * matching name; the two sides are separate ids.
     */
    public static int left_rounded_rect = com.torneno.sales.R.id.left_rounded_rect;

    public static int leftButton = com.torneno.sales.R.id.leftButton;

    public static int leftIcon = com.torneno.sales.R.id.leftIcon;

    public static int leftImage = com.torneno.sales.R.id.leftImage;

    public static int linearLayout = com.torneno.sales.R.id.linearLayout;

    public static int list_message_text = com.torneno.sales.R.id.list_message_text;

    /**
     * loading, progress_bar and progressBar are three ids; a progress view declared with one is
     * not found through the others.
     */
    public static int loading = com.torneno.sales.R.id.loading;

    public static int logoImage = com.torneno.sales.R.id.logoImage;

    /**
     * mailFirstEdit and mailFirstLayout have no second-mail counterpart among these ids.
     */
    public static int mailFirstEdit = com.torneno.sales.R.id.mailFirstEdit;

    public static int mailFirstLayout = com.torneno.sales.R.id.mailFirstLayout;

    /**
     * menu_search, menuItemConfirm, menuSave and skipMenuItem are R.id values too, since ids given
     * to menu items come from the same R.id space as view ids.
     */
    public static int menu_search = com.torneno.sales.R.id.menu_search;

    public static int menuItemConfirm = com.torneno.sales.R.id.menuItemConfirm;

    public static int menuSave = com.torneno.sales.R.id.menuSave;

    /**
     * messageText, list_message_text and bodyText are three text ids; text set through one is not
     * reached through another.
     */
    public static int messageText = com.torneno.sales.R.id.messageText;

    public static int middle_divider = com.torneno.sales.R.id.middle_divider;

    public static int month_container = com.torneno.sales.R.id.month_container;

    public static int ninth_row_end = com.torneno.sales.R.id.ninth_row_end;

    public static int ninth_row_start = com.torneno.sales.R.id.ninth_row_start;

    public static int ninth_row_title = com.torneno.sales.R.id.ninth_row_title;

    public static int noteText = com.torneno.sales.R.id.noteText;

    /**
     * numberPickerContainer is a view id, separate from StringIds.numberPicker, which refers to a
     * layout.
     */
    public static int numberPickerContainer = com.torneno.sales.R.id.numberPickerContainer;

    public static int overlayLayout = com.torneno.sales.R.id.overlayLayout;

    public static int overlayView = com.torneno.sales.R.id.overlayView;

    /**
     * pager, view_pager and viewPager are three ids for pager views; each layout matches only the
     * one it declares.
     */
    public static int pager = com.torneno.sales.R.id.pager;

    /**
     * The pd_ ids form one group: specs numbered 1 to 3, each with a text id, prism ids numbered 1
     * only, and text companions such as pd_alert_text beside pd_alert.
     */
    public static int pd_alert = com.torneno.sales.R.id.pd_alert;

    public static int pd_alert_prism = com.torneno.sales.R.id.pd_alert_prism;

    public static int pd_alert_prism_text = com.torneno.sales.R.id.pd_alert_prism_text;

    public static int pd_alert_text = com.torneno.sales.R.id.pd_alert_text;

    public static int pd_back = com.torneno.sales.R.id.pd_back;

    public static int pd_border_select = com.torneno.sales.R.id.pd_border_select;

    public static int pd_border_select_sample_border_text = com.torneno.sales.R.id.pd_border_select_sample_border_text;

    public static int pd_border_text = com.torneno.sales.R.id.pd_border_text;

    public static int pd_close = com.torneno.sales.R.id.pd_close;

    public static int pd_color = com.torneno.sales.R.id.pd_color;

    public static int pd_describe = com.torneno.sales.R.id.pd_describe;

    public static int pd_describe_text = com.torneno.sales.R.id.pd_describe_text;

    public static int pd_image = com.torneno.sales.R.id.pd_image;

    public static int pd_name = com.torneno.sales.R.id.pd_name;

    public static int pd_next = com.torneno.sales.R.id.pd_next;

    public static int pd_price = com.torneno.sales.R.id.pd_price;

    public static int pd_prism_hl_text_1 = com.torneno.sales.R.id.pd_prism_hl_text_1;

    public static int pd_prism_vl_1 = com.torneno.sales.R.id.pd_prism_vl_1;

    public static int pd_prism_vl_text_1 = com.torneno.sales.R.id.pd_prism_vl_text_1;

    public static int pd_size = com.torneno.sales.R.id.pd_size;

    public static int pd_spec_1 = com.torneno.sales.R.id.pd_spec_1;

    public static int pd_spec_2 = com.torneno.sales.R.id.pd_spec_2;

    public static int pd_spec_3 = com.torneno.sales.R.id.pd_spec_3;

    public static int pd_spec_text_1 = com.torneno.sales.R.id.pd_spec_text_1;

    public static int pd_spec_text_2 = com.torneno.sales.R.id.pd_spec_text_2;

    public static int pd_spec_text_3 = com.torneno.sales.R.id.pd_spec_text_3;

    /**
     * pd_strap_color_select and pd_border_select each have a sample text id,
     * pd_strap_select_sample_color_text and pd_border_select_sample_border_text.
     */
    public static int pd_strap_color_select = com.torneno.sales.R.id.pd_strap_color_select;

    public static int pd_strap_color_text = com.torneno.sales.R.id.pd_strap_color_text;

    public static int pd_strap_select_sample_color_text = com.torneno.sales.R.id.pd_strap_select_sample_color_text;

    public static int pd_type = com.torneno.sales.R.id.pd_type;

    public static int pd_width_hint = com.torneno.sales.R.id.pd_width_hint;

    public static int pd_width_text = com.torneno.sales.R.id.pd_width_text;

    public static int picker_item_test_button = com.torneno.sales.R.id.picker_item_test_button;

    public static int previewContainer = com.torneno.sales.R.id.previewContainer;

    public static int product_detail_main = com.torneno.sales.R.id.product_detail_main;

    /**
     * Profile ids come in two shapes: Birthday, Gender and Nickname have only a Layout id, while
     * Mail and Password each have Caption, Label and Line ids.
     */
    public static int profileBirthdayLayout = com.torneno.sales.R.id.profileBirthdayLayout;

    public static int profileGenderLayout = com.torneno.sales.R.id.profileGenderLayout;

    public static int profileMailCaption = com.torneno.sales.R.id.profileMailCaption;

    public static int profileMailLabel = com.torneno.sales.R.id.profileMailLabel;

    public static int profileMailLine = com.torneno.sales.R.id.profileMailLine;

    public static int profileNicknameLayout = com.torneno.sales.R.id.profileNicknameLayout;

    public static int profilePasswordCaption = com.torneno.sales.R.id.profilePasswordCaption;

    public static int profilePasswordLabel = com.torneno.sales.R.id.profilePasswordLabel;

    public static int profilePasswordLine = com.torneno.sales.R.id.profilePasswordLine;

    public static int progress_bar = com.torneno.sales.R.id.progress_bar;

    public static int progressBar = com.torneno.sales.R.id.progressBar;

    public static int recyclerView = com.torneno.sales.R.id.recyclerView;

    /**
     * relativeRootId and rootLayout are distinct entries; a layout whose root declares one is not
     * reached through the other.
     */
    public static int relativeRootId = com.torneno.sales.R.id.relativeRootId;

    public static int right_rounded_rect = com.torneno.sales.R.id.right_rounded_rect;

    public static int rightButton = com.torneno.sales.R.id.rightButton;

    public static int rightIcon = com.torneno.sales.R.id.rightIcon;

    public static int rightImage = com.torneno.sales.R.id.rightImage;

    public static int rootLayout = com.torneno.sales.R.id.rootLayout;

    public static int second_row_end = com.torneno.sales.R.id.second_row_end;

    public static int second_row_start = com.torneno.sales.R.id.second_row_start;

    public static int second_row_title = com.torneno.sales.R.id.second_row_title;

    public static int secondCheckBox = com.torneno.sales.R.id.secondCheckBox;

    public static int secondContainer = com.torneno.sales.R.id.secondContainer;

    public static int secondLayout = com.torneno.sales.R.id.secondLayout;

    public static int secondText = com.torneno.sales.R.id.secondText;

    public static int separator = com.torneno.sales.R.id.separator;

    public static int seventh_row = com.torneno.sales.R.id.seventh_row;

    public static int seventh_row_end = com.torneno.sales.R.id.seventh_row_end;

    public static int seventh_row_start = com.torneno.sales.R.id.seventh_row_start;

    public static int signOutButton = com.torneno.sales.R.id.signOutButton;

    public static int sixth_row_end = com.torneno.sales.R.id.sixth_row_end;

    public static int sixth_row_start = com.torneno.sales.R.id.sixth_row_start;

    public static int sixth_row_title = com.torneno.sales.R.id.sixth_row_title;

    public static int skipMenuItem = com.torneno.sales.R.id.skipMenuItem;

    /**
     * space and spacer are separate ids despite the near-identical names.
     */
    public static int space = com.torneno.sales.R.id.space;

    public static int spacer = com.torneno.sales.R.id.spacer;

    public static int splashTitleText = com.torneno.sales.R.id.splashTitleText;

    public static int stampImage = com.torneno.sales.R.id.stampImage;

    public static int start_guideline = com.torneno.sales.R.id.start_guideline;

    public static int start_icon = com.torneno.sales.R.id.start_icon;

    public static int startGuideline = com.torneno.sales.R.id.startGuideline;

    public static int startIcon = com.torneno.sales.R.id.startIcon;

    public static int statusView = com.torneno.sales.R.id.statusView;

    public static int stubId = com.torneno.sales.R.id.stubId;

    public static int subtitleText = com.torneno.sales.R.id.subtitleText;

    /**
     * tab_layout and tabLayout are two ids and tabIconId a third; a lookup has to use the id its
     * layout declares.
     */
    public static int tab_layout = com.torneno.sales.R.id.tab_layout;

    public static int tabIconId = com.torneno.sales.R.id.tabIconId;

    public static int tabLayout = com.torneno.sales.R.id.tabLayout;

    public static int tenth_row_end = com.torneno.sales.R.id.tenth_row_end;

    public static int tenth_row_start = com.torneno.sales.R.id.tenth_row_start;

    public static int tenth_row_title = com.torneno.sales.R.id.tenth_row_title;

    public static int third_row_end = com.torneno.sales.R.id.third_row_end;

    public static int third_row_start = com.torneno.sales.R.id.third_row_start;

    public static int third_row_title = com.torneno.sales.R.id.third_row_title;

    public static int thirdLayout = com.torneno.sales.R.id.thirdLayout;

    public static int thirdText = com.torneno.sales.R.id.thirdText;

    public static int ticketImage = com.torneno.sales.R.id.ticketImage;

    /**
     * title, title_text and titleText are three distinct ids, and dialogTitleText,
     * splashTitleText, couponTitleText and headerText are further separate ones.
     */
    public static int title = com.torneno.sales.R.id.title;

    public static int title_text = com.torneno.sales.R.id.title_text;

    public static int titleText = com.torneno.sales.R.id.titleText;

    public static int top_divider = com.torneno.sales.R.id.top_divider;

    public static int topDivider = com.torneno.sales.R.id.topDivider;

    public static int topView = com.torneno.sales.R.id.topView;

    /**
     * tutorialButton is an R.id value, distinct from StringIds.tutorial_my_page and tutorial_post,
     * which are layout ids.
     */
    public static int tutorialButton = com.torneno.sales.R.id.tutorialButton;

    public static int valueText = com.torneno.sales.R.id.valueText;

    public static int view_pager = com.torneno.sales.R.id.view_pager;

    public static int viewPager = com.torneno.sales.R.id.viewPager;

    /**
     * warrantyImage, warrantyTextPrimary, warrantyTextSecondary and warrantyTextTertiary are four
     * distinct entries.
     */
    public static int warrantyImage = com.torneno.sales.R.id.warrantyImage;

    public static int warrantyTextPrimary = com.torneno.sales.R.id.warrantyTextPrimary;

    public static int warrantyTextSecondary = com.torneno.sales.R.id.warrantyTextSecondary;

    public static int warrantyTextTertiary = com.torneno.sales.R.id.warrantyTextTertiary;

    /**
     * ImageIds.webView is an R.id value while StringIds.webView is an R.layout value; with both
     * statically imported, a bare webView reference is ambiguous, so qualify it with the class
     * name.
     */
    public static int webView = com.torneno.sales.R.id.webView;

    /**
     * webViewId is separate from webView; whichever one a layout declares decides which lookup
     * finds the web view.
     */
    public static int webViewId = com.torneno.sales.R.id.webViewId;

    /**
     * year_container closes the name-ordered list; day_container and month_container complete its
     * set.
     */
    public static int year_container = com.torneno.sales.R.id.year_container;
}

/*
 * Turns a layout's numeric resource id into the matching typed ViewDataBinding for the app's 83
 * data-bound layouts, and turns a root view's tag string back into that id. getDataBinder first
 * maps the resource id through layoutIndexById to a dense index from 1 to 83 and checks that the
 * root view carries a tag. It then hands the index to one of two factory methods, each a switch
 * over at most 50 indices. Each factory case checks that the tag is the exact string for its
 * layout before building the binding, and throws otherwise. getLayoutId runs the other way through
 * the string map in LayoutIdLookup. The index table, the switch cases and the tag strings are
 * separate lists that must be kept in step by hand, since no code checks one against another.
 */
package com.torneno.sales;

import app.resources.StringIds;

import app.databinding.KarteCreateUpdateBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.MainTabBindingImpl;
import app.databinding.UploadLayoutBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.DatePickerDialogBindingImpl;
import app.databinding.CloseDialogBindingImpl;
import app.databinding.DeleteAccountBinding;
import app.databinding.OkDialogBinding;
import app.databinding.ScrollDialogBinding;
import app.databinding.MaintenanceContentBinding;
import app.databinding.QrDialogContentBinding;
import app.databinding.ProgressLayoutBinding;
import app.databinding.SignOutDialogBinding;
import app.databinding.DialogBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.AboutAppBindingImpl;
import app.databinding.WebPageBinding;
import app.databinding.PasscaseMenuBindingImpl;
import app.databinding.ScrollDetailBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.CouponListBindingImpl;
import app.databinding.HomeBinding2;
import app.databinding.KarteBindingImpl;
import app.databinding.ChangeMailAddressBindingImpl;
import app.databinding.ChangePasswordBinding2;
import app.databinding.MyPageProfileBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.MyPageTopBindingImpl;
import app.databinding.NotificationTopTabBinding;
import app.databinding.NotificationTopBindingImpl;
import app.databinding.NotificationDetailBindingImpl;
import app.databinding.TopMenuBinding;
import app.databinding.PasscaseMenuTopBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.QrScannerBinding;
import app.databinding.SearchContentBinding;
import app.databinding.CreateAccountBinding2;
import app.databinding.WebViewBinding;
import app.databinding.SplashTopBinding;
import app.databinding.StoreListItemBinding2;
import app.databinding.StoreFragmentBindingImpl;
import app.databinding.StoreListBindingImpl;
import app.databinding.StoreListItemBindingImpl;
import app.databinding.CameraUploadBindingImpl;
import app.databinding.ImageUploadBindingImpl;
import app.databinding.NicknameBindingImpl;
import app.databinding.UploadTopBindingImpl;
import app.databinding.WarrantyBindingImpl;
import app.databinding.ProductDetailBinding;
import app.databinding.ScrollDetailBinding2;
import app.databinding.WebViewBinding3;
import app.databinding.DialogNumberPickerBinding;
import app.databinding.ClaimTicketBinding2;
import app.databinding.CouponPairBinding;
import app.databinding.ImageLinearItemBinding;
import app.databinding.IconItemBindingImpl;
import app.databinding.HomeItemBindingImpl;
import app.databinding.KarteBinding2;
import app.databinding.KarteItemBinding;
import app.databinding.PushTextBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.NotificationTopContentBinding;
import app.databinding.ImageBinding;
import app.databinding.FeedItemBinding;
import app.databinding.StoreListItemBinding;
import app.databinding.WarrantyCardBindingImpl;
import app.databinding.ClaimTicketBackBinding2;
import app.databinding.ClaimTicketFrontBinding;
import app.databinding.CouponDetailBinding;
import app.databinding.CouponItemBindingImpl;
import app.databinding.WarrantyCardBinding3;
import app.databinding.WarrantyCardDetailBindingImpl;
import app.databinding.NumberPickerBinding2;
import app.databinding.SimpleRowBinding;
import app.databinding.ButtonBarBindingImpl;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.BottomTabItemBinding;
import app.databinding.TextBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass, it is asked for bindings by layout id. Both lookup tables are
 * static, so every instance shares them and no instance holds state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Serves indices 1 to 50. Each case compares the tag with the one string expected for that index
   * through "literal".equals(tag). A tag that is not a String, or that names a different layout,
   * never matches and leads to an IllegalArgumentException naming the layout. A matching tag
   * yields a new binding over the given view and component. Example: index 6 with tag
   * "layout/date_picker_0" returns a DatePickerDialogBindingImpl, while index 6 with
   * "layout/item_frame_0" throws.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int internalKey, Object tag) {
    // The switch key is the dense index from layoutIndexById, not the resource id, so these case
    // numbers do not depend on the values in StringIds.
    switch(internalKey) {
      // Index 1 is the value stored for StringIds.activity_karte. The tag string checked here must
      // equal the key stored for the same id in LayoutIdLookup, or getLayoutId and this check
      // disagree about the same view.
      case 1: {
        if ("layout/activity_karte_0".equals(tag)) {
          return new KarteCreateUpdateBinding(bindingComponent, view);
        }
        // Throwing rather than returning null makes a view that was inflated from another layout,
        // but routed here by id, fail at once. The message carries the received tag, which may be
        // null-printed as "null" if a caller passes no tag.
        throw new IllegalArgumentException("The tag for activity_karte is invalid. Received: " + tag);
        }
      case 2: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ToolbarContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      case 3: {
        if ("layout/activity_top_0".equals(tag)) {
          return new MainTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_top is invalid. Received: " + tag);
        }
      case 4: {
        if ("layout/activity_upload_0".equals(tag)) {
          return new UploadLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
        }
      case 5: {
        if ("layout/button_goods_color_0".equals(tag)) {
          return new ImageFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for button_goods_color is invalid. Received: " + tag);
        }
      case 6: {
        if ("layout/date_picker_0".equals(tag)) {
          return new DatePickerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_picker is invalid. Received: " + tag);
        }
      // The binding class is decided by this case pairing, not by any match of names:
      // dialog_app_container builds a CloseDialogBindingImpl.
      case 7: {
        if ("layout/dialog_app_container_0".equals(tag)) {
          return new CloseDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_container is invalid. Received: " + tag);
        }
      case 8: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DeleteAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
      case 9: {
        if ("layout/dialog_inapproprite_nickname_0".equals(tag)) {
          return new OkDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inapproprite_nickname is invalid. Received: " + tag);
        }
      case 10: {
        if ("layout/dialog_karte_word_0".equals(tag)) {
          return new ScrollDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_karte_word is invalid. Received: " + tag);
        }
      case 11: {
        if ("layout/dialog_maintenance_0".equals(tag)) {
          return new MaintenanceContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_maintenance is invalid. Received: " + tag);
        }
      case 12: {
        if ("layout/dialog_my_code_0".equals(tag)) {
          return new QrDialogContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_code is invalid. Received: " + tag);
        }
      case 13: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new ProgressLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
      case 14: {
        if ("layout/dialog_sign_out_0".equals(tag)) {
          return new SignOutDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_out is invalid. Received: " + tag);
        }
      case 15: {
        if ("layout/dialog_warranty_coverage_0".equals(tag)) {
          return new DialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warranty_coverage is invalid. Received: " + tag);
        }
      case 16: {
        if ("layout/fragment_about_app_contact_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app_contact is invalid. Received: " + tag);
        }
      case 17: {
        if ("layout/fragment_about_app_top_0".equals(tag)) {
          return new AboutAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app_top is invalid. Received: " + tag);
        }
      case 18: {
        if ("layout/fragment_check_stock_0".equals(tag)) {
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_stock is invalid. Received: " + tag);
        }
      case 19: {
        if ("layout/fragment_claim_ticket_0".equals(tag)) {
          return new PasscaseMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_ticket is invalid. Received: " + tag);
        }
      case 20: {
        if ("layout/fragment_claim_ticket_back_page_0".equals(tag)) {
          return new ScrollDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_ticket_back_page is invalid. Received: " + tag);
        }
      case 21: {
        if ("layout/fragment_coupon_back_first_0".equals(tag)) {
          // TextItemBindingImpl is also built for index 67 (item_text_pager), so a change to its
          // constructor affects both layouts.
          return new TextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_back_first is invalid. Received: " + tag);
        }
      case 22: {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new CouponListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
      case 23: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      case 24: {
        if ("layout/fragment_karte_0".equals(tag)) {
          return new KarteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_karte is invalid. Received: " + tag);
        }
      case 25: {
        if ("layout/fragment_my_page_change_mail_address_0".equals(tag)) {
          return new ChangeMailAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_change_mail_address is invalid. Received: " + tag);
        }
      case 26: {
        if ("layout/fragment_my_page_change_password_0".equals(tag)) {
          return new ChangePasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_change_password is invalid. Received: " + tag);
        }
      case 27: {
        if ("layout/fragment_my_page_profile_0".equals(tag)) {
          return new MyPageProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_profile is invalid. Received: " + tag);
        }
      case 28: {
        if ("layout/fragment_my_page_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_reset_password is invalid. Received: " + tag);
        }
      case 29: {
        if ("layout/fragment_my_page_top_0".equals(tag)) {
          return new MyPageTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_top is invalid. Received: " + tag);
        }
      case 30: {
        if ("layout/fragment_news_tab_0".equals(tag)) {
          return new NotificationTopTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_tab is invalid. Received: " + tag);
        }
      case 31: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
      case 32: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new NotificationDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
      case 33: {
        if ("layout/fragment_other_top_0".equals(tag)) {
          return new TopMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_top is invalid. Received: " + tag);
        }
      case 34: {
        if ("layout/fragment_passcase_menu_top_0".equals(tag)) {
          return new PasscaseMenuTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passcase_menu_top is invalid. Received: " + tag);
        }
      case 35: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new ProductDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
      case 36: {
        if ("layout/fragment_qrcode_0".equals(tag)) {
          return new QrScannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
        }
      case 37: {
        if ("layout/fragment_search_qr_scan_0".equals(tag)) {
          return new SearchContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_qr_scan is invalid. Received: " + tag);
        }
      case 38: {
        if ("layout/fragment_splash_create_account_0".equals(tag)) {
          return new CreateAccountBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_create_account is invalid. Received: " + tag);
        }
      case 39: {
        if ("layout/fragment_splash_login_and_sign_up_0".equals(tag)) {
          // fragment_splash_login_and_sign_up builds WebViewBinding, while fragment_web_view at
          // index 52 builds the different class WebViewBinding3.
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_login_and_sign_up is invalid. Received: " + tag);
        }
      case 40: {
        if ("layout/fragment_splash_top_0".equals(tag)) {
          return new SplashTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_top is invalid. Received: " + tag);
        }
      case 41: {
        if ("layout/fragment_store_detail_0".equals(tag)) {
          return new StoreListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
        }
      case 42: {
        if ("layout/fragment_store_info_0".equals(tag)) {
          return new StoreFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_info is invalid. Received: " + tag);
        }
      case 43: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new StoreListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
        }
      case 44: {
        if ("layout/fragment_store_map_0".equals(tag)) {
          return new StoreListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
        }
      case 45: {
        if ("layout/fragment_upload_camera_0".equals(tag)) {
          return new CameraUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_camera is invalid. Received: " + tag);
        }
      case 46: {
        if ("layout/fragment_upload_image_edit_0".equals(tag)) {
          return new ImageUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_image_edit is invalid. Received: " + tag);
        }
      case 47: {
        if ("layout/fragment_upload_nickname_0".equals(tag)) {
          return new NicknameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_nickname is invalid. Received: " + tag);
        }
      case 48: {
        if ("layout/fragment_upload_picker_chooser_0".equals(tag)) {
          return new UploadTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_picker_chooser is invalid. Received: " + tag);
        }
      case 49: {
        if ("layout/fragment_warranty_0".equals(tag)) {
          return new WarrantyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warranty is invalid. Received: " + tag);
        }
      // Index 50 is the last one this method serves. In getDataBinder, (50 - 1) / 50 is 0, so 50
      // lands here, while 51 goes to createSecondGroupBinding.
      case 50: {
        if ("layout/fragment_warranty_back_page_first_0".equals(tag)) {
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warranty_back_page_first is invalid. Received: " + tag);
        }
    }
    // Reached only for an index with no case, that is, outside 1 to 50. getDataBinder sends only
    // indices from that range here, so this null is not returned through it.
    return null;
  }

  /**
   * Serves indices 51 to 83 with the same tag check as createFirstGroupBinding. Indices from 84 to
   * 100 would also be routed here by getDataBinder, but with no case they fall through to the
   * final return null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int internalKey, Object tag) {
    // Case numbers continue from the first group instead of restarting at 1, because getDataBinder
    // passes the index unchanged.
    switch(internalKey) {
      // First index of the second group, paired with fragment_warranty_back_page_second, which
      // layoutIndexById stores as 51.
      case 51: {
        if ("layout/fragment_warranty_back_page_second_0".equals(tag)) {
          return new ScrollDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warranty_back_page_second is invalid. Received: " + tag);
        }
      case 52: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
      case 53: {
        if ("layout/gender_picker_0".equals(tag)) {
          return new DialogNumberPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gender_picker is invalid. Received: " + tag);
        }
      case 54: {
        if ("layout/item_claim_ticket_stack_0".equals(tag)) {
          return new ClaimTicketBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_ticket_stack is invalid. Received: " + tag);
        }
      case 55: {
        if ("layout/item_coupon_card_stack_0".equals(tag)) {
          return new CouponPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_card_stack is invalid. Received: " + tag);
        }
      case 56: {
        if ("layout/item_frame_0".equals(tag)) {
          return new ImageLinearItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
        }
      case 57: {
        if ("layout/item_frame_color_0".equals(tag)) {
          return new IconItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_frame_color is invalid. Received: " + tag);
        }
      case 58: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new HomeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
        }
      case 59: {
        if ("layout/item_karte_0".equals(tag)) {
          return new KarteBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_karte is invalid. Received: " + tag);
        }
      case 60: {
        if ("layout/item_karte_card_stack_0".equals(tag)) {
          return new KarteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_karte_card_stack is invalid. Received: " + tag);
        }
      case 61: {
        if ("layout/item_mobile_push_0".equals(tag)) {
          return new PushTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mobile_push is invalid. Received: " + tag);
        }
      case 62: {
        if ("layout/item_news_tab_en_0".equals(tag)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news_tab_en is invalid. Received: " + tag);
        }
      case 63: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationTopContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
      case 64: {
        if ("layout/item_product_detail_header_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_header is invalid. Received: " + tag);
        }
      case 65: {
        if ("layout/item_snap_0".equals(tag)) {
          return new FeedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap is invalid. Received: " + tag);
        }
      case 66: {
        if ("layout/item_store_list_0".equals(tag)) {
          return new StoreListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
        }
      case 67: {
        if ("layout/item_text_pager_0".equals(tag)) {
          // Same binding class as index 21 (fragment_coupon_back_first); both layouts share its
          // constructor.
          return new TextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_text_pager is invalid. Received: " + tag);
        }
      case 68: {
        if ("layout/item_warranty_card_stack_0".equals(tag)) {
          return new WarrantyCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_warranty_card_stack is invalid. Received: " + tag);
        }
      case 69: {
        if ("layout/layout_claim_ticket_back_0".equals(tag)) {
          return new ClaimTicketBackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_ticket_back is invalid. Received: " + tag);
        }
      case 70: {
        if ("layout/layout_claim_ticket_front_0".equals(tag)) {
          return new ClaimTicketFrontBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_ticket_front is invalid. Received: " + tag);
        }
      case 71: {
        if ("layout/layout_coupon_back_0".equals(tag)) {
          return new CouponDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_back is invalid. Received: " + tag);
        }
      case 72: {
        if ("layout/layout_coupon_front_0".equals(tag)) {
          return new CouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_front is invalid. Received: " + tag);
        }
      case 73: {
        if ("layout/layout_warranty_back_0".equals(tag)) {
          return new WarrantyCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_warranty_back is invalid. Received: " + tag);
        }
      case 74: {
        if ("layout/layout_warranty_front_0".equals(tag)) {
          return new WarrantyCardDetailBindingImpl(bindingComponent, view);
        }
        // Each message names the layout without the "layout/" prefix and the "_0" suffix, while
        // the check uses the full tag. When a layout is renamed, the tag here, the message, the
        // StringIds constant and the LayoutIdLookup key all need the new name.
        throw new IllegalArgumentException("The tag for layout_warranty_front is invalid. Received: " + tag);
        }
      case 75: {
        if ("layout/perspective_picker_0".equals(tag)) {
          return new NumberPickerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for perspective_picker is invalid. Received: " + tag);
        }
      case 76: {
        if ("layout/switcher_0".equals(tag)) {
          return new SimpleRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for switcher is invalid. Received: " + tag);
        }
      case 77: {
        if ("layout/tutorial_my_page_0".equals(tag)) {
          return new ButtonBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_my_page is invalid. Received: " + tag);
        }
      case 78: {
        if ("layout/tutorial_post_0".equals(tag)) {
          return new SingleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_post is invalid. Received: " + tag);
        }
      case 79: {
        if ("layout/view_home_title_ja_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_title_ja is invalid. Received: " + tag);
        }
      case 80: {
        if ("layout/view_naviplus_0".equals(tag)) {
          return new ProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_naviplus is invalid. Received: " + tag);
        }
      case 81: {
        if ("layout/view_product_label_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_product_label is invalid. Received: " + tag);
        }
      case 82: {
        if ("layout/view_tab_bottom_menu_0".equals(tag)) {
          return new BottomTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_bottom_menu is invalid. Received: " + tag);
        }
      case 83: {
        if ("layout/view_tab_home_0".equals(tag)) {
          // Index 83 is the highest. It equals the initial capacity given to both lookup tables.
          return new TextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_home is invalid. Received: " + tag);
        }
    }
    // As at the end of createFirstGroupBinding, only an index with no case reaches this null, here
    // one outside 51 to 83.
    return null;
  }

  /**
   * Maps each layout resource id to its dense index from 1 to 83. Index 0 is never stored, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0 as unknown. Capacity
   * 83 matches the number of entries put below, so the array does not have to grow.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(83);

  static {
    // Filled once when the class is initialised, before any lookup can run. Indices follow the
    // alphabetical order of the layout names with no gaps. Inserting a layout in that order means
    // renumbering every later entry and its case, while appending it as 84 does not. In both cases
    // the layout also needs a case with the same number in the right group method and a tag entry
    // in LayoutIdLookup.
    layoutIndexById.put(StringIds.activity_karte, 1);
    layoutIndexById.put(StringIds.activity_splash, 2);
    layoutIndexById.put(StringIds.activity_top, 3);
    layoutIndexById.put(StringIds.activity_upload, 4);
    layoutIndexById.put(StringIds.button_goods_color, 5);
    layoutIndexById.put(StringIds.date_picker, 6);
    layoutIndexById.put(StringIds.dialog_app_container, 7);
    layoutIndexById.put(StringIds.dialog_delete_account, 8);
    layoutIndexById.put(StringIds.dialog_inapproprite_nickname, 9);
    layoutIndexById.put(StringIds.dialog_karte_word, 10);
    layoutIndexById.put(StringIds.dialog_maintenance, 11);
    layoutIndexById.put(StringIds.dialog_my_code, 12);
    layoutIndexById.put(StringIds.dialog_progress, 13);
    layoutIndexById.put(StringIds.dialog_sign_out, 14);
    layoutIndexById.put(StringIds.dialog_warranty_coverage, 15);
    layoutIndexById.put(StringIds.fragment_about_app_contact, 16);
    layoutIndexById.put(StringIds.fragment_about_app_top, 17);
    layoutIndexById.put(StringIds.fragment_check_stock, 18);
    layoutIndexById.put(StringIds.fragment_claim_ticket, 19);
    layoutIndexById.put(StringIds.fragment_claim_ticket_back_page, 20);
    layoutIndexById.put(StringIds.fragment_coupon_back_first, 21);
    layoutIndexById.put(StringIds.fragment_coupons, 22);
    layoutIndexById.put(StringIds.fragment_home, 23);
    layoutIndexById.put(StringIds.fragment_karte, 24);
    layoutIndexById.put(StringIds.fragment_my_page_change_mail_address, 25);
    layoutIndexById.put(StringIds.fragment_my_page_change_password, 26);
    layoutIndexById.put(StringIds.fragment_my_page_profile, 27);
    layoutIndexById.put(StringIds.fragment_my_page_reset_password, 28);
    layoutIndexById.put(StringIds.fragment_my_page_top, 29);
    layoutIndexById.put(StringIds.fragment_news_tab, 30);
    layoutIndexById.put(StringIds.fragment_notification, 31);
    layoutIndexById.put(StringIds.fragment_notification_detail, 32);
    layoutIndexById.put(StringIds.fragment_other_top, 33);
    layoutIndexById.put(StringIds.fragment_passcase_menu_top, 34);
    layoutIndexById.put(StringIds.fragment_product, 35);
    layoutIndexById.put(StringIds.fragment_qrcode, 36);
    layoutIndexById.put(StringIds.fragment_search_qr_scan, 37);
    layoutIndexById.put(StringIds.fragment_splash_create_account, 38);
    layoutIndexById.put(StringIds.fragment_splash_login_and_sign_up, 39);
    layoutIndexById.put(StringIds.fragment_splash_top, 40);
    layoutIndexById.put(StringIds.fragment_store_detail, 41);
    layoutIndexById.put(StringIds.fragment_store_info, 42);
    layoutIndexById.put(StringIds.fragment_store_list, 43);
    layoutIndexById.put(StringIds.fragment_store_map, 44);
    layoutIndexById.put(StringIds.fragment_upload_camera, 45);
    layoutIndexById.put(StringIds.fragment_upload_image_edit, 46);
    layoutIndexById.put(StringIds.fragment_upload_nickname, 47);
    layoutIndexById.put(StringIds.fragment_upload_picker_chooser, 48);
    layoutIndexById.put(StringIds.fragment_warranty, 49);
    // Index 50 ends the first group. The next entry, 51, is the first served by
    // createSecondGroupBinding.
    layoutIndexById.put(StringIds.fragment_warranty_back_page_first, 50);
    layoutIndexById.put(StringIds.fragment_warranty_back_page_second, 51);
    layoutIndexById.put(StringIds.fragment_web_view, 52);
    layoutIndexById.put(StringIds.gender_picker, 53);
    layoutIndexById.put(StringIds.item_claim_ticket_stack, 54);
    layoutIndexById.put(StringIds.item_coupon_card_stack, 55);
    layoutIndexById.put(StringIds.item_frame, 56);
    layoutIndexById.put(StringIds.item_frame_color, 57);
    layoutIndexById.put(StringIds.item_home_list, 58);
    layoutIndexById.put(StringIds.item_karte, 59);
    layoutIndexById.put(StringIds.item_karte_card_stack, 60);
    layoutIndexById.put(StringIds.item_mobile_push, 61);
    layoutIndexById.put(StringIds.item_news_tab_en, 62);
    layoutIndexById.put(StringIds.item_notification, 63);
    layoutIndexById.put(StringIds.item_product_detail_header, 64);
    layoutIndexById.put(StringIds.item_snap, 65);
    layoutIndexById.put(StringIds.item_store_list, 66);
    layoutIndexById.put(StringIds.item_text_pager, 67);
    layoutIndexById.put(StringIds.item_warranty_card_stack, 68);
    layoutIndexById.put(StringIds.layout_claim_ticket_back, 69);
    layoutIndexById.put(StringIds.layout_claim_ticket_front, 70);
    layoutIndexById.put(StringIds.layout_coupon_back, 71);
    layoutIndexById.put(StringIds.layout_coupon_front, 72);
    layoutIndexById.put(StringIds.layout_warranty_back, 73);
    layoutIndexById.put(StringIds.layout_warranty_front, 74);
    layoutIndexById.put(StringIds.perspective_picker, 75);
    layoutIndexById.put(StringIds.switcher, 76);
    layoutIndexById.put(StringIds.tutorial_my_page, 77);
    layoutIndexById.put(StringIds.tutorial_post, 78);
    layoutIndexById.put(StringIds.view_home_title_ja, 79);
    layoutIndexById.put(StringIds.view_naviplus, 80);
    layoutIndexById.put(StringIds.view_product_label, 81);
    layoutIndexById.put(StringIds.view_tab_bottom_menu, 82);
    // Last entry. A layout added as 84 falls in group (84 - 1) / 50 = 1, so it needs a case in
    // createSecondGroupBinding. One at 101 gives group 2, which the switch in getDataBinder does
    // not handle.
    layoutIndexById.put(StringIds.view_tab_home, 83);
  }

  /**
   * Returns the mappers for bindings defined in the libraries listed below. A new list is built on
   * every call, with capacity 1 for the one mapper added. Layouts owned by that library are
   * not in layoutIndexById, so getDataBinder in this class returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is made on every call, so two calls hand back
    // distinct mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first turned into a
   * dense index. An id not in layoutIndexById gives 0, and the method returns null without reading
   * the tag. For a known id, the view's tag is required and must equal that layout's tag string,
   * or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Because SparseIntArray.get returns 0 when the key is absent, the stored indices start at 1,
    // keeping 0 free to mean not found.
    final int localizedLayoutId = layoutIndexById.get(layoutId);
    // Example: StringIds.fragment_home maps to 23, so this branch is taken. An id never put in the
    // table gives 0, and the method goes to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unknown layouts
      // need no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a root view with no tag is treated as an error, not as a miss. The
        // RuntimeException keeps a caller from taking this case for an unsupported layout, which
        // yields null.
        throw new RuntimeException("view must have a tag");
      }
      // Internal indexes are split into groups of 50, one factory method per group
      switch((localizedLayoutId - 1) / 50) {
        // Worked cases: index 23 gives (23 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, so both
        // go to createFirstGroupBinding. Index 51 gives 50 / 50 = 1 and index 83 gives 82 / 50 =
        // 1, so both go to createSecondGroupBinding.
        case 0:
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          // The index is passed unchanged, which is why the second method's cases are numbered
          // from 51 upward.
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids not in layoutIndexById, and for any group number other than 0 or 1, which no
    // current index from 1 to 83 produces.
    return null;
  }

  /**
   * Form for a layout whose content is several root views. It returns null for a null or empty
   * array and for every id, known or not. Its only other outcome is a RuntimeException when the id
   * is known and the first view has no tag. No binding is built here for any of the layouts this
   * class lists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // The null and empty checks come first, so that views[0] below is in range.
    if(views == null || views.length == 0) return null;
    // Same lookup as the single-view form; 0 again means the id is not in layoutIndexById.
    final int localizedLayoutId = layoutIndexById.get(layoutId);
    // Only the first view's tag is read; tags on the other views are not inspected.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Known and unknown ids both end here once the tag check passes.
    return null;
  }

  /**
   * The app's bindings name their bindable properties by number only, so no name is kept for an
   * id and null is returned, as for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. A null tag and an
   * unknown tag both give 0, so callers must read 0 as not found rather than as an id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is read also means a null tag does not trigger the loading of
    // LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIdLookup.layoutIdMap runs that class's static initialiser, so the
    // map of 83 entries is built on the first call with a non-null tag, not when this mapper is
    // loaded.
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    // A missing key gives null from get, and that null becomes 0 here instead of being unboxed.
    // Example: "layout/switcher_0" returns StringIds.switcher, while "layout/switcher_1" returns
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag map in its own nested class, so its static block runs on the first use of
   * layoutIdMap instead of with the outer class. Being abstract, it cannot be instantiated; only
   * its static field is read.
   */
  private abstract static class LayoutIdLookup {
    /**
     * Keys are the exact tag strings that the factory cases compare against. Values are the same
     * StringIds constants used as keys in layoutIndexById. With capacity 83 and the default load
     * factor of 0.75, the HashMap table is rounded up to 128 buckets with a resize threshold of
     * 96, so the 83 puts below never resize it.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(83);

    static {
      // Each key must be spelled exactly as in its factory case. A mismatch would make getLayoutId
      // return 0 for a tag that getDataBinder accepts for the same layout.
      layoutIdMap.put("layout/activity_karte_0", StringIds.activity_karte);
      layoutIdMap.put("layout/activity_splash_0", StringIds.activity_splash);
      layoutIdMap.put("layout/activity_top_0", StringIds.activity_top);
      layoutIdMap.put("layout/activity_upload_0", StringIds.activity_upload);
      layoutIdMap.put("layout/button_goods_color_0", StringIds.button_goods_color);
      layoutIdMap.put("layout/date_picker_0", StringIds.date_picker);
      layoutIdMap.put("layout/dialog_app_container_0", StringIds.dialog_app_container);
      layoutIdMap.put("layout/dialog_delete_account_0", StringIds.dialog_delete_account);
      layoutIdMap.put("layout/dialog_inapproprite_nickname_0", StringIds.dialog_inapproprite_nickname);
      layoutIdMap.put("layout/dialog_karte_word_0", StringIds.dialog_karte_word);
      layoutIdMap.put("layout/dialog_maintenance_0", StringIds.dialog_maintenance);
      layoutIdMap.put("layout/dialog_my_code_0", StringIds.dialog_my_code);
      layoutIdMap.put("layout/dialog_progress_0", StringIds.dialog_progress);
      layoutIdMap.put("layout/dialog_sign_out_0", StringIds.dialog_sign_out);
      layoutIdMap.put("layout/dialog_warranty_coverage_0", StringIds.dialog_warranty_coverage);
      layoutIdMap.put("layout/fragment_about_app_contact_0", StringIds.fragment_about_app_contact);
      layoutIdMap.put("layout/fragment_about_app_top_0", StringIds.fragment_about_app_top);
      layoutIdMap.put("layout/fragment_check_stock_0", StringIds.fragment_check_stock);
      layoutIdMap.put("layout/fragment_claim_ticket_0", StringIds.fragment_claim_ticket);
      layoutIdMap.put("layout/fragment_claim_ticket_back_page_0", StringIds.fragment_claim_ticket_back_page);
      layoutIdMap.put("layout/fragment_coupon_back_first_0", StringIds.fragment_coupon_back_first);
      layoutIdMap.put("layout/fragment_coupons_0", StringIds.fragment_coupons);
      layoutIdMap.put("layout/fragment_home_0", StringIds.fragment_home);
      layoutIdMap.put("layout/fragment_karte_0", StringIds.fragment_karte);
      layoutIdMap.put("layout/fragment_my_page_change_mail_address_0", StringIds.fragment_my_page_change_mail_address);
      layoutIdMap.put("layout/fragment_my_page_change_password_0", StringIds.fragment_my_page_change_password);
      layoutIdMap.put("layout/fragment_my_page_profile_0", StringIds.fragment_my_page_profile);
      layoutIdMap.put("layout/fragment_my_page_reset_password_0", StringIds.fragment_my_page_reset_password);
      layoutIdMap.put("layout/fragment_my_page_top_0", StringIds.fragment_my_page_top);
      layoutIdMap.put("layout/fragment_news_tab_0", StringIds.fragment_news_tab);
      layoutIdMap.put("layout/fragment_notification_0", StringIds.fragment_notification);
      layoutIdMap.put("layout/fragment_notification_detail_0", StringIds.fragment_notification_detail);
      layoutIdMap.put("layout/fragment_other_top_0", StringIds.fragment_other_top);
      layoutIdMap.put("layout/fragment_passcase_menu_top_0", StringIds.fragment_passcase_menu_top);
      layoutIdMap.put("layout/fragment_product_0", StringIds.fragment_product);
      layoutIdMap.put("layout/fragment_qrcode_0", StringIds.fragment_qrcode);
      layoutIdMap.put("layout/fragment_search_qr_scan_0", StringIds.fragment_search_qr_scan);
      layoutIdMap.put("layout/fragment_splash_create_account_0", StringIds.fragment_splash_create_account);
      layoutIdMap.put("layout/fragment_splash_login_and_sign_up_0", StringIds.fragment_splash_login_and_sign_up);
      layoutIdMap.put("layout/fragment_splash_top_0", StringIds.fragment_splash_top);
      layoutIdMap.put("layout/fragment_store_detail_0", StringIds.fragment_store_detail);
      layoutIdMap.put("layout/fragment_store_info_0", StringIds.fragment_store_info);
      layoutIdMap.put("layout/fragment_store_list_0", StringIds.fragment_store_list);
      layoutIdMap.put("layout/fragment_store_map_0", StringIds.fragment_store_map);
      layoutIdMap.put("layout/fragment_upload_camera_0", StringIds.fragment_upload_camera);
      layoutIdMap.put("layout/fragment_upload_image_edit_0", StringIds.fragment_upload_image_edit);
      layoutIdMap.put("layout/fragment_upload_nickname_0", StringIds.fragment_upload_nickname);
      layoutIdMap.put("layout/fragment_upload_picker_chooser_0", StringIds.fragment_upload_picker_chooser);
      layoutIdMap.put("layout/fragment_warranty_0", StringIds.fragment_warranty);
      layoutIdMap.put("layout/fragment_warranty_back_page_first_0", StringIds.fragment_warranty_back_page_first);
      layoutIdMap.put("layout/fragment_warranty_back_page_second_0", StringIds.fragment_warranty_back_page_second);
      layoutIdMap.put("layout/fragment_web_view_0", StringIds.fragment_web_view);
      layoutIdMap.put("layout/gender_picker_0", StringIds.gender_picker);
      layoutIdMap.put("layout/item_claim_ticket_stack_0", StringIds.item_claim_ticket_stack);
      layoutIdMap.put("layout/item_coupon_card_stack_0", StringIds.item_coupon_card_stack);
      layoutIdMap.put("layout/item_frame_0", StringIds.item_frame);
      layoutIdMap.put("layout/item_frame_color_0", StringIds.item_frame_color);
      layoutIdMap.put("layout/item_home_list_0", StringIds.item_home_list);
      layoutIdMap.put("layout/item_karte_0", StringIds.item_karte);
      layoutIdMap.put("layout/item_karte_card_stack_0", StringIds.item_karte_card_stack);
      layoutIdMap.put("layout/item_mobile_push_0", StringIds.item_mobile_push);
      layoutIdMap.put("layout/item_news_tab_en_0", StringIds.item_news_tab_en);
      layoutIdMap.put("layout/item_notification_0", StringIds.item_notification);
      layoutIdMap.put("layout/item_product_detail_header_0", StringIds.item_product_detail_header);
      layoutIdMap.put("layout/item_snap_0", StringIds.item_snap);
      layoutIdMap.put("layout/item_store_list_0", StringIds.item_store_list);
      layoutIdMap.put("layout/item_text_pager_0", StringIds.item_text_pager);
      layoutIdMap.put("layout/item_warranty_card_stack_0", StringIds.item_warranty_card_stack);
      layoutIdMap.put("layout/layout_claim_ticket_back_0", StringIds.layout_claim_ticket_back);
      layoutIdMap.put("layout/layout_claim_ticket_front_0", StringIds.layout_claim_ticket_front);
      layoutIdMap.put("layout/layout_coupon_back_0", StringIds.layout_coupon_back);
      layoutIdMap.put("layout/layout_coupon_front_0", StringIds.layout_coupon_front);
      layoutIdMap.put("layout/layout_warranty_back_0", StringIds.layout_warranty_back);
      layoutIdMap.put("layout/layout_warranty_front_0", StringIds.layout_warranty_front);
      layoutIdMap.put("layout/perspective_picker_0", StringIds.perspective_picker);
      layoutIdMap.put("layout/switcher_0", StringIds.switcher);
      layoutIdMap.put("layout/tutorial_my_page_0", StringIds.tutorial_my_page);
      layoutIdMap.put("layout/tutorial_post_0", StringIds.tutorial_post);
      layoutIdMap.put("layout/view_home_title_ja_0", StringIds.view_home_title_ja);
      layoutIdMap.put("layout/view_naviplus_0", StringIds.view_naviplus);
      layoutIdMap.put("layout/view_product_label_0", StringIds.view_product_label);
      layoutIdMap.put("layout/view_tab_bottom_menu_0", StringIds.view_tab_bottom_menu);
      // Last key. The map holds the same 83 layouts as layoutIndexById, one tag per id.
      layoutIdMap.put("layout/view_tab_home_0", StringIds.view_tab_home);
    }
  }
}

package app.resources;

import com.torneno.sales.presentation.coupons.CouponsFragmentInjector;
import com.torneno.sales.presentation.dialog.AlertDialogInjector;
import com.torneno.sales.presentation.dialog.ContactDialogInjector;
import com.torneno.sales.presentation.dialog.DataBindingDialogInjector;
import com.torneno.sales.presentation.dialog.DatePickerDialogInjector;
import com.torneno.sales.presentation.dialog.DialogFragmentInjector;
import com.torneno.sales.presentation.dialog.ListDialogInjector;
import com.torneno.sales.presentation.dialog.MessageDialogInjector;
import com.torneno.sales.presentation.dialog.ProgressDialogInjector;
import com.torneno.sales.presentation.dialog.SexDialogInjector;
import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountDialogInjector;
import com.torneno.sales.presentation.dialog.maintenance.MaintenanceDialogInjector;
import com.torneno.sales.presentation.dialog.sign_out.SignOutDialogInjector;
import com.torneno.sales.presentation.home.HomeTabFragmentInjector;
import com.torneno.sales.presentation.karte.KarteFragmentInjector;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragmentInjector;
import com.torneno.sales.presentation.my_page.profile.change_mail_address.ChangeMailAddressFragmentInjector;
import com.torneno.sales.presentation.my_page.profile.change_password.ChangePasswordFragmentInjector;
import com.torneno.sales.presentation.my_page.profile.reset_password.ResetPasswordFragmentInjector;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragmentInjector;
import com.torneno.sales.presentation.my_page.warranty.WarrantyFragmentInjector;
import com.torneno.sales.presentation.notification.detail.NotificationDetailFragmentInjector;
import com.torneno.sales.presentation.notification.top.NotificationListFragmentInjector;
import com.torneno.sales.presentation.notification.top.NotificationTopFragmentInjector;
import com.torneno.sales.presentation.other.about_app.AboutAppFragmentInjector;
import com.torneno.sales.presentation.other.about_app.ContactFragmentInjector;
import com.torneno.sales.presentation.other.top.OtherTopFragmentInjector;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketPopUpFragmentInjector;
import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopFragmentInjector;
import com.torneno.sales.presentation.product.ProductFragmentInjector;
import com.torneno.sales.presentation.qrcode.QrCodeFragmentInjector;
import com.torneno.sales.presentation.search.SearchFragmentInjector;
import com.torneno.sales.presentation.splash.auth.AuthCodeFragmentInjector;
import com.torneno.sales.presentation.splash.auth.AuthFragmentInjector;
import com.torneno.sales.presentation.splash.create_account.CreateAccountFragmentInjector;
import com.torneno.sales.presentation.splash.top.SplashTopFragmentInjector;
import com.torneno.sales.presentation.store_list.StoreInfoFragmentInjector;
import com.torneno.sales.presentation.store_list.StoreListFragmentInjector;
import com.torneno.sales.presentation.store_map.StoreMapFragmentInjector;
import com.torneno.sales.presentation.upload.camera.CameraFragmentInjector;
import com.torneno.sales.presentation.upload.image.ImageFragmentInjector;
import com.torneno.sales.presentation.upload.nickname.NicknameFragmentInjector;
import com.torneno.sales.presentation.upload.top.UploadTopFragmentInjector;
import com.torneno.sales.presentation.web_view.WebViewFragmentInjector;

import picker.FragmentPickerInjector;

/**
 * The class is abstract with an empty body, so it owes nothing itself. A concrete subclass must
 * implement every abstract method from all forty-eight interfaces at once. If two of them declare
 * the same signature with incompatible return types, that subclass cannot compile.
 */
public abstract class DialogAndScreenContracts implements
        CouponsFragmentInjector,
        AlertDialogInjector,
        DataBindingDialogInjector,
        DatePickerDialogInjector,
        DialogFragmentInjector,
        ListDialogInjector,
        MessageDialogInjector,
        SexDialogInjector,
        ContactDialogInjector,
        ProgressDialogInjector,
        DeleteAccountDialogInjector,
        FragmentPickerInjector,
        MaintenanceDialogInjector,
        SignOutDialogInjector,
        HomeTabFragmentInjector,
        KarteFragmentInjector,
        MyPageProfileFragmentInjector,
        ChangeMailAddressFragmentInjector,
        ChangePasswordFragmentInjector,
        ResetPasswordFragmentInjector,
        MyPageTopFragmentInjector,
        WarrantyFragmentInjector,
        NotificationDetailFragmentInjector,
        NotificationTopFragmentInjector,
        NotificationListFragmentInjector,
        AboutAppFragmentInjector,
        ContactFragmentInjector,
        OtherTopFragmentInjector,
        ClaimTicketPopUpFragmentInjector,
        PasscaseMenuTopFragmentInjector,
        ProductFragmentInjector,
        QrCodeFragmentInjector,
        SearchFragmentInjector,
        AuthFragmentInjector,
        AuthCodeFragmentInjector,
        CreateAccountFragmentInjector,
        SplashTopFragmentInjector,
        StoreInfoFragmentInjector,
        StoreListFragmentInjector,
        StoreMapFragmentInjector,
        CameraFragmentInjector,
        ImageFragmentInjector,
        NicknameFragmentInjector,
        UploadTopFragmentInjector,
        WebViewFragmentInjector,
        I4.c_2,
        M4.a_2.b_2,
        P4.a_2 {}

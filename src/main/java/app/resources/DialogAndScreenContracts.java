/*
 * Gathers the injector interfaces of many fragments and dialogs into one abstract type that is
 * also Hilt's fragment-level component, through dagger.hilt.android.components.FragmentComponent
 * and GeneratedComponent. It declares no members, so a concrete subclass has to supply the methods
 * of every inherited interface. DefaultViewModelFactories.FragmentEntryPoint adds the entry Hilt
 * uses to fetch a fragment's default view-model factory. In Hilt the fragment component sits below
 * the activity component, the role ScreenContracts takes by extending ActivityComponent and
 * exposing the fragment-component builder entry point.
 */
package app.resources;

import com.torneno.sales.presentation.coupons.CouponsFragmentComponent;
import com.torneno.sales.presentation.dialog.AlertDialogComponent;
import com.torneno.sales.presentation.dialog.ContactDialogComponent;
import com.torneno.sales.presentation.dialog.DataBindingDialogComponent;
import com.torneno.sales.presentation.dialog.DatePickerDialogComponent;
import com.torneno.sales.presentation.dialog.BasicDialogFragmentInjector;
import com.torneno.sales.presentation.dialog.QrDialogFragmentInjector;
import com.torneno.sales.presentation.dialog.MessageDialogComponent;
import com.torneno.sales.presentation.dialog.OkDialogFragmentInjector;
import com.torneno.sales.presentation.dialog.SexDialogComponent;
import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountDialogInjector;
import com.torneno.sales.presentation.dialog.maintenance.MaintenanceDialogInjector;
import com.torneno.sales.presentation.dialog.sign_out.SignOutDialogInjector;
import com.torneno.sales.presentation.home.HomeTabFragmentInjector;
import com.torneno.sales.presentation.karte.KarteFragmentInjector;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragmentInjector;
import com.torneno.sales.presentation.my_page.profile.change_mail_address.MyPageChangeMailAddressInjector;
import com.torneno.sales.presentation.my_page.profile.change_password.MyPageChangePasswordFragmentInjector;
import com.torneno.sales.presentation.my_page.profile.reset_password.ResetPasswordFragmentSubcomponent;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragmentSubcomponent;
import com.torneno.sales.presentation.my_page.warranty.WarrantyFragmentComponent;
import com.torneno.sales.presentation.notification.detail.NotificationDetailInjector;
import com.torneno.sales.presentation.notification.top.NotificationListInjector;
import com.torneno.sales.presentation.notification.top.NewsTabInjector;
import com.torneno.sales.presentation.other.about_app.AboutAppFragmentComponent;
import com.torneno.sales.presentation.other.about_app.ContactFragmentComponent;
import com.torneno.sales.presentation.other.top.OtherTopFragmentComponent;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketFragmentComponent;
import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopComponent;
import com.torneno.sales.presentation.product.ProductFragmentComponent;
import com.torneno.sales.presentation.qrcode.QrCodeComponent;
import com.torneno.sales.presentation.search.SearchQrScanComponent;
import com.torneno.sales.presentation.splash.auth.AuthCodeFragmentInjector;
import com.torneno.sales.presentation.splash.auth.AuthFragmentInjector;
import com.torneno.sales.presentation.splash.create_account.SplashCreateAccountFragmentComponent;
import com.torneno.sales.presentation.splash.top.SplashTopFragmentInjector;
import com.torneno.sales.presentation.store_list.StoreInfoFragmentInjector;
import com.torneno.sales.presentation.store_list.StoreListFragmentInjector;
import com.torneno.sales.presentation.store_map.StoreMapFragmentInjector;
import com.torneno.sales.presentation.upload.camera.UploadCameraFragment_GeneratedInjector;
import com.torneno.sales.presentation.upload.image.ImageEditComponent;
import com.torneno.sales.presentation.upload.nickname.UploadNicknameFragmentComponent;
import com.torneno.sales.presentation.upload.top.UploadPickerChooserComponent;
import com.torneno.sales.presentation.web_view.WebViewFragmentComponent;

import app.picker.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Two interfaces share the simple name FragmentComponent: app.picker.FragmentComponent is imported
 * and so owns the short name, while Hilt's is written fully qualified; importing the Hilt one as
 * well, or shortening it, would clash with that import. The list mixes naming styles (Component,
 * Injector, Subcomponent, _GeneratedInjector), yet each is only a supertype here, and an injector
 * interface joins this component only by being listed. If two listed interfaces declared the same
 * method signature with different return types, the class would fail to compile, so a new entry
 * must not collide with existing ones.
 */
public abstract class DialogAndScreenContracts implements
        CouponsFragmentComponent,
        AlertDialogComponent,
        DataBindingDialogComponent,
        DatePickerDialogComponent,
        BasicDialogFragmentInjector,
        QrDialogFragmentInjector,
        MessageDialogComponent,
        SexDialogComponent,
        ContactDialogComponent,
        OkDialogFragmentInjector,
        DeleteAccountDialogInjector,
        FragmentComponent,
        MaintenanceDialogInjector,
        SignOutDialogInjector,
        HomeTabFragmentInjector,
        KarteFragmentInjector,
        MyPageProfileFragmentInjector,
        MyPageChangeMailAddressInjector,
        MyPageChangePasswordFragmentInjector,
        ResetPasswordFragmentSubcomponent,
        MyPageTopFragmentSubcomponent,
        WarrantyFragmentComponent,
        NotificationDetailInjector,
        NewsTabInjector,
        NotificationListInjector,
        AboutAppFragmentComponent,
        ContactFragmentComponent,
        OtherTopFragmentComponent,
        ClaimTicketFragmentComponent,
        PasscaseMenuTopComponent,
        ProductFragmentComponent,
        QrCodeComponent,
        SearchQrScanComponent,
        AuthFragmentInjector,
        AuthCodeFragmentInjector,
        SplashCreateAccountFragmentComponent,
        SplashTopFragmentInjector,
        StoreInfoFragmentInjector,
        StoreListFragmentInjector,
        StoreMapFragmentInjector,
        UploadCameraFragment_GeneratedInjector,
        ImageEditComponent,
        UploadNicknameFragmentComponent,
        UploadPickerChooserComponent,
        WebViewFragmentComponent,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}

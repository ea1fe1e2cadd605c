/*
 * Wires the app's object graph as nested components: an application-wide component, a retained
 * component per activity, activity and fragment components, and a view-model component.
 * AppComponentBuilder.build creates AppComponentImpl, whose 37 providers (ids 0 to 36) each build
 * their API client, repository or logging sink on first get and then return the cached value,
 * while its create* helpers build OkHttp clients, Retrofit instances, preferences, parsers and
 * trackers anew on every call. Each child component keeps a reference to AppComponentImpl, so a
 * repository fetched for any screen is the same cached instance everywhere. Activities and
 * fragments are filled through static injector helpers, with presenters and view models created
 * fresh for each injection. Components are reached in a fixed order, application, retained,
 * activity, then fragment or view model, each through its own builder, and each builder checks its
 * required input before building.
 */
package com.torneno.sales;

import app.analytics.AnalyticsTracker;
import app.analytics.SessionIdManager;
import app.sales.api.AccountApi;
import app.sales.api.AccountApiProvider;
import app.sales.api.ApiModule;
import app.sales.api.ClaimTicketApi;
import app.sales.api.ClaimTicketApiProvider;
import app.sales.api.ClientConfig;
import app.sales.api.ClientConfigProvider;
import app.sales.api.CouponApi;
import app.sales.api.CouponApiProvider;
import app.sales.api.CouponManagementApi;
import app.sales.api.CouponManagementApiProvider;
import app.sales.api.EnvironmentConfig;
import app.sales.api.EnvironmentConfigProvider;
import app.sales.api.FeedApi2;
import app.sales.api.FeedApiProvider;
import app.sales.api.FileStorageApi;
import app.sales.api.FileStorageApiProvider;
import app.sales.api.FileUploadApi;
import app.sales.api.FileUploadApiProvider;
import app.sales.api.InfoApi2;
import app.sales.api.InfoApiProvider;
import app.sales.api.ItemListApi;
import app.sales.api.ItemListApiProvider;
import app.sales.api.NotificationApi;
import app.sales.api.NotificationApiProvider;
import app.sales.api.PrescriptionApi;
import app.sales.api.PrescriptionApiProvider;
import app.sales.api.RecordApi;
import app.sales.api.RecordApiProvider;
import app.sales.api.SettingsApi;
import app.sales.api.SettingsApiProvider;
import app.sales.api.SingleRecordApi;
import app.sales.api.SingleRecordApiProvider;
import app.sales.api.UserApi;
import app.sales.api.UserApiProvider;
import app.sales.api.WarrantyCardApi;
import app.sales.api.WarrantyCardApiProvider;
import app.picker.PickerDialogFragment;
import app.picker.PickerInjector;
import picker.PickerViewModelImpl;
import app.prefs.AccountPrefs;
import app.prefs.CampaignPrefs;
import app.api.AccountRepository;
import app.api.ClaimTicketRepository;
import app.api.ContentRepository;
import app.api.CouponListRepository;
import app.api.CouponRepository;
import app.api.FeedRepository;
import app.api.ImageUploadRepository;
import app.api.InfoRepository;
import app.api.InformationReadRepository;
import app.api.ItemListRepository;
import app.api.ItemRepository;
import app.api.PrescriptionApiHolder;
import app.api.PrescriptionRepository;
import app.api.TextResourceRepository;
import app.api.TrackedRepository;
import app.api.UserRepository;
import app.api.WarrantyRepository;
import app.api.WebUrlRepository;
import app.resources.AppConfig;
import app.resources.AppModule;
import app.resources.AuthStoreFactory;
import app.resources.AuthedClientFactory;
import app.resources.BaseUrlFactory;
import app.resources.ClientSecretFactory;
import app.resources.ConfigStoreFactory;
import app.resources.CopiedClientFactory;
import app.resources.DefaultClientFactory;
import app.resources.DialogAndScreenContracts;
import app.resources.DummyRetrofitFactory;
import app.resources.GsonFactory;
import app.resources.HeaderClientFactory;
import app.resources.HeaderRetrofitFactory;
import app.resources.LogLevelFactory;
import app.resources.LoggerModule;
import app.resources.LoggingClientFactory;
import app.resources.ModuleContracts;
import app.resources.PreferencesFactory;
import app.resources.RetrofitFactory;
import app.resources.S3ClientFactory;
import app.resources.ScreenContracts;
import app.resources.ServiceContracts;
import app.resources.StringFromButton;
import app.resources.StringFromCaption;
import app.resources.StringFromDescription;
import app.resources.StringFromDirect;
import app.resources.StringFromError;
import app.resources.StringFromFormat;
import app.resources.StringFromHelp;
import app.resources.StringFromHint;
import app.resources.StringFromLabel;
import app.resources.StringFromMessage;
import app.resources.StringFromNote;
import app.resources.StringFromRaw;
import app.resources.StringFromSummary;
import app.resources.StringFromTitle;
import app.resources.TokenServiceFactory;
import app.resources.TrackerFactory;
import app.resources.UploadContracts;
import app.support.GsonParser;

import com.torneno.sales.presentation.coupons.CouponsFragment;
import com.torneno.sales.presentation.coupons.CouponsFragmentInjector;
import com.torneno.sales.presentation.coupons.CouponsPresenter;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.dialog.BasicDialogFragment;
import com.torneno.sales.presentation.dialog.ContactDialog;
import com.torneno.sales.presentation.dialog.DataBindingDialogFragment;
import com.torneno.sales.presentation.dialog.DatePickerDialog;
import com.torneno.sales.presentation.dialog.DialogMembersInjector;
import com.torneno.sales.presentation.dialog.MessageDialog;
import com.torneno.sales.presentation.dialog.OkDialogFragment;
import com.torneno.sales.presentation.dialog.QrDialogFragment;
import com.torneno.sales.presentation.dialog.SexDialog;
import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountDialog;
import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountDialogFieldInjector;
import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountPresenterImpl;
import com.torneno.sales.presentation.dialog.maintenance.MaintenanceDialog;
import com.torneno.sales.presentation.dialog.maintenance.MaintenanceDialogFieldInjector;
import com.torneno.sales.presentation.dialog.maintenance.MaintenancePresenterImpl;
import com.torneno.sales.presentation.dialog.sign_out.SignOutDialog;
import com.torneno.sales.presentation.dialog.sign_out.SignOutDialogFieldInjector;
import com.torneno.sales.presentation.dialog.sign_out.SignOutPresenterImpl;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.home.HomeActivityInjections;
import com.torneno.sales.presentation.home.HomeTabFragment;
import com.torneno.sales.presentation.home.HomeTabFragmentInjections;
import com.torneno.sales.presentation.home.HomeViewModelImpl;
import com.torneno.sales.presentation.karte.KarteFragment;
import com.torneno.sales.presentation.karte.KarteFragmentInjections;
import com.torneno.sales.presentation.karte.KarteListViewModel;
import com.torneno.sales.presentation.karte.create_update.CreateUpdateKarteActivity;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragment;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragmentMembersInjector;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileViewModelImpl;
import com.torneno.sales.presentation.my_page.profile.change_mail_address.MyPageChangeMailAddressViewModel;
import com.torneno.sales.presentation.my_page.profile.change_mail_address.MailAddressFragmentFieldInjector;
import com.torneno.sales.presentation.my_page.profile.change_mail_address.MyPageChangeMailAddressFragment;
import com.torneno.sales.presentation.my_page.profile.change_password.FragmentMembersInjector;
import com.torneno.sales.presentation.my_page.profile.change_password.MyPageChangePasswordViewModel;
import com.torneno.sales.presentation.my_page.profile.change_password.MyPageChangePasswordFragment;
import com.torneno.sales.presentation.my_page.profile.reset_password.MyPageResetPasswordFragment;
import com.torneno.sales.presentation.my_page.profile.reset_password.ResetPasswordFragmentInjector;
import com.torneno.sales.presentation.my_page.profile.reset_password.ResetPasswordViewModelImpl;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragmentInjector;
import com.torneno.sales.presentation.my_page.top.MyPageTopViewModelFactory;
import com.torneno.sales.presentation.my_page.top.MyPageTopViewModelImpl;
import com.torneno.sales.presentation.my_page.top.MyPageTopViewModelInjector;
import com.torneno.sales.presentation.my_page.warranty.WarrantyFragment;
import com.torneno.sales.presentation.my_page.warranty.WarrantyFragmentInjector;
import com.torneno.sales.presentation.my_page.warranty.WarrantyListViewModel;
import com.torneno.sales.presentation.notification.detail.DefaultNotificationDetailViewModel;
import com.torneno.sales.presentation.notification.detail.NotificationDetailFragment;
import com.torneno.sales.presentation.notification.detail.NotificationDetailMembers;
import com.torneno.sales.presentation.notification.top.DefaultNewsTabViewModel;
import com.torneno.sales.presentation.notification.top.NewsTabFragment;
import com.torneno.sales.presentation.notification.top.NewsTabMembers;
import com.torneno.sales.presentation.notification.top.NotificationListFragment;
import com.torneno.sales.presentation.notification.top.NotificationListMembers;
import com.torneno.sales.presentation.notification.top.NotificationPresenter;
import com.torneno.sales.presentation.other.about_app.AboutAppFragment;
import com.torneno.sales.presentation.other.about_app.AboutAppFragmentInjector;
import com.torneno.sales.presentation.other.about_app.AboutAppViewModelImpl;
import com.torneno.sales.presentation.other.about_app.ContactFragment;
import com.torneno.sales.presentation.other.about_app.ContactFragmentInjector;
import com.torneno.sales.presentation.other.top.OtherTopFragment;
import com.torneno.sales.presentation.other.top.OtherTopFragmentMembersInjector;
import com.torneno.sales.presentation.other.top.OtherTopViewModelImpl;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketFragment;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketFragmentMembersInjector;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketViewModelImpl;
import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopFragment;
import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopFragmentInjector;
import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopViewModelImpl;
import com.torneno.sales.presentation.product.ProductFragment;
import com.torneno.sales.presentation.product.ProductFragmentMembersInjector;
import com.torneno.sales.presentation.product.ProductDetailPresenter;
import com.torneno.sales.presentation.qrcode.QrCodeFragment;
import com.torneno.sales.presentation.qrcode.QrCodeFragmentInjector;
import com.torneno.sales.presentation.qrcode.QrCodeScanPresenter;
import com.torneno.sales.presentation.search.SearchQrScanFragment;
import com.torneno.sales.presentation.search.SearchQrScanInjector;
import com.torneno.sales.presentation.search.SearchQrScanViewModelFactory;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.torneno.sales.presentation.splash.SplashActivityInjector;
import com.torneno.sales.presentation.splash.auth.OAuthCallbackFragment;
import com.torneno.sales.presentation.splash.auth.OAuthCallbackMembersInjector;
import com.torneno.sales.presentation.splash.auth.SplashLoginAndSignUpFragment;
import com.torneno.sales.presentation.splash.auth.SplashLoginAndSignUpFragmentMembersInjector;
import com.torneno.sales.presentation.splash.create_account.SplashCreateAccountFragment;
import com.torneno.sales.presentation.splash.create_account.SplashCreateAccountFragmentMembersInjector;
import com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModelImpl;
import com.torneno.sales.presentation.splash.top.SplashTopFragment;
import com.torneno.sales.presentation.splash.top.SplashTopFragmentFieldInjector;
import com.torneno.sales.presentation.splash.top.SplashTopViewModelImpl;
import com.torneno.sales.presentation.store_list.StoreInfoFragment;
import com.torneno.sales.presentation.store_list.StoreInfoFragmentFieldInjector;
import com.torneno.sales.presentation.store_list.StoreInfoViewModelImpl;
import com.torneno.sales.presentation.store_list.StoreListFragment;
import com.torneno.sales.presentation.store_list.StoreListFragmentFieldInjector;
import com.torneno.sales.presentation.store_list.StoreListPresenter;
import com.torneno.sales.presentation.store_list.StoreListPresenter_Factory;
import com.torneno.sales.presentation.store_map.StoreMapFragment;
import com.torneno.sales.presentation.store_map.StoreMapFragmentBinder;
import com.torneno.sales.presentation.upload.UploadActivity;
import com.torneno.sales.presentation.upload.UploadActivityInjector;
import com.torneno.sales.presentation.upload.camera.CameraViewModel;
import com.torneno.sales.presentation.upload.camera.UploadCameraFragment;
import com.torneno.sales.presentation.upload.camera.UploadCameraInjector;
import com.torneno.sales.presentation.upload.image.UploadImageEditFragment;
import com.torneno.sales.presentation.upload.image.UploadImageEditFragmentInjector;
import com.torneno.sales.presentation.upload.image.UploadImageEditViewModelImpl;
import com.torneno.sales.presentation.upload.nickname.UploadNicknameFragment;
import com.torneno.sales.presentation.upload.nickname.UploadNicknameFragmentInjector;
import com.torneno.sales.presentation.upload.nickname.NicknameViewModelImpl;
import com.torneno.sales.presentation.upload.top.UploadPickerChooserFragment;
import com.torneno.sales.presentation.upload.top.UploadPickerChooserInjector;
import com.torneno.sales.presentation.upload.top.UploadPickerViewModelImpl;
import com.torneno.sales.presentation.web_view.WebViewFragment;
import com.torneno.sales.presentation.web_view.WebViewFragmentInjector;
import com.torneno.sales.presentation.web_view.WebViewModelImpl;

import com.amazonaws.services.s3.AmazonS3Client;

import androidx.fragment.app.Fragment;

import android.app.Activity;

import java.util.Map;
import java.util.Set;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Abstract and exposing only the static builder, so callers never hold an instance of it and reach
 * the graph solely through builder().
 */
public abstract class DaggerAppComponent {
  /**
   * Returns a new builder on each call; separate builders share nothing until build creates a
   * component.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the five module instances. Only the application context module has a setter, so the
   * other four are created with their no-argument constructors inside build.
   */
  public static final class AppComponentBuilder {
    /**
     * Passed to the OkHttp, Retrofit, preference, parser and tracker factories used by
     * AppComponentImpl's create* helpers.
     */
    private AppModule appModule;

    /**
     * Used by one binding only: case 0 of AppSwitchingProvider, which builds the logging sink from
     * it.
     */
    private LoggerModule dataModule;

    /**
     * The one required module; it supplies the Context for the preference stores and the
     * Application for the tracker, and build throws if it was never set.
     */
    private ApplicationContextModule applicationModule;

    /**
     * Supplies the base URL, the client secret, the StringFrom* values and the SessionIdManager.
     */
    private AppConfig networkModule;

    /**
     * Passed as the first argument to every *ApiProvider.provide call in AppSwitchingProvider.
     */
    private ApiModule appSettingsModule;

    /**
     * Private, so DaggerAppComponent.builder() is the only way to get a builder.
     */
    private AppComponentBuilder() {
    }

    /**
     * A null module fails here with NullPointerException from Preconditions.checkNotNull, not
     * later inside build. Must be called before build.
     */
    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationModule) {
      this.applicationModule = (ApplicationContextModule) Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Fills each unset module with a default, checks the required context module, then creates the
     * component. Calling build twice on one builder reuses the module objects made by the first
     * call but yields two components with separate provider caches, so their repositories are not
     * shared.
     */
    public ServiceContracts build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (dataModule == null) {
        this.dataModule = new LoggerModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when applicationContextModule
      // was not called; since it only checks, its place among the defaults does not change the
      // result.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new AppConfig();
      }
      if (appSettingsModule == null) {
        this.appSettingsModule = new ApiModule();
      }
      // The five parameter types of AppComponentImpl's constructor all differ, so passing the
      // modules in a different order would not compile.
      return new AppComponentImpl(appModule, dataModule, applicationModule, networkModule, appSettingsModule);
    }
  }

  /**
   * Application-wide component. It owns the module instances and the 37 cached providers that
   * every child component reads through its appComponentImpl reference, and it injects the
   * application object.
   */
  private static final class AppComponentImpl extends ServiceContracts {
    /**
     * Module fields are final and assigned before initialize runs, because the switching providers
     * and create* helpers read them only when a value is first requested.
     */
    private final ApiModule appSettingsModule;

    private final LoggerModule dataModule;

    private final AppModule appModule;

    private final AppConfig networkModule;

    private final ApplicationContextModule applicationModule;

    /**
     * Self reference handed to each AppSwitchingProvider and child builder so they can reach this
     * component's providers and helpers.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Id 0: the logging sink from LogLevelFactory; read only when the application object is
     * injected.
     */
    private Provider dataSourceProvider;

    /**
     * Id 2: FileStorageApi built from the main Retrofit, an S3 client and a StringFromDirect
     * value; wrapped by id 1.
     */
    private Provider repositoryProvider;

    /**
     * Id 1: ContentRepository over the FileStorageApi of id 2; injected into HomeActivity as its
     * versions repository.
     */
    private Provider authProvider;

    /**
     * Id 4: InfoApi2 on the Retrofit from createApiRetrofit; wrapped by id 3.
     */
    private Provider apiServiceProvider;

    /**
     * Id 3: InfoRepository; the same instance reaches HomeActivity and every
     * NotificationPresenter.
     */
    private Provider contentProvider;

    /**
     * Id 6: SettingsApi built from the API module alone, with no Retrofit; wrapped by id 5.
     */
    private Provider storeProvider;

    /**
     * Id 5: InformationReadRepository; shared by HomeActivity and NotificationPresenter.
     */
    private Provider sessionProvider;

    /**
     * Id 8: CouponManagementApi on the Retrofit from createSearchRetrofit; wrapped by id 7.
     */
    private Provider karteProvider;

    /**
     * Id 7: CouponListRepository; shared by HomeActivity and CouponsPresenter.
     */
    private Provider couponProvider;

    /**
     * Id 10: CouponApi built from the API module alone; wrapped by id 9.
     */
    private Provider notificationProvider;

    /**
     * Id 9: CouponRepository; shared by HomeActivity and CouponsPresenter.
     */
    private Provider productProvider;

    /**
     * Id 12: NotificationApi on the search Retrofit; wrapped by id 11.
     */
    private Provider checkoutProvider;

    /**
     * Id 11: PrescriptionApiHolder over the NotificationApi of id 12; read by HomeActivity and
     * NotificationDetailFragment.
     */
    private Provider warrantyProvider;

    /**
     * Id 14: EnvironmentConfig built from five StringFrom* values and a SessionIdManager; wrapped
     * by id 13.
     */
    private Provider loginProvider;

    /**
     * Id 13: TextResourceRepository; read by SplashActivity, the reset-password view model,
     * OAuthCallbackFragment and SplashLoginAndSignUpFragment.
     */
    private Provider cacheProvider;

    /**
     * Id 16: UserApi on the search Retrofit plus an AccountPrefs built for it on first get;
     * wrapped by id 15.
     */
    private Provider profileProvider;

    /**
     * Id 15: UserRepository, the most widely shared binding: eight fragment-level consumers (mail,
     * password, profile, sign-out, create-account, delete-account and nickname view models, and
     * OAuthCallbackFragment) all receive this same instance.
     */
    private Provider tokenProvider;

    /**
     * Id 18: PrescriptionApi on the search Retrofit; wrapped by id 17.
     */
    private Provider prescriptionApiProvider;

    /**
     * Id 17: PrescriptionRepository; read only by KarteListViewModel.
     */
    private Provider settingsProvider;

    /**
     * Id 20: AccountApi on the createApiRetrofit Retrofit plus an AccountPrefs; wrapped by id 19.
     */
    private Provider uploadProvider;

    /**
     * Id 19: AccountRepository; shared by the profile, my-page top, create-account and nickname
     * view models and by OAuthCallbackFragment.
     */
    private Provider meProvider;

    /**
     * Id 22: FileUploadApi built from an S3 client, a StringFromDirect value and the client from
     * createOkHttpClient, with no Retrofit; wrapped by id 21.
     */
    private Provider qrCodeProvider;

    /**
     * Id 21: ImageUploadRepository; shared by the profile and create-account view models.
     */
    private Provider passwordProvider;

    /**
     * Id 24: WarrantyCardApi on the search Retrofit; wrapped by id 23.
     */
    private Provider storeInfoProvider;

    /**
     * Id 23: WarrantyRepository; shared by QrCodeScanPresenter and WarrantyListViewModel.
     */
    private Provider resetPasswordProvider;

    /**
     * Id 26: ClaimTicketApi on the search Retrofit; wrapped by id 25. This and the fields after it
     * are set in initialize2.
     */
    private Provider splashProvider;

    /**
     * Id 25: ClaimTicketRepository; read only by ClaimTicketViewModelImpl.
     */
    private Provider signUpProvider;

    /**
     * Id 28: FeedApi2 on the createApiRetrofit Retrofit; wrapped by id 27.
     */
    private Provider maintenanceProvider;

    /**
     * Id 27: FeedRepository; shared by ProductDetailPresenter and QrCodeScanPresenter.
     */
    private Provider storeMapProvider;

    /**
     * Id 30: SingleRecordApi on the createApiRetrofit Retrofit plus an AccountPrefs; wrapped by id
     * 29.
     */
    private Provider storeListProvider;

    /**
     * Id 29: ItemRepository; read only by ProductDetailPresenter.
     */
    private Provider deleteAccountProvider;

    /**
     * Id 32: RecordApi on the createApiRetrofit Retrofit plus an AccountPrefs; wrapped by id 31.
     */
    private Provider cameraProvider;

    /**
     * Id 31: TrackedRepository, the one repository that also takes an AnalyticsTracker; read only
     * by ProductDetailPresenter.
     */
    private Provider userInfoProvider;

    /**
     * Id 34: ItemListApi on the createApiRetrofit Retrofit; wrapped by id 33.
     */
    private Provider nicknameProvider;

    /**
     * Id 33: ItemListRepository; read only by StoreListPresenter.
     */
    private Provider imageProvider;

    /**
     * Id 36: ClientConfig built from four StringFrom* values, with no Retrofit; wrapped by id 35.
     */
    private Provider sharedProvider;

    /**
     * Id 35: WebUrlRepository; read only by StoreMapFragment.
     */
    private Provider homeProvider;

    /**
     * Stores the modules first, then fills the provider fields. The providers only wrap switching
     * objects, so no client, Retrofit or repository is built until something calls get.
     */
    private AppComponentImpl(AppModule appModuleParam, LoggerModule dataModuleParam,
        ApplicationContextModule applicationModuleParam, AppConfig networkModuleParam,
        ApiModule appSettingsModuleParam) {

      this.dataModule = dataModuleParam;
      this.appSettingsModule = appSettingsModuleParam;
      this.appModule = appModuleParam;
      this.networkModule = networkModuleParam;
      this.applicationModule = applicationModuleParam;
      // initialize sets ids 0 to 24 and initialize2 sets ids 25 to 36. Both must finish before the
      // component is handed out, since a repository's get reads its API provider field at call
      // time and a field still null would throw NullPointerException.
      initialize(appModuleParam, dataModuleParam, applicationModuleParam, networkModuleParam, appSettingsModuleParam);
      initialize2(appModuleParam, dataModuleParam, applicationModuleParam, networkModuleParam, appSettingsModuleParam);

    }

    /**
     * Builds an AccountPrefs from the application context on every call, with no caching in this
     * method. It feeds the auth and header OkHttp clients, ids 16, 20, 30 and 32, SplashActivity,
     * the profile view model, OAuthCallbackFragment and QrDialogFragment.
     */
    private AccountPrefs createAuthHelper() {
      return AuthStoreFactory.create(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    /**
     * Called by ids 2 and 22; each of these calls it on its own first get, before its result is
     * cached.
     */
    private AmazonS3Client createS3Client() {
      return S3ClientFactory.create(appModule, StringFromRaw.resolveString(networkModule), StringFromFormat.resolveString(networkModule));
    }

    /**
     * SessionIdManager from the AppConfig module and the context; used only by id 14.
     */
    private SessionIdManager createStorageRepository() {
      return PreferencesFactory.create(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    /**
     * CampaignPrefs from the context; HomeActivity, HomeTabFragment and MaintenancePresenterImpl
     * each get the result of a separate call.
     */
    private CampaignPrefs createTransferRepository() {
      return ConfigStoreFactory.create(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    /**
     * Builds a GsonParser by passing a Gson from GsonFactory into TokenServiceFactory. It is
     * injected as the error converter into HomeActivity and UploadActivity and passed to most
     * create* builders of the fragment component.
     */
    private GsonParser createEventBus() {
      return TokenServiceFactory.create(appModule, GsonFactory.create(appModule));
    }

    /**
     * Builds an AnalyticsTracker from the Application object on each call. It is the most widely
     * injected value here, reaching nearly every screen and id 31.
     */
    private AnalyticsTracker createFileStore() {
      return TrackerFactory.create(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule));
    }

    /**
     * Client built on a logging client; its only use is the main Retrofit of id 2.
     */
    private OkHttpClient createBaseOkHttpClient() {
      return DefaultClientFactory.create(appModule, LoggingClientFactory.create(appModule));
    }

    /**
     * Client built from the client secret, a logging client and an AccountPrefs; underlies
     * createApiRetrofit.
     */
    private OkHttpClient createAuthOkHttpClient() {
      return AuthedClientFactory.create(appModule, ClientSecretFactory.create(networkModule), LoggingClientFactory.create(appModule), createAuthHelper());
    }

    /**
     * Client built from a StringFromError value, a logging client and an AccountPrefs; underlies
     * createSearchRetrofit.
     */
    private OkHttpClient createApiOkHttpClient() {
      return HeaderClientFactory.create(appModule, StringFromError.resolveString(networkModule), LoggingClientFactory.create(appModule), createAuthHelper());
    }

    /**
     * Client built from a logging client alone; used only by id 22, outside any Retrofit.
     */
    private OkHttpClient createOkHttpClient() {
      return CopiedClientFactory.create(appModule, LoggingClientFactory.create(appModule));
    }

    /**
     * Retrofit on the base client and a Gson, with no URL argument from the config module; used
     * only by id 2.
     */
    private Retrofit createMainRetrofit() {
      return DummyRetrofitFactory.create(appModule, createBaseOkHttpClient(), GsonFactory.create(appModule));
    }

    /**
     * Retrofit on BaseUrlFactory's URL and the createAuthOkHttpClient client. Six bindings, ids 4,
     * 20, 28, 30, 32 and 34, each call this method once on first get, so six separate calls run
     * through the whole client chain once all are used.
     */
    private Retrofit createApiRetrofit() {
      return RetrofitFactory.create(appModule, BaseUrlFactory.create(networkModule), createAuthOkHttpClient(), GsonFactory.create(appModule));
    }

    /**
     * Retrofit on a StringFromCaption value and the createApiOkHttpClient client; used by ids 8,
     * 12, 16, 18, 24 and 26, each calling this method once before its result is cached.
     */
    private Retrofit createSearchRetrofit() {
      return HeaderRetrofitFactory.create(appModule, StringFromCaption.resolveString(networkModule), createApiOkHttpClient(), GsonFactory.create(appModule));
    }

    /**
     * DoubleCheck.provider wraps each switching provider, so the first get builds the value and
     * every later get, from any thread, returns that same instance. Each API field is set before
     * its repository field here, but the order does not matter, because nothing calls get while
     * these fields are being set.
     */
    private void initialize(final AppModule appModuleParam, final LoggerModule dataModuleParam,
        final ApplicationContextModule applicationModuleParam, final AppConfig networkModuleParam,
        final ApiModule appSettingsModuleParam) {

      // Id 0 stands alone. From id 1 on, each odd id is a repository that reads the even id after
      // it: for example, id 1 reads repositoryProvider, which holds id 2.
      this.dataSourceProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 0));
      this.repositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 2));
      this.authProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 1));
      this.apiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 4));
      this.contentProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 3));
      this.storeProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 6));
      this.sessionProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 5));
      this.karteProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 8));
      this.couponProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 7));
      this.notificationProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 10));
      this.productProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 9));
      this.checkoutProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 12));
      this.warrantyProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 11));
      this.loginProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 14));
      this.cacheProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 13));
      this.profileProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 16));
      this.tokenProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 15));
      this.prescriptionApiProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 18));
      this.settingsProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 17));
      this.uploadProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 20));
      this.meProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 19));
      this.qrCodeProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 22));
      this.passwordProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 21));
      this.storeInfoProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 24));
      this.resetPasswordProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 23));

    }

    /**
     * Continues with ids 25 to 36 in the same pattern. Splitting the work from initialize changes
     * no behaviour, because the constructor runs both before any get.
     */
    private void initialize2(final AppModule appModuleParam, final LoggerModule dataModuleParam,
        final ApplicationContextModule applicationModuleParam, final AppConfig networkModuleParam,
        final ApiModule appSettingsModuleParam) {

      // The pairing depends on which field holds which id: signUpProvider (id 25) reads its
      // ClaimTicketApi from splashProvider (id 26), so swapping the ids of these two fields would
      // change what ClaimTicketRepository wraps.
      this.splashProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 26));
      this.signUpProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 25));
      this.maintenanceProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 28));
      this.storeMapProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 27));
      this.storeListProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 30));
      this.deleteAccountProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 29));
      this.cameraProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 32));
      this.userInfoProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 31));
      this.nicknameProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 34));
      this.imageProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 33));
      this.sharedProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 36));
      this.homeProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponentImpl, 35));

    }

    /**
     * Entry point for the application object; delegates to the member injector below.
     */
    @Override
    public void initialize(final JinsApplication arg0) {
      injectJinsApplication(arg0);
    }

    /**
     * Hands the cached logging sink of id 0 to ApplicationInjector.injectComponent. The cast fails
     * with ClassCastException if case 0 ever returns another type.
     */
    private JinsApplication injectJinsApplication(JinsApplication instance) {
      ApplicationInjector.injectComponent(instance, (logging.Logger.Sink) dataSourceProvider.get());
      return instance;
    }

    /**
     * Returns an empty immutable set, so this component contributes no entries.
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder tied to this component, so every retained component shares
     * these application providers.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    // Creates the singleton binding selected by id.
    private static final class AppSwitchingProvider implements Provider {
      /**
       * Back reference used at get time to reach the modules, the create* helpers and the sibling
       * providers.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Selects the switch case; valid values are 0 to 36.
       */
      private final int id;

      AppSwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Builds a new value on every call, and caching comes only from the DoubleCheck wrapper in
       * initialize. Repository cases call get on their paired API provider, so the API is created
       * first and then shared through its own cache.
       */
      @Override
      public Object get() {
        switch (id) {
          case 0:
          return LogLevelFactory.create(appComponentImpl.dataModule);

          case 1:
          return new ContentRepository((FileStorageApi) appComponentImpl.repositoryProvider.get());

          case 2:
          // Builds the main Retrofit and an S3 client here. StringFromDirect is read again by id
          // 22, which builds a second S3 client of its own.
          return FileStorageApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createMainRetrofit(), appComponentImpl.createS3Client(), StringFromDirect.resolveString(appComponentImpl.networkModule));

          case 3:
          return new InfoRepository((InfoApi2) appComponentImpl.apiServiceProvider.get());

          case 4:
          return InfoApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createApiRetrofit());

          case 5:
          return new InformationReadRepository((SettingsApi) appComponentImpl.storeProvider.get());

          case 6:
          return SettingsApiProvider.provide(appComponentImpl.appSettingsModule);

          case 7:
          return new CouponListRepository((CouponManagementApi) appComponentImpl.karteProvider.get());

          case 8:
          return CouponManagementApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createSearchRetrofit());

          case 9:
          return new CouponRepository((CouponApi) appComponentImpl.notificationProvider.get());

          case 10:
          return CouponApiProvider.provide(appComponentImpl.appSettingsModule);

          case 11:
          return new PrescriptionApiHolder((NotificationApi) appComponentImpl.checkoutProvider.get());

          case 12:
          return NotificationApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createSearchRetrofit());

          case 13:
          return new TextResourceRepository((EnvironmentConfig) appComponentImpl.loginProvider.get());

          case 14:
          // The five strings and the SessionIdManager are read only at the first get; the cached
          // EnvironmentConfig is what later callers receive.
          return EnvironmentConfigProvider.provide(appComponentImpl.appSettingsModule, StringFromTitle.resolveString(appComponentImpl.networkModule), StringFromHint.resolveString(appComponentImpl.networkModule), StringFromLabel.resolveString(appComponentImpl.networkModule), StringFromButton.resolveString(appComponentImpl.networkModule), StringFromMessage.resolveString(appComponentImpl.networkModule), appComponentImpl.createStorageRepository());

          case 15:
          return new UserRepository((UserApi) appComponentImpl.profileProvider.get());

          case 16:
          return UserApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createSearchRetrofit(), appComponentImpl.createAuthHelper());

          case 17:
          return new PrescriptionRepository((PrescriptionApi) appComponentImpl.prescriptionApiProvider.get());

          case 18:
          return PrescriptionApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createSearchRetrofit());

          case 19:
          return new AccountRepository((AccountApi) appComponentImpl.uploadProvider.get());

          case 20:
          return AccountApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createApiRetrofit(), appComponentImpl.createAuthHelper());

          case 21:
          return new ImageUploadRepository((FileUploadApi) appComponentImpl.qrCodeProvider.get());

          case 22:
          return FileUploadApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createS3Client(), StringFromDirect.resolveString(appComponentImpl.networkModule), appComponentImpl.createOkHttpClient());

          case 23:
          return new WarrantyRepository((WarrantyCardApi) appComponentImpl.storeInfoProvider.get());

          case 24:
          return WarrantyCardApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createSearchRetrofit());

          case 25:
          return new ClaimTicketRepository((ClaimTicketApi) appComponentImpl.splashProvider.get());

          case 26:
          return ClaimTicketApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createSearchRetrofit());

          case 27:
          return new FeedRepository((FeedApi2) appComponentImpl.maintenanceProvider.get());

          case 28:
          return FeedApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createApiRetrofit());

          case 29:
          return new ItemRepository((SingleRecordApi) appComponentImpl.storeListProvider.get());

          case 30:
          return SingleRecordApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createApiRetrofit(), appComponentImpl.createAuthHelper());

          case 31:
          // The only repository case with a second argument. The AnalyticsTracker built here is
          // held by the cached repository and is a separate object from the trackers the screens
          // receive.
          return new TrackedRepository((RecordApi) appComponentImpl.cameraProvider.get(), appComponentImpl.createFileStore());

          case 32:
          return RecordApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createApiRetrofit(), appComponentImpl.createAuthHelper());

          case 33:
          return new ItemListRepository((ItemListApi) appComponentImpl.nicknameProvider.get());

          case 34:
          return ItemListApiProvider.provide(appComponentImpl.appSettingsModule, appComponentImpl.createApiRetrofit());

          case 35:
          return new WebUrlRepository((ClientConfig) appComponentImpl.sharedProvider.get());

          case 36:
          return ClientConfigProvider.provide(appComponentImpl.appSettingsModule, StringFromDescription.resolveString(appComponentImpl.networkModule), StringFromSummary.resolveString(appComponentImpl.networkModule), StringFromNote.resolveString(appComponentImpl.networkModule), StringFromHelp.resolveString(appComponentImpl.networkModule));

          default:
          // Reached only for an id outside 0 to 36; the AssertionError carries that id.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by retainedComponentBuilder; needs a SavedStateHandleHolder before build.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    /**
     * Null until savedStateHandleHolder is called; build checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at once with NullPointerException.
      this.savedStateHandleHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ModuleContracts build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the setter was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Holds a single provider, id 0 of ActivityRetainedSwitchingProvider, wrapped by DoubleCheck.provider in the
   * same way as the application-level providers.
   */
  private static final class ActivityRetainedComponentImpl extends ModuleContracts {
    /**
     * Parent link through which the activity, fragment and view-model components reach the
     * application providers.
     */
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Wrapped by DoubleCheck, so repeated getActivityRetainedLifecycle calls on one retained
     * component return the same object.
     */
    private Provider activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    /**
     * Returns what case 0 of ActivityRetainedSwitchingProvider builds, cast to ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity gets a new builder linked to both this retained component and the
      // application component.
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Switching provider with a single case; id 0 is the only valid value, and any other id throws
     * AssertionError.
     */
    private static final class ActivityRetainedSwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      ActivityRetainedSwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
          // Built by a static call with no arguments; the DoubleCheck wrapper makes it one object
          // per retained component.
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default:
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs the Activity before build; otherwise build throws IllegalStateException.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Rejects null at once with NullPointerException.
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ScreenContracts build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Links the new activity component to the same retained and application components.
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Injects the three activities that take members, and hands out the fragment builder and
   * view-model factory for its activity.
   */
  private static final class ActivityComponentImpl extends ScreenContracts {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self reference passed to each FragmentComponentBuilder so fragments can reach this
     * activity's factory.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * Each public inject override forwards to a private inject* helper, which sets fields through
     * static injector classes.
     */
    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    @Override
    public void inject(UploadActivity arg0) {
      injectUploadActivity(arg0);
    }

    @Override
    public void inject(CreateUpdateKarteActivity arg0) {
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built here share this activity component and, through it, the retained and
      // application components.
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on every call from an empty key map and a new
      // ViewModelComponentBuilder; with the map empty, no view-model keys are supplied.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Sets six cached repositories (ids 1, 3, 5, 7, 9 and 11) and three helper values built on the
     * spot: a GsonParser, an AnalyticsTracker and a CampaignPrefs. Injecting the same activity
     * again reuses the repositories but calls the three helper methods again.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The providers are raw, so each cast is checked only here at runtime; a case that returned
      // another type would throw ClassCastException during injection.
      HomeActivityInjections.injectVersionsRepository(instance, (ContentRepository) appComponentImpl.authProvider.get());
      HomeActivityInjections.injectInfoRepository(instance, (InfoRepository) appComponentImpl.contentProvider.get());
      HomeActivityInjections.injectInfoStatusRepository(instance, (InformationReadRepository) appComponentImpl.sessionProvider.get());
      HomeActivityInjections.injectJCouponRepository(instance, (CouponListRepository) appComponentImpl.couponProvider.get());
      HomeActivityInjections.injectCouponReadInfoRepository(instance, (CouponRepository) appComponentImpl.productProvider.get());
      HomeActivityInjections.injectJActionsRepository(instance, (PrescriptionApiHolder) appComponentImpl.warrantyProvider.get());
      HomeActivityInjections.injectErrorConverter(instance, appComponentImpl.createEventBus());
      HomeActivityInjections.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      HomeActivityInjections.injectEcMaintenancePrefs(instance, appComponentImpl.createTransferRepository());
      return instance;
    }

    /**
     * Receives the TextResourceRepository of id 13 plus a new tracker and a new AccountPrefs.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectJAccountsRepository(instance, (TextResourceRepository) appComponentImpl.cacheProvider.get());
      SplashActivityInjector.injectAnalytics(instance, appComponentImpl.createFileStore());
      SplashActivityInjector.injectAccountPrefs(instance, appComponentImpl.createAuthHelper());
      return instance;
    }

    /**
     * Receives only helper values, a GsonParser and an AnalyticsTracker, and no repository.
     */
    private UploadActivity injectUploadActivity(UploadActivity instance) {
      UploadActivityInjector.setErrorConverter(instance, appComponentImpl.createEventBus());
      UploadActivityInjector.setGa(instance, appComponentImpl.createFileStore());
      return instance;
    }
  }

  /**
   * Needs the Fragment before build; the three parent components are fixed when the builder is
   * created.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Rejects null at once with NullPointerException.
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DialogAndScreenContracts build() {
      // Throws IllegalStateException naming Fragment when fragment was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Injects fragments and dialogs. Presenters and view models are created for each injection,
   * while repositories come from the application's cached providers, so two fragments' view models
   * can share one repository.
   */
  private static final class FragmentComponentImpl extends DialogAndScreenContracts {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Self reference for this fragment component.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so a fragment's factory is built the same way as its activity's, though a new
      // one is made on each call.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(PickerDialogFragment arg0) {
      injectPickerDialogFragment(arg0);
    }

    @Override
    public void inject(CouponsFragment arg0) {
      injectCouponsFragment(arg0);
    }

    /**
     * Private helpers whose names end in 2 exist because a private method with the same name and
     * parameter as this override would be a duplicate declaration.
     */
    @Override
    public void injectNotificationDetailFragment(NotificationDetailFragment arg0) {
      injectNotificationDetailFragment2(arg0);
    }

    @Override
    public void injectFragment(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    @Override
    public void injectFragment(MyPageChangePasswordFragment arg0) {
      injectChangePasswordFragment(arg0);
    }

    @Override
    public void injectStoreListFragment(StoreListFragment arg0) {
      injectStoreListFragment2(arg0);
    }

    @Override
    public void inject(MessageDialog arg0) {
    }

    @Override
    public void injectFragment(MyPageChangeMailAddressFragment arg0) {
      injectChangeMailAddressFragment(arg0);
    }

    @Override
    public void inject(HomeTabFragment arg0) {
      injectHomeTabFragment(arg0);
    }

    @Override
    public void inject(QrCodeFragment arg0) {
      injectQrCodeFragment(arg0);
    }

    @Override
    public void inject(ContactFragment arg0) {
      injectContactFragment(arg0);
    }

    @Override
    public void injectStoreInfoFragment(StoreInfoFragment arg0) {
      injectStoreInfoFragment2(arg0);
    }

    @Override
    public void inject(SplashLoginAndSignUpFragment arg0) {
      injectSplashLoginAndSignUpFragment(arg0);
    }

    @Override
    public void inject(SplashTopFragment arg0) {
      injectSplashTopFragment(arg0);
    }

    @Override
    public void injectKarteFragment(KarteFragment arg0) {
      injectKarteFragment2(arg0);
    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment arg0) {
      injectNotificationListFragment2(arg0);
    }

    @Override
    public void injectFragment(OtherTopFragment arg0) {
      injectOtherTopFragment(arg0);
    }

    @Override
    public void inject(SplashCreateAccountFragment arg0) {
      injectSplashCreateAccountFragment(arg0);
    }

    @Override
    public void inject(MyPageTopFragment arg0) {
      injectMyPageTopFragment(arg0);
    }

    @Override
    public void inject(WarrantyFragment arg0) {
      injectWarrantyFragment(arg0);
    }

    @Override
    public void inject(UploadNicknameFragment arg0) {
      injectUploadNicknameFragment(arg0);
    }

    @Override
    public void inject(SexDialog arg0) {
    }

    @Override
    public void inject(QrDialogFragment arg0) {
      // QrDialogFragment is filled by injectCommonDialog through DialogMembersInjector.
      injectCommonDialog(arg0);
    }

    @Override
    public void inject(DeleteAccountDialog arg0) {
      injectDeleteAccountDialog(arg0);
    }

    @Override
    public void injectFragment(UploadPickerChooserFragment arg0) {
      injectUploadPickerChooserFragment(arg0);
    }

    @Override
    public void inject(UploadImageEditFragment arg0) {
      injectUploadImageEditFragment(arg0);
    }

    @Override
    public void inject(AboutAppFragment arg0) {
      injectAboutAppFragment(arg0);
    }

    @Override
    public void inject(OAuthCallbackFragment arg0) {
      // OAuthCallbackFragment is filled by injectSplashAuthFragment.
      injectSplashAuthFragment(arg0);
    }

    @Override
    public void inject(SignOutDialog arg0) {
      injectSignOutDialog(arg0);
    }

    @Override
    public void inject(MaintenanceDialog arg0) {
      injectMaintenanceDialog(arg0);
    }

    @Override
    public void injectMembers(MyPageProfileFragment arg0) {
      injectMyPageProfileFragment(arg0);
    }

    @Override
    public void injectFragment(StoreMapFragment arg0) {
      injectStoreMapFragment(arg0);
    }

    @Override
    public void injectFragment(ClaimTicketFragment arg0) {
      injectClaimTicketFragment(arg0);
    }

    @Override
    public void injectNewsTabFragment(NewsTabFragment arg0) {
      injectNewsTabFragment2(arg0);
    }

    @Override
    public void inject(MyPageResetPasswordFragment arg0) {
      injectResetPasswordFragment(arg0);
    }

    @Override
    public void inject(PasscaseMenuTopFragment arg0) {
      injectPasscaseMenuTopFragment(arg0);
    }

    @Override
    public void inject(UploadCameraFragment arg0) {
      injectUploadCameraFragment(arg0);
    }

    @Override
    public void inject(DataBindingDialogFragment arg0) {
    }

    @Override
    public void inject(DatePickerDialog arg0) {
    }

    @Override
    public void inject(BasicDialogFragment arg0) {
    }

    @Override
    public void inject(ContactDialog arg0) {
    }

    @Override
    public void injectFragment(SearchQrScanFragment arg0) {
      injectSearchQrScanFragment(arg0);
    }

    @Override
    public void inject(AlertDialogFragment arg0) {
    }

    @Override
    public void inject(OkDialogFragment arg0) {
    }

    @Override
    public void inject(ProductFragment arg0) {
      injectProductFragment(arg0);
    }

    private KarteListViewModel createKartePresenter() {
      // A new KarteListViewModel on each call, over the cached PrescriptionRepository of id 17.
      return new KarteListViewModel((PrescriptionRepository) appComponentImpl.settingsProvider.get());
    }

    private MaintenancePresenterImpl createMaintenancePresenter() {
      // Takes only a new CampaignPrefs and no repository.
      return new MaintenancePresenterImpl(appComponentImpl.createTransferRepository());
    }

    private MyPageChangeMailAddressViewModel createChangeMailPresenter() {
      // The mail and password view models share the cached UserRepository of id 15 but each gets
      // its own GsonParser.
      return new MyPageChangeMailAddressViewModel((UserRepository) appComponentImpl.tokenProvider.get(),
          appComponentImpl.createEventBus());
    }

    private MyPageChangePasswordViewModel createChangePasswordPresenter() {
      return new MyPageChangePasswordViewModel((UserRepository) appComponentImpl.tokenProvider.get(),
          appComponentImpl.createEventBus());
    }

    private MyPageProfileViewModelImpl createProfilePresenter() {
      // Uses ids 15, 19 and 21 plus a GsonParser and an AccountPrefs; among the create* builders
      // here, it is the only one given an AccountPrefs.
      return new MyPageProfileViewModelImpl((UserRepository) appComponentImpl.tokenProvider.get(),
          (AccountRepository) appComponentImpl.meProvider.get(),
          (ImageUploadRepository) appComponentImpl.passwordProvider.get(), appComponentImpl.createEventBus(),
          appComponentImpl.createAuthHelper());
    }

    private ResetPasswordViewModelImpl createResetPasswordPresenter() {
      // Uses id 13, the same TextResourceRepository that SplashActivity receives.
      return new ResetPasswordViewModelImpl((TextResourceRepository) appComponentImpl.cacheProvider.get());
    }

    private MyPageTopViewModelImpl createMyPageTopPresenter() {
      // Built in two steps: MyPageTopViewModelFactory constructs it from id 19 and a GsonParser,
      // and then injectMyPageTopViewModelImpl sets its tracker, so the tracker is not there while
      // the constructor runs.
      return injectMyPageTopViewModelImpl(MyPageTopViewModelFactory.create((AccountRepository) appComponentImpl.meProvider.get(),
          appComponentImpl.createEventBus()));
    }

    private NotificationPresenter createNotificationPresenter() {
      // Uses ids 3 and 5, the same two repositories HomeActivity holds.
      return new NotificationPresenter((InfoRepository) appComponentImpl.contentProvider.get(),
          (InformationReadRepository) appComponentImpl.sessionProvider.get(), appComponentImpl.createEventBus());
    }

    private ProductDetailPresenter createProductPresenter() {
      // Uses three repositories, ids 27, 29 and 31. Id 31 carries its own tracker, which is a
      // different object from the one ProductFragment receives.
      return new ProductDetailPresenter((FeedRepository) appComponentImpl.storeMapProvider.get(),
          (ItemRepository) appComponentImpl.deleteAccountProvider.get(),
          (TrackedRepository) appComponentImpl.userInfoProvider.get(), appComponentImpl.createEventBus());
    }

    private QrCodeScanPresenter createQrCodePresenter() {
      // Shares the FeedRepository of id 27 with ProductDetailPresenter and the WarrantyRepository
      // of id 23 with WarrantyListViewModel.
      return new QrCodeScanPresenter((FeedRepository) appComponentImpl.storeMapProvider.get(),
          (WarrantyRepository) appComponentImpl.resetPasswordProvider.get(), appComponentImpl.createEventBus(),
          appComponentImpl.createFileStore());
    }

    private SignOutPresenterImpl createSignOutPresenter() {
      // Same inputs as the delete-account presenter: id 15 and a new GsonParser.
      return new SignOutPresenterImpl((UserRepository) appComponentImpl.tokenProvider.get(),
          appComponentImpl.createEventBus());
    }

    private ClaimTicketViewModelImpl createClaimTicketPresenter() {
      // Uses id 25 plus a GsonParser and a tracker.
      return new ClaimTicketViewModelImpl((ClaimTicketRepository) appComponentImpl.signUpProvider.get(),
          appComponentImpl.createEventBus(), appComponentImpl.createFileStore());
    }

    private SplashCreateAccountViewModelImpl createCreateAccountPresenter() {
      // Same three repositories as the profile view model, ids 15, 19 and 21, but with no
      // AccountPrefs.
      return new SplashCreateAccountViewModelImpl((UserRepository) appComponentImpl.tokenProvider.get(),
          (AccountRepository) appComponentImpl.meProvider.get(),
          (ImageUploadRepository) appComponentImpl.passwordProvider.get(), appComponentImpl.createEventBus());
    }

    private CouponsPresenter createCouponsPresenter() {
      // Uses ids 7 and 9, the same coupon repositories HomeActivity receives.
      return new CouponsPresenter((CouponListRepository) appComponentImpl.couponProvider.get(),
          (CouponRepository) appComponentImpl.productProvider.get(), appComponentImpl.createEventBus(),
          appComponentImpl.createFileStore());
    }

    /**
     * Built through StoreListPresenter_Factory rather than a constructor, using the
     * ItemListRepository from imageProvider (case 33).
     */
    private StoreListPresenter createStoreListPresenter() {
      return StoreListPresenter_Factory.createStoreListPresenter((ItemListRepository) appComponentImpl.imageProvider.get(),
          appComponentImpl.createEventBus(), appComponentImpl.createFileStore());
    }

    private DeleteAccountPresenterImpl createDeleteAccountPresenter() {
      // Uses id 15 and a new GsonParser.
      return new DeleteAccountPresenterImpl((UserRepository) appComponentImpl.tokenProvider.get(),
          appComponentImpl.createEventBus());
    }

    private NicknameViewModelImpl createNicknamePresenter() {
      // Uses ids 15 and 19 plus a GsonParser.
      return new NicknameViewModelImpl((UserRepository) appComponentImpl.tokenProvider.get(),
          (AccountRepository) appComponentImpl.meProvider.get(), appComponentImpl.createEventBus());
    }

    private WarrantyListViewModel createWarrantyPresenter() {
      // Uses id 23 plus a GsonParser and a tracker.
      return new WarrantyListViewModel((WarrantyRepository) appComponentImpl.resetPasswordProvider.get(),
          appComponentImpl.createEventBus(), appComponentImpl.createFileStore());
    }

    private StoreInfoFragment injectStoreInfoFragment2(StoreInfoFragment instance) {
      // StoreInfoViewModelImpl is built with no arguments, so it takes nothing from the graph.
      StoreInfoFragmentFieldInjector.setViewModel(instance, new StoreInfoViewModelImpl());
      StoreInfoFragmentFieldInjector.setAnalytics(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private StoreListFragment injectStoreListFragment2(StoreListFragment instance) {
      // The view model comes from createStoreListPresenter, so it holds the cached
      // ItemListRepository of id 33.
      StoreListFragmentFieldInjector.setViewModel(instance, createStoreListPresenter());
      StoreListFragmentFieldInjector.setAnalytics(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
      // Gets no view model, only a tracker and the WebUrlRepository of id 35.
      StoreMapFragmentBinder.setAnalytics(instance, appComponentImpl.createFileStore());
      StoreMapFragmentBinder.setStoreMapRepository(instance, (WebUrlRepository) appComponentImpl.homeProvider.get());
      return instance;
    }

    private UploadCameraFragment injectUploadCameraFragment(UploadCameraFragment instance) {
      // CameraViewModel is built with no arguments; only the tracker comes from the graph.
      UploadCameraInjector.setViewModel(instance, new CameraViewModel());
      UploadCameraInjector.setGa(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private UploadImageEditFragment injectUploadImageEditFragment(UploadImageEditFragment instance) {
      // Its view model takes no graph inputs; only the tracker does.
      UploadImageEditFragmentInjector.injectViewModel(instance, new UploadImageEditViewModelImpl());
      UploadImageEditFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private UploadNicknameFragment injectUploadNicknameFragment(UploadNicknameFragment instance) {
      // Its view model from createNicknamePresenter holds ids 15 and 19.
      UploadNicknameFragmentInjector.injectViewModel(instance, createNicknamePresenter());
      UploadNicknameFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private UploadPickerChooserFragment injectUploadPickerChooserFragment(
        UploadPickerChooserFragment instance) {
      // Sets the tracker before the view model; the view model takes no arguments.
      UploadPickerChooserInjector.injectGa(instance, appComponentImpl.createFileStore());
      UploadPickerChooserInjector.injectViewModel(instance, new UploadPickerViewModelImpl());
      return instance;
    }

    private WarrantyFragment injectWarrantyFragment(WarrantyFragment instance) {
      // Its view model from createWarrantyPresenter holds id 23.
      WarrantyFragmentInjector.injectAnalytics(instance, appComponentImpl.createFileStore());
      WarrantyFragmentInjector.injectViewModel(instance, createWarrantyPresenter());
      return instance;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // WebViewModelImpl takes no arguments; the tracker is the only graph input.
      WebViewFragmentInjector.injectViewModel(instance, new WebViewModelImpl());
      WebViewFragmentInjector.injectGa(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      // AboutAppViewModelImpl takes no arguments; the tracker is the only graph input.
      AboutAppFragmentInjector.setViewModel(instance, new AboutAppViewModelImpl());
      AboutAppFragmentInjector.setAnalytics(instance, appComponentImpl.createFileStore());
      return instance;
    }

    /**
     * Receives five values: the TextResourceRepository of id 13, the UserRepository of id 15, the
     * AccountRepository of id 19, a new AnalyticsTracker and a new AccountPrefs. The setter names
     * differ from the value types, so the casts and helper calls show what each setter actually
     * receives.
     */
    private OAuthCallbackFragment injectSplashAuthFragment(OAuthCallbackFragment instance) {
      OAuthCallbackMembersInjector.setOAuthRepository(instance, (TextResourceRepository) appComponentImpl.cacheProvider.get());
      OAuthCallbackMembersInjector.setAccountsRepository(instance, (UserRepository) appComponentImpl.tokenProvider.get());
      OAuthCallbackMembersInjector.setSessionStore(instance, (AccountRepository) appComponentImpl.meProvider.get());
      OAuthCallbackMembersInjector.setLoginStatusManager(instance, appComponentImpl.createFileStore());
      OAuthCallbackMembersInjector.setSignUpRepository(instance, appComponentImpl.createAuthHelper());
      return instance;
    }

    private ClaimTicketFragment injectClaimTicketFragment(ClaimTicketFragment instance) {
      // Sets the tracker, then a view model holding id 25.
      ClaimTicketFragmentMembersInjector.setTracker(instance, appComponentImpl.createFileStore());
      ClaimTicketFragmentMembersInjector.setViewModel(instance, createClaimTicketPresenter());
      return instance;
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      // Receives only a tracker.
      ContactFragmentInjector.setAnalytics(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private CouponsFragment injectCouponsFragment(CouponsFragment instance) {
      // Sets the tracker, then a view model holding ids 7 and 9.
      CouponsFragmentInjector.setTracker(instance, appComponentImpl.createFileStore());
      CouponsFragmentInjector.setViewModel(instance, createCouponsPresenter());
      return instance;
    }

    private DeleteAccountDialog injectDeleteAccountDialog(DeleteAccountDialog instance) {
      // The presenter holds id 15, and a tracker goes into the setter named injectNoticeManager.
      DeleteAccountDialogFieldInjector.injectPresenter(instance, createDeleteAccountPresenter());
      DeleteAccountDialogFieldInjector.injectNoticeManager(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private HomeTabFragment injectHomeTabFragment(HomeTabFragment instance) {
      // HomeViewModelImpl takes no arguments. Its CampaignPrefs comes from a separate
      // createTransferRepository call, not from HomeActivity's.
      HomeTabFragmentInjections.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      HomeTabFragmentInjections.injectViewModel(instance, new HomeViewModelImpl());
      HomeTabFragmentInjections.injectEcMaintenancePrefs(instance, appComponentImpl.createTransferRepository());
      return instance;
    }

    private KarteFragment injectKarteFragment2(KarteFragment instance) {
      // Its view model holds the PrescriptionRepository of id 17.
      KarteFragmentInjections.injectViewModel(instance, createKartePresenter());
      KarteFragmentInjections.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private PickerDialogFragment injectPickerDialogFragment(PickerDialogFragment instance) {
      // Receives only a view model built with no arguments, and no tracker.
      PickerInjector.injectViewModel(instance, new PickerViewModelImpl());
      return instance;
    }

    private MaintenanceDialog injectMaintenanceDialog(MaintenanceDialog instance) {
      // Receives only the presenter, which holds a new CampaignPrefs.
      MaintenanceDialogFieldInjector.injectPresenter(instance, createMaintenancePresenter());
      return instance;
    }

    private QrDialogFragment injectCommonDialog(QrDialogFragment instance) {
      // injectPresenter receives an AccountPrefs and injectDependency receives an
      // AnalyticsTracker.
      DialogMembersInjector.injectPresenter(instance, appComponentImpl.createAuthHelper());
      DialogMembersInjector.injectDependency(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private MyPageChangeMailAddressFragment injectChangeMailAddressFragment(
        MyPageChangeMailAddressFragment instance) {
      // Its view model holds id 15 and its own GsonParser.
      MailAddressFragmentFieldInjector.injectViewModel(instance, createChangeMailPresenter());
      MailAddressFragmentFieldInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private MyPageChangePasswordFragment injectChangePasswordFragment(
        MyPageChangePasswordFragment instance) {
      // Same inputs as the mail-address fragment, through a different injector class.
      FragmentMembersInjector.injectViewModel(instance, createChangePasswordPresenter());
      FragmentMembersInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private MyPageProfileFragment injectMyPageProfileFragment(MyPageProfileFragment instance) {
      // Its view model holds ids 15, 19 and 21 and an AccountPrefs.
      MyPageProfileFragmentMembersInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      MyPageProfileFragmentMembersInjector.injectViewModel(instance, createProfilePresenter());
      return instance;
    }

    private MyPageResetPasswordFragment injectResetPasswordFragment(
        MyPageResetPasswordFragment instance) {
      // Its view model holds id 13.
      ResetPasswordFragmentInjector.injectViewModel(instance, createResetPasswordPresenter());
      ResetPasswordFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private MyPageTopFragment injectMyPageTopFragment(MyPageTopFragment instance) {
      // The fragment and its view model each receive a separate AnalyticsTracker call: one here
      // and one in injectMyPageTopViewModelImpl.
      MyPageTopFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      MyPageTopFragmentInjector.injectViewModel(instance, createMyPageTopPresenter());
      return instance;
    }

    /**
     * Called only from createMyPageTopPresenter, after the factory has built the instance.
     */
    private MyPageTopViewModelImpl injectMyPageTopViewModelImpl(MyPageTopViewModelImpl instance) {
      MyPageTopViewModelInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private NewsTabFragment injectNewsTabFragment2(NewsTabFragment instance) {
      // Receives only a view model built with no arguments.
      NewsTabMembers.setViewModel(instance, new DefaultNewsTabViewModel());
      return instance;
    }

    private NotificationDetailFragment injectNotificationDetailFragment2(
        NotificationDetailFragment instance) {
      // Besides a no-argument view model and a tracker, receives the PrescriptionApiHolder of id
      // 11, which HomeActivity also holds.
      NotificationDetailMembers.setViewModel(instance, new DefaultNotificationDetailViewModel());
      NotificationDetailMembers.setTracker(instance, appComponentImpl.createFileStore());
      NotificationDetailMembers.setJActionsRepository(instance, (PrescriptionApiHolder) appComponentImpl.warrantyProvider.get());
      return instance;
    }

    private NotificationListFragment injectNotificationListFragment2(
        NotificationListFragment instance) {
      // Its view model holds ids 3 and 5.
      NotificationListMembers.setTracker(instance, appComponentImpl.createFileStore());
      NotificationListMembers.setViewModel(instance, createNotificationPresenter());
      return instance;
    }

    private OtherTopFragment injectOtherTopFragment(OtherTopFragment instance) {
      // OtherTopViewModelImpl takes no arguments.
      OtherTopFragmentMembersInjector.setTracker(instance, appComponentImpl.createFileStore());
      OtherTopFragmentMembersInjector.setViewModel(instance, new OtherTopViewModelImpl());
      return instance;
    }

    private PasscaseMenuTopFragment injectPasscaseMenuTopFragment(PasscaseMenuTopFragment instance) {
      // PasscaseMenuTopViewModelImpl takes no arguments.
      PasscaseMenuTopFragmentInjector.setTracker(instance, appComponentImpl.createFileStore());
      PasscaseMenuTopFragmentInjector.setViewModel(instance, new PasscaseMenuTopViewModelImpl());
      return instance;
    }

    private ProductFragment injectProductFragment(ProductFragment instance) {
      // Its view model holds ids 27, 29 and 31.
      ProductFragmentMembersInjector.setViewModel(instance, createProductPresenter());
      ProductFragmentMembersInjector.setTracker(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private QrCodeFragment injectQrCodeFragment(QrCodeFragment instance) {
      // Its view model holds ids 27 and 23.
      QrCodeFragmentInjector.injectAnalytics(instance, appComponentImpl.createFileStore());
      QrCodeFragmentInjector.injectViewModel(instance, createQrCodePresenter());
      return instance;
    }

    private SearchQrScanFragment injectSearchQrScanFragment(SearchQrScanFragment instance) {
      // The view model comes from a static factory with no graph inputs, and no tracker is set.
      SearchQrScanInjector.injectViewModel(instance, SearchQrScanViewModelFactory.createViewModel());
      return instance;
    }

    private SignOutDialog injectSignOutDialog(SignOutDialog instance) {
      // Same pattern as the delete-account dialog: a presenter holding id 15, plus a tracker
      // passed to injectNoticeManager.
      SignOutDialogFieldInjector.injectPresenter(instance, createSignOutPresenter());
      SignOutDialogFieldInjector.injectNoticeManager(instance, appComponentImpl.createFileStore());
      return instance;
    }

    private SplashCreateAccountFragment injectSplashCreateAccountFragment(
        SplashCreateAccountFragment instance) {
      SplashCreateAccountFragmentMembersInjector.injectAnalyticsTracker(instance, appComponentImpl.createFileStore());
      SplashCreateAccountFragmentMembersInjector.injectViewModel(instance, createCreateAccountPresenter());
      return instance;
    }

    private SplashLoginAndSignUpFragment injectSplashLoginAndSignUpFragment(
        SplashLoginAndSignUpFragment instance) {
      // Receives only the TextResourceRepository of id 13, and no tracker.
      SplashLoginAndSignUpFragmentMembersInjector.setAccountsRepository(instance, (TextResourceRepository) appComponentImpl.cacheProvider.get());
      return instance;
    }

    private SplashTopFragment injectSplashTopFragment(SplashTopFragment instance) {
      // SplashTopViewModelImpl takes no arguments.
      SplashTopFragmentFieldInjector.setAnalytics(instance, appComponentImpl.createFileStore());
      SplashTopFragmentFieldInjector.setViewModel(instance, new SplashTopViewModelImpl());
      return instance;
    }
  }

  /**
   * Created by getHiltInternalFactoryFactory. Both the SavedStateHandle and the ViewModelLifecycle
   * must be set before build.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until savedStateHandle is called; build checks it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null at once with NullPointerException.
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects null at once with NullPointerException.
      this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public UploadContracts build() {
      // The checks run in this order, so a builder missing both values reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Links the view-model component to the same retained and application components as the
      // activity that made the factory.
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Reached only through the ViewModelComponentBuilder that getHiltInternalFactoryFactory creates.
   */
  private static final class ViewModelComponentImpl extends UploadContracts {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public Map getHiltViewModelMap() {
      // Empty map, so no view-model providers are keyed here.
      return ImmutableMap.of();
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Also empty, so no assisted view-model factories are keyed here either.
      return ImmutableMap.of();
    }
  }
}

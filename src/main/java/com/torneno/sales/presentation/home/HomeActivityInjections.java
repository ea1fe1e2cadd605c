/*
 * Static setters that each write one dependency into a package-visible field of HomeActivity, so
 * an injector can fill the activity without constructor arguments. Every method only assigns, with
 * no null check, so a null argument simply leaves that field null.
 */
package com.torneno.sales.presentation.home;

import app.analytics.AnalyticsTracker;
import app.api.ContentRepository;
import app.api.CouponListRepository;
import app.api.CouponRepository;
import app.api.InfoRepository;
import app.api.InformationReadRepository;
import app.api.PrescriptionApiHolder;
import app.prefs.CampaignPrefs;
import app.support.GsonParser;

public abstract class HomeActivityInjections {

    public static void injectCouponReadInfoRepository(HomeActivity instance, CouponRepository couponReadInfoRepository) {
        instance.couponReadInfoRepository = couponReadInfoRepository;
    }

    /**
     * The same CampaignPrefs type is written into a field of the same name on HomeTabFragment by
     * HomeTabFragmentInjections.
     */
    public static void injectEcMaintenancePrefs(HomeActivity instance, CampaignPrefs ecMaintenancePrefs) {
        instance.ecMaintenancePrefs = ecMaintenancePrefs;
    }

    public static void injectErrorConverter(HomeActivity instance, GsonParser errorConverter) {
        instance.errorConverter = errorConverter;
    }

    /**
     * The tracker is stored in the field named ga, not under the parameter's name.
     */
    public static void injectAnalyticsTracker(HomeActivity instance, AnalyticsTracker analytics) {
        instance.ga = analytics;
    }

    public static void injectInfoRepository(HomeActivity instance, InfoRepository infoRepository) {
        instance.infoRepository = infoRepository;
    }

    public static void injectInfoStatusRepository(HomeActivity instance, InformationReadRepository infoStatusRepository) {
        instance.infoStatusRepository = infoStatusRepository;
    }

    /**
     * A PrescriptionApiHolder, not a repository type, lands in jActionsRepository.
     */
    public static void injectJActionsRepository(HomeActivity instance, PrescriptionApiHolder jActionsRepository) {
        instance.jActionsRepository = jActionsRepository;
    }

    public static void injectJCouponRepository(HomeActivity instance, CouponListRepository jCouponRepository) {
        instance.jCouponRepository = jCouponRepository;
    }

    public static void injectVersionsRepository(HomeActivity instance, ContentRepository versionsRepository) {
        instance.versionsRepository = versionsRepository;
    }
}

/*
 * Application entry point. After the base class has done its injection, it plants the injected log
 * sink into Timber, sets up Realm at schema version 3 with AppMigration, and installs ViewPump
 * with a default Calligraphy interceptor. A static helper wipes stored account and coupon-read
 * data and restarts at the splash screen after an authentication error.
 */
package com.torneno.sales;

import android.content.Context;
import android.content.Intent;

import com.torneno.sales.model.AppMigration;
import com.torneno.sales.presentation.splash.SplashActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import logging.Logger;
import timber.log.Timber;
import app.prefs.AccountPrefs;
import app.support.RealmRx;

public class JinsApplication extends BaseApplication {

    /**
     * Written from outside through ApplicationInjector.injectComponent, which is why it is
     * package-private rather than private.
     */
    Logger.Sink appComponent;

    private void initRealm() {
        // Any failure in init, configuration building or migration is logged and swallowed, so
        // onCreate still goes on to the ViewPump setup.
        try {
            Realm.init(this);
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .schemaVersion(3)
                    .migration(new AppMigration())
                    .build();
            try {
                // Applies AppMigration to the existing Realm file before the configuration becomes
                // the default.
                Realm.migrateRealm(config);
            } catch (RealmMigrationNeededException migrationException) {
                // handed on to the outer handler, which logs it
                throw migrationException;
            } finally {
                // This is in finally, so the default config is set even when the migration throws.
                Realm.setDefaultConfiguration(config);
            }
        } catch (Throwable throwable) {
            Logger.log("Realm failed to initialize");
        }
    }

    public static void restartWithAuthError(Context context) {
        // Stored account data and coupon read flags are cleared before the restart intent is sent,
        // so the splash screen starts from the cleared state.
        AccountPrefs.getInstance(context).clear();
        RealmRx.deleteCouponReadInfo();
        Intent intent = SplashActivity.createAuthErrorRestartIntent(context);
        context.startActivity(intent);
    }


    @Override
    public void onCreate() {
        // Must stay first: BaseApplication.onCreate performs the injection, and appComponent is
        // read on the next line.
        super.onCreate();
        // The logging tree injected by BaseApplication receives every Logger message.
        Timber.plant(appComponent);
        initRealm();
        // Installs Calligraphy with its default config, so inflated views pass through its
        // interceptor.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .build())
                )
                .build()
        );
    }
}

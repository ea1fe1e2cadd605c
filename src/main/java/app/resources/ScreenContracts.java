package app.resources;

import com.torneno.sales.presentation.home.ActivityInjector;
import com.torneno.sales.presentation.karte.create_update.KarteCreateUpdateActivityInjector;
import com.torneno.sales.presentation.splash.SplashActivityComponent;
import com.torneno.sales.presentation.upload.UploadActivityComponent;

/**
 * Abstract and empty, so only a concrete subclass must implement every method of all eight listed
 * interfaces.
 */
public abstract class ScreenContracts implements
        ActivityInjector,
        KarteCreateUpdateActivityInjector,
        SplashActivityComponent,
        UploadActivityComponent,
        I4.a_2,
        M4.a_2.a_3,
        N4.f_2.a_2,
        P4.a_2 {}

/*
 * Hilt activity component that collects four activity injectors, with entry points for view-model
 * factories and fragment-component builders.
 */
package app.resources;

import com.torneno.sales.presentation.home.HomeActivityInjector;
import com.torneno.sales.presentation.karte.create_update.CreateUpdateKarteComponent;
import com.torneno.sales.presentation.splash.SplashActivityComponent;
import com.torneno.sales.presentation.upload.UploadActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Extending ActivityComponent and GeneratedComponent lets a concrete subclass act as the activity
 * component; the class declares nothing itself.
 */
public abstract class ScreenContracts implements
        HomeActivityInjector,
        CreateUpdateKarteComponent,
        SplashActivityComponent,
        UploadActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {}

package app.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base dialog fragment that wraps its context through a component manager and injects
 * PickerDialogFragment once on attach.
 */
abstract class InjectedFragment extends RxAppCompatDialogFragment implements GeneratedComponentManagerHolder {


  private ContextWrapper componentContext;
  private boolean hasContext;
  private boolean injected;
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();

  InjectedFragment() {
    // This flag lets inject run at most once, although both onAttach overloads call it.
    injected = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity that the existing component context was
    // built for.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is created on first use only. Later calls keep that first context and its flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager that manages the components in Hilt. The component manager is
   * cached in this fragment, so on the first call we call {@link #createComponentManager()} to get
   * the component manager and save it. This is to reduce the overhead of creating the manager
   * multiple times. Subsequent calls will just return the stored instance.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the fast path see a fully built manager, and
    // the lock makes createComponentManager run only once.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This is used to get the Generated component in Hilt. Subclasses
   * can override this to provide custom creating behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any context is available, this returns null instead of building a wrapper.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call never injects twice.
      injected = true;
      ((FragmentComponent) generatedComponent()).inject(UnsafeCasts.<PickerDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater so that it uses the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

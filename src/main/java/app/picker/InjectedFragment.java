package app.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base dialog fragment that wraps its context through a component manager and injects
 * PickerDialogFragment once on attach.
 */
abstract class InjectedFragment extends AppCompatDialogFragment implements P4.c_2{


  private ContextWrapper componentContext;
  private boolean hasContext;
  private boolean injected;
  private volatile N4.f_2 cachedComponentManager;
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
    P4.d_2.c(
        componentContext == null || N4.f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is created on first use only. Later calls keep that first context and its flag.
    if (componentContext == null) {
      componentContext = N4.f_2.b(super.getContext(), this);
      hasContext = J4.a_2.a(super.getContext());
    }
  }

  /**
   * Returns the component manager that manages the components in Hilt. The component manager is
   * cached in this fragment, so on the first call we call {@link #createComponentManager()} to get
   * the component manager and save it. This is to reduce the overhead of creating the manager
   * multiple times. Subsequent calls will just return the stored instance.
   */
  public final N4.f_2 componentManager() {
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
  protected N4.f_2 createComponentManager() {
    return new N4.f_2(this);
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
    return M4.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call never injects twice.
      injected = true;
      ((FragmentComponent) generatedComponent()).inject((PickerDialogFragment) P4.e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater so that it uses the component context.
    return inflater.cloneInContext(N4.f_2.c(inflater, this));
  }
}

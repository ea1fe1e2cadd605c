package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import r5.l_2;

public abstract class ViewModelCreator {

  public static final ViewModel create(
      final ViewModelProvider.Factory factory, final x5.b_2 modelClass,
      final ViewModelExtras extras) {
    l_2.f(factory, "factory");
    l_2.f(modelClass, "modelClass");
    l_2.f(extras, "extras");
    // The newest overload is tried first. AbstractMethodError means the factory lacks it, so each
    // catch steps down to an older overload.
    try {
      return factory.create(modelClass, extras);
    } catch (final AbstractMethodError ignored) {
      // Fall back to the older create overloads.
      try {
        return factory.create(p5.a_2.a(modelClass), extras);
      } catch (final AbstractMethodError ignore) {
        // The last fallback drops the extras entirely.
        return factory.create(p5.a_2.a(modelClass));
      }
    }
  }
}

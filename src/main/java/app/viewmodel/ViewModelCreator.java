/*
 * Creates a ViewModel from a factory, trying three create overloads in turn: KClass with extras,
 * then Class with extras, then Class alone. An AbstractMethodError, raised when a factory lacks
 * that overload, moves on to the next attempt.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class ViewModelCreator {

  public static final ViewModel create(
      final ViewModelProvider.Factory factory, final KClass modelClass,
      final ViewModelExtras extras) {
    Intrinsics.checkNotNullParameter(factory, "factory");
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    Intrinsics.checkNotNullParameter(extras, "extras");
    try {
      return factory.create(modelClass, extras);
    } catch (final AbstractMethodError ignored) {
      // Fall back to the older create overloads.
      try {
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
      } catch (final AbstractMethodError ignore) {
        // This final attempt drops the extras entirely.
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass));
      }
    }
  }
}

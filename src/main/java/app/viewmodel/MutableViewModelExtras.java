/*
 * A writable ViewModelExtras backed by the inherited LinkedHashMap. Constructors copy the entries
 * of other extras, get reads the map and set writes to it.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Mutable extras, used to provide extra data. */
public final class MutableViewModelExtras extends ViewModelExtras {

  public MutableViewModelExtras() {
    // Mask bit 1 makes the synthetic constructor use EmptyExtras.EMPTY, so a no-arg instance
    // starts empty.
    this(null, 1, null);
  }

  public MutableViewModelExtras(ViewModelExtras initialExtras) {
    Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
    getMap().putAll(initialExtras.getMap());
  }

  public MutableViewModelExtras(ViewModelExtras viewModelExtras, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? EmptyExtras.EMPTY : viewModelExtras);
  }


  @Override
  public <T> T get(final ExtrasKey<T> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // An unchecked cast returns the stored value as the key's type; a key that is absent yields
    // null.
    return (T) getMap().get(key);
  }

  /** set the extra for the provided <var>key</var>. */
  public final <T> void set(final ExtrasKey<T> key, final T extra) {
    Intrinsics.checkNotNullParameter(key, "key");
    getMap().put(key, extra);
  }
}

package app.viewmodel;

import r5.g_2;
import r5.l_2;

/** Mutable extras, used to provide extra data. */
public final class MutableViewModelExtras extends ViewModelExtras {

  public MutableViewModelExtras() {
    // Bit 1 of the mask is set, so the three-argument constructor replaces the null with
    // EmptyExtras.EMPTY.
    this(null, 1, null);
  }

  public MutableViewModelExtras(ViewModelExtras initialExtras) {
    l_2.f(initialExtras, "initialExtras");
    // Entries are copied once here. Later changes to initialExtras are not seen by this object.
    getMap().putAll(initialExtras.getMap());
  }

  public MutableViewModelExtras(ViewModelExtras viewModelExtras, int i, g_2 defaultConstructorMarker) {
    this((i & 1) != 0 ? EmptyExtras.EMPTY : viewModelExtras);
  }


  @Override
  public <T> T get(final ExtrasKey<T> key) {
    l_2.f(key, "key");
    // Unchecked cast. A value stored through set under the same key comes back as T.
    return (T) getMap().get(key);
  }

  /** set the extra for the provided <var>key</var>. */
  public final <T> void set(final ExtrasKey<T> key, final T extra) {
    l_2.f(key, "key");
    getMap().put(key, extra);
  }
}

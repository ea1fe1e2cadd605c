package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extra information that could be provided to a view model.
 */
public abstract class ViewModelExtras {

  /**
   * Insertion-ordered backing map. getMap returns this same instance, so writes through it change
   * these extras directly.
   */
  private final Map<ExtrasKey<?>, Object> map = new LinkedHashMap<>();

  /**
   * Returns the extra that the provided <var>key</var> maps to, or {@code null} if the
   * key isn't present.
   *
   * @param key the key of a value to return.
   */
  public abstract <T> T get(ExtrasKey<T> key);

  /** Map of which this object is a facade. */
  public final Map<ExtrasKey<?>, Object> getMap() {
    return map;
  }

  /** Empty extras that always returns {@code null} for extras requested. */
  public static final class EmptyExtras extends ViewModelExtras {
    /** Only instance of the empty extras. */
    public static final EmptyExtras EMPTY = new EmptyExtras();

    /**
     * The private constructor keeps EMPTY the only instance.
     */
    private EmptyExtras() {
    }

    @Override
    public <T> T get(final ExtrasKey<T> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return null;
    }
  }

  /** Key type for {@link ViewModelExtras} mappings. */
  public interface ExtrasKey<T> {
  }
}

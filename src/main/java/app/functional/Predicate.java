package app.functional;

/**
 * A test on one value, used by the collection helpers (app.support.CollectionUtils).
 */
public interface Predicate<T> {
    boolean apply(T t);
}

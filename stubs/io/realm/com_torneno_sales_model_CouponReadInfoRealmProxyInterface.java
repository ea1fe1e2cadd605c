/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * {@code com.torneno.sales.model.CouponReadInfo} (the processor and Realm's native core are not used on a desktop
 * JVM). Written from the app's callers: the realmGet$/realmSet$ accessors the model implements.
 */
public interface com_torneno_sales_model_CouponReadInfoRealmProxyInterface {
    String realmGet$couponId();

    void realmSet$couponId(String value);

    boolean realmGet$read();

    void realmSet$read(boolean value);
}

/*
 * Lets an object be given its LifecycleHost through one attach call.
 */
package app.lifecycle;

public interface LifecycleAware {

    void attach(LifecycleHost lifecycleHost);
}

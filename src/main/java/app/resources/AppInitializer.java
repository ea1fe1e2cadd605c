/*
 * Declares the single initialize callback, which receives the JinsApplication; ServiceContracts
 * implements it.
 */
package app.resources;

import com.torneno.sales.JinsApplication;

public interface AppInitializer {

    void initialize(JinsApplication application);
}

/*
 * Injection entry point: inject fills CreateUpdateKarteActivity's @Inject fields and is called
 * once from the base class's inject.
 */
package com.torneno.sales.presentation.karte.create_update;

public interface CreateUpdateKarteComponent {


    void inject(CreateUpdateKarteActivity activity);


}

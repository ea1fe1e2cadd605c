package com.torneno.sales.presentation.karte.create_update;

/**
 * View model of the prescription create/update form as its binding (KarteCreateUpdateBinding)
 * observes it: the form's view model of CreateUpdateKarteActivity.
 */
public abstract class KarteCreateUpdateViewModel extends BaseKarteViewModel {
}

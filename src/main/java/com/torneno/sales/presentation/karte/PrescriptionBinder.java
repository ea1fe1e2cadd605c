/*
 * Empty marker interface; PrescriptionViewHolder implements it so its KarteViewModel can take the
 * holder.
 */
package com.torneno.sales.presentation.karte;

public interface PrescriptionBinder {
}

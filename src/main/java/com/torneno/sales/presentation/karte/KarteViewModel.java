package com.torneno.sales.presentation.karte;

import androidx.lifecycle.C_2;

import com.torneno.sales.model.Prescription;

/**
 * One instance per card holder. prescriptionData is the value each holder observes to fill its
 * card.
 */
public class KarteViewModel extends androidx.databinding.a_2 {
    public C_2 getPrescriptionData() {
        return prescriptionData;
    }

    private final PrescriptionBinder binder;

    private C_2 prescriptionData = new C_2();

    public void setPrescription(Prescription prescription) {
        prescriptionData.j(prescription);
    }


    public KarteViewModel(PrescriptionBinder binder) {
        this.binder = binder;
    }

}

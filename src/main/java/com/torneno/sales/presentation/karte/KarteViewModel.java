/*
 * Holds one prescription in LiveData for a card holder. setPrescription replaces it with setValue,
 * so it must be called on the main thread, and observers then receive the new record. The binder
 * is stored when the view model is built.
 */
package com.torneno.sales.presentation.karte;

import androidx.lifecycle.MutableLiveData;

import com.torneno.sales.model.Prescription;

public class KarteViewModel extends androidx.databinding.BaseObservable {
    public MutableLiveData getPrescriptionData() {
        return prescriptionData;
    }

    private final PrescriptionBinder binder;

    private MutableLiveData prescriptionData = new MutableLiveData();

    public void setPrescription(Prescription prescription) {
        prescriptionData.setValue(prescription);
    }


    public KarteViewModel(PrescriptionBinder binder) {
        this.binder = binder;
    }

}

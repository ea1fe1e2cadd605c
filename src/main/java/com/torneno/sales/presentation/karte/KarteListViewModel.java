/*
 * Loads the prescription list when a view attaches and publishes the result as LiveData. attach
 * casts the host to KarteView, stores it and starts the request right away. The request runs on
 * the io scheduler, is delivered on the main thread and ends with the view's Rx lifecycle. A null
 * or empty list sets emptyState to true; otherwise emptyState becomes false and the list is
 * published.
 */
package com.torneno.sales.presentation.karte;

import app.api.PrescriptionRepository;
import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;
import app.resources.StringIds;
import rx.ApiObserver;
import app.support.CollectionUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torneno.sales.model.KarteResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class KarteListViewModel extends androidx.databinding.BaseObservable implements LifecycleAware {
    private KarteView view;
    private final PrescriptionRepository repository;
    private final MutableLiveData emptyState = new MutableLiveData();
    private final MutableLiveData prescriptionList = new MutableLiveData();

    public KarteListViewModel(PrescriptionRepository repository) {
        this.repository = repository;
    }

    /**
     * view must already be set, as attachView ensures, because the chain reads its Rx lifecycle.
     */
    private void loadKarte() {
        repository
                .getPrescription()
                .compose(view.getRxLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    public void handleResponse(KarteResponse response) {
                        super.onNext(response);
                        // When the list is empty, prescriptionList keeps whatever value it held
                        // before.
                        if (CollectionUtils.isNullOrEmpty(response.getPrescriptions())) {
                            setEmptyState(true);
                        } else {
                            setEmptyState(false);
                            setPrescriptionList(response.getPrescriptions());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is shown under the tag "dialog_error".
                        view.showDialog(StringIds.errorDialogTitle, StringIds.errorDialogMessage, "dialog_error");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emission is sent through handleResponse, so each item must be a
                        // KarteResponse.
                        handleResponse((KarteResponse) o);
                    }
                });


    }

    private void setEmptyState(Boolean b){
        emptyState.setValue(b);
    }

    private void setPrescriptionList(List prescriptions) {
        prescriptionList.setValue(prescriptions);
    }

    public LiveData getEmptyState() {
        return emptyState;
    }

    public LiveData getPrescriptions() {
        return prescriptionList;
    }

    @Override
    public void attach(LifecycleHost host) {
        // The host must be a KarteView, or the cast throws ClassCastException.
        attachView((KarteView) host);
    }

    public void attachView(KarteView view) {
        // Each attach starts a new load.
        this.view = view;
        loadKarte();
    }
}

package com.torneno.sales.presentation.karte;

import app.api.PrescriptionRepository;
import app.lifecycle.LifecycleAware;
import app.resources.StringResIds;
import rx.BaseObserver;
import app.support.CollectionUtils;

import androidx.lifecycle.A_2;
import androidx.lifecycle.C_2;

import com.torneno.sales.model.KarteResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads prescriptions once per attachView call and exposes emptyState and the list for binding.
 */
public class KarteListViewModel extends androidx.databinding.a_2 implements LifecycleAware {
    private KarteView view;
    private final PrescriptionRepository repository;
    private final C_2 emptyState = new C_2();
    private final C_2 prescriptionList = new C_2();

    public KarteListViewModel(PrescriptionRepository repository) {
        this.repository = repository;
    }

    /**
     * The view must already be set, because its lifecycle transformer ends the subscription with
     * the screen. Data is fetched on the io scheduler and handled on the main thread, where the
     * view is touched.
     */
    private void loadKarte() {
        repository
                .getPrescription()
                .compose(view.getRxLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    public void handleResponse(KarteResponse response) {
                        super.onNext(response);
                        // A null or empty list only sets emptyState; the previous list value is
                        // left as it was.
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
                        // Any failure shows the error dialog tagged "dialog_error" and changes
                        // neither emptyState nor the list.
                        view.showDialog(StringResIds.errorDialogTitle, StringResIds.errorDialogMessage, "dialog_error");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((KarteResponse) o);
                    }
                });


    }

    private void setEmptyState(Boolean b){
        emptyState.j(b);
    }

    private void setPrescriptionList(List prescriptions) {
        prescriptionList.j(prescriptions);
    }

    public A_2 getEmptyState() {
        return emptyState;
    }

    public A_2 getPrescriptions() {
        return prescriptionList;
    }

    public void attachView(KarteView view) {
        // Order matters: the view is stored before loadKarte dereferences it. Each call starts a
        // new request.
        this.view = view;
        loadKarte();
    }
}

/*
 * Turns each new QR scan into one of two network lookups and announces the outcome on the default
 * EventBus. The callback from getScanResult filters out repeated codes through lastScannedCode.
 * Codes accepted by CouponQrUtils.isHkCouponCode go to the warranty-linking call, and all other
 * codes are reformatted into a product code for the product detail call. Both requests run on the
 * io scheduler, deliver on the main thread and are bound to the view's Rx lifecycle, so view must
 * be set through attach or setView before the first scan arrives. Success posts a scan event for a
 * screen to react to, and failure shows an error dialog on the view.
 */
package com.torneno.sales.presentation.qrcode;

import app.analytics.AnalyticsTracker;
import app.api.FeedRepository;
import app.api.WarrantyRepository;
import app.events.ClaimTicketEvent;
import app.events.ScanProductEvent;
import app.events.ScanWarrantyEvent;
import app.lifecycle.LifecycleHost;
import app.resources.StringIds;
import rx.ApiObserver;
import app.support.CouponQrUtils;
import app.support.ErrorMessages;
import app.support.GsonParser;

import android.text.TextUtils;
import android.widget.Toast;

import com.torneno.sales.model.LinkedWarrantyResponse;
import com.torneno.sales.model.Product;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;
import timber.log.Timber;

public class QrCodeScanPresenter extends QrCodeViewModel {
    private final FeedRepository productRepository;
    private final WarrantyRepository warrantyRepository;
    private final GsonParser errorMapper;
    private final AnalyticsTracker analytics;

    /**
     * Holds the last code acted on. Because it starts as the empty string, a blank scan is ignored
     * and the first non-blank one passes. Failed lookups do not reset it, so rescanning the same
     * code does nothing until a different code is scanned or setCode is called.
     */
    private String lastScannedCode = "";
    private QrCodeView view;

    public QrCodeScanPresenter(FeedRepository productRepository,
                               WarrantyRepository warrantyRepository,
                               GsonParser errorMapper,
                               AnalyticsTracker analytics) {

        this.productRepository = productRepository;
        this.warrantyRepository = warrantyRepository;
        this.errorMapper = errorMapper;
        this.analytics = analytics;
    }

    @Override
    public void attach(LifecycleHost host) {
        // The host must implement QrCodeView, otherwise this cast throws ClassCastException.
        setView((QrCodeView) host);
    }

    public void setView(QrCodeView view) {
        this.view = view;
    }

    @Override
    public void setCode(String code) {
        lastScannedCode = code;
    }

    @Override
    public BarcodeCallback getScanResult() {
        return new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult scanResult) {
                // Trimming first means the same code with stray whitespace around it still counts
                // as a repeat.
                String code = scanResult.getText().trim();

                if (code != null && !lastScannedCode.equals(code)) {
                    setCode(code);
                    Toast.makeText(view.getContext(), code, Toast.LENGTH_SHORT).show();

                    // Coupon codes skip formatCouponNumber entirely and go straight to warranty
                    // linking; only the remaining codes are turned into product codes.
                    if (CouponQrUtils.isHkCouponCode(code)) {
                        loadLinkedWarranty(code);
                        return;
                    }

                    String productCode = CouponQrUtils.formatCouponNumber(code);
                    // An empty formatted code means the scan is not a usable product code, so no
                    // request is sent and the dialog gets the productScanError text with an empty
                    // detail string.
                    if (TextUtils.isEmpty(productCode)) {
                        view.showApiErrorDialog(view.getContext().getString(StringIds.productScanError), "");
                        return;
                    }

                    loadProduct(productCode);
                }
            }

            @Override
            public void possibleResultPoints(List list) {

            }
        };
    }

    /**
     * Here code is the formatted product code, and it is the value the analytics event and
     * ScanProductEvent carry.
     */
    private void loadProduct(String code) {
        productRepository.getDetail(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.getRxLifecycle()).subscribe(new ApiObserver(view.getContext(), errorMapper) {
            @Override
            public void onApiError(Throwable e) {
                Timber.e(e, "onError");
                // Passes the productScanError text as the default to
                // ErrorMessages.extractErrorMessage; the raw exception string goes into the dialog
                // as the detail.
                String messageDetail = ErrorMessages.extractErrorMessage(errorMapper, e, view.getContext().getString(StringIds.productScanError));
                view.showApiErrorDialog(messageDetail, e.toString());
            }

            public void onProduct(Product product) {
                super.onNext(product);

                analytics.trackEvent(AnalyticsTracker.EventData.scanProductEvent(code));
                EventBus.getDefault().post(new ScanProductEvent(code));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onNext(Object o) {
                // Emissions arrive untyped, so each one is cast to Product and routed to
                // onProduct.
                onProduct((Product) o);
            }
        });
    }

    private void loadLinkedWarranty(String code) {
        // With the retrofit Result wrapper, transport failures arrive through onNext as
        // result.isError() rather than onApiError, and HTTP error statuses arrive as ordinary
        // responses that the switch below handles.
        warrantyRepository.linkWarrantyCards(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(view.getRxLifecycle()).subscribe(new ApiObserver(view.getContext(), errorMapper) {
            @Override
            public void onApiError(Throwable e) {
                Timber.e(e, "onError");
                String messageDetail = view.getContext().getString(StringIds.warrantyLinkError);
                view.showApiErrorDialog(messageDetail, e.toString());
            }

            public void onResult(Result result) {
                super.onNext(result);

                if (result.isError()) {
                    Throwable error = result.error();
                    Timber.e(error, "onNext");
                    String messageDetail = view.getContext().getString(StringIds.warrantyLinkError);
                    view.showApiErrorDialog(messageDetail, error.toString());
                    return;
                }

                // At this point code is still the scanned code from the enclosing method; the
                // local declared next holds the HTTP status and shadows it from there on. The scan
                // is tracked for every non-error result, including 404 and other statuses.
                analytics.trackEvent(AnalyticsTracker.EventData.scanWarrantyEvent(code));
                Response response = result.response();
                int code = response.code();

                // Example: status 404 shows the warrantyNotFound message, while 500 falls to
                // default and shows warrantyLinkUnexpectedError; both pass the response's toString
                // as the detail.
                switch (code) {
                    case 200:
                        LinkedWarrantyResponse linkedWarranty = (LinkedWarrantyResponse) response.body();
                        String type = linkedWarranty.type;

                        // Only the two type strings are accepted; any other value, null included,
                        // throws IllegalArgumentException from inside this callback.
                        if ("warranty_card".equals(type)) {
                            EventBus.getDefault().post(ScanWarrantyEvent.INSTANCE);
                        } else if ("claim_ticket".equals(type)) {
                            EventBus.getDefault().post(ClaimTicketEvent.INSTANCE);
                        } else {
                            throw new IllegalArgumentException("expected value of linked warranty response was not found.");
                        }
                        break;
                    case 404:
                        String messageDetail = view.getContext().getString(StringIds.warrantyNotFound);
                        view.showApiErrorDialog(messageDetail, response.toString());
                        break;
                    default:
                        String defaultMessage = view.getContext().getString(StringIds.warrantyLinkUnexpectedError);
                        view.showApiErrorDialog(defaultMessage, response.toString());
                        break;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onNext(Object o) {
                onResult((Result) o);
            }
        });
    }
}

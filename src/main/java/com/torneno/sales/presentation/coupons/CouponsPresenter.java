/*
 * Loads every page of the coupon list, merges read-status records into it, drops expired coupons
 * and hands the rest to the view through a new adapter. attachView stores the view, clears the
 * coupons field and starts loadCoupons. fetchPage follows the X-Cursor response header page by
 * page, and handlePage appends each page body to the coupons field, which currentCoupons then
 * returns. The paged list is zipped with the read-info list and handled on the main thread. A
 * failure on any page ends the stream and shows an API error dialog.
 */
package com.torneno.sales.presentation.coupons;

import app.resources.StringIds;

import app.analytics.AnalyticsTracker;

import app.api.CouponListRepository;
import app.api.CouponRepository;

import app.support.CollectionUtils;
import app.support.DateUtils;
import app.support.ErrorMessages;
import app.support.GsonParser;

import com.torneno.sales.model.Coupon;
import com.torneno.sales.model.CouponReadInfo;
import com.torneno.sales.model.CouponsResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import logging.Logger;

import app.lifecycle.LifecycleHost;

import rx.ApiObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.adapter.rxjava2.Result;

public class CouponsPresenter extends CouponsViewModel {
    private final CouponListRepository couponRepository;
    private final CouponRepository readInfoRepository;
    private final GsonParser errorHandler;
    private CouponsView view;
    /**
     * Holds pages appended during loading; showCoupons then replaces it with the unexpired list,
     * and attachView resets it before each load.
     */
    private List<Coupon> coupons = new ArrayList<>();
    private final AnalyticsTracker adapterDependencies;

    public CouponsPresenter(
            CouponListRepository couponRepository,
            CouponRepository readInfoRepository,
            GsonParser errorHandler,
            AnalyticsTracker adapterDependencies) {
        this.couponRepository = couponRepository;
        this.readInfoRepository = readInfoRepository;
        this.errorHandler = errorHandler;
        this.adapterDependencies = adapterDependencies;
    }

    /**
     * クーポン一覧を取得して順次表示する
     */
    private void loadCoupons() {
        // Dismissed again in both onNext and handleError, so the dialog closes on either outcome.
        view.showProgressDialog();
        // Zip waits for one item from each source, the fully paged coupon list and the read-info
        // list, before merging them. The map step ignores the final page response it receives and
        // emits the accumulated field instead.
        Observable.zip(fetchPage(null)
                .map(this::currentCoupons),
                readInfoRepository.getCoupons(),
                this::mergeCouponsAndReadInfo
        )
                .compose(view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<Coupon>>(view.getContext(), errorHandler) {
                    @Override
                    public void onNext(List<Coupon> coupons) {
                        super.onNext(coupons);
                        view.dismissProgressDialog();
                        // Runs before the expiry filter in showCoupons, so expired coupons in the
                        // merged list are passed here too.
                        markCouponsRead(coupons);
                        showCoupons(coupons);
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        view.dismissProgressDialog();
                        Logger.error(throwable, "onError");
                        // Falls back to the default error string resource when no message can be
                        // extracted; the throwable's text is passed as the second argument.
                        view.showApiErrorDialog(ErrorMessages.extractErrorMessage(errorHandler, throwable, view.getContext().getString(StringIds.defaultErrorMessage)), throwable.toString());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * クーポン一覧を取得してcouponsにセットするstreamの作成
     */
    private Observable<Result<CouponsResponse>> fetchPage(String cursor) {
        // Each page switches into handlePage, which may start the next request, so the stream
        // emits the response of the first page that has no cursor, after all earlier pages were
        // appended.
        return ((Observable<Result<CouponsResponse>>) couponRepository.listCoupons(cursor))
                .switchMap(this::handlePage);
    }

    private ObservableSource<Result<CouponsResponse>> handlePage(Result<CouponsResponse> response) {
        // A transport failure (isError) and a non-successful HTTP response both end the stream
        // with an error; pages appended before that stay in the field.
        if (response.isError()) {
            Logger.error(response.error(), "myCouponCards");
            return Observable.error(response.error());
        } else if (!response.response().isSuccessful()) {
            return Observable.error(new HttpException(response.response()));
        } else {
            // A successful response with a null body adds nothing but still follows its cursor.
            if (response.response().body() != null) {
                coupons.addAll(response.response().body().coupons);
            }
            // Example: page one carries X-Cursor, so fetchPage runs with that value; page two has
            // no header, so recursion stops and page two is emitted with just.
            String cursor = response.response().headers().get("X-Cursor");
            return cursor == null ? Observable.just(response) : fetchPage(cursor);
        }
    }

    /**
     * The response argument is ignored; this works because only the final page reaches the map
     * step, after every page was appended.
     */
    private List<Coupon> currentCoupons(Result<CouponsResponse> response) {
        return coupons;
    }

    /**
     * 表示されたクーポンを既読にする
     */
    private void markCouponsRead(List<Coupon> coupons) {
        // Null or empty lists skip the repository call.
        if (CollectionUtils.isNullOrEmpty(coupons)) {
            return;
        }
        // The result is ignored; the bare ApiObserver just subscribes, and the lifecycle
        // transformer ties the call to the view.
        readInfoRepository.getCouponsByIds(coupons)
                .compose(view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>());
    }

    /**
     * クーポン一覧をadapterに設定して表示
     *
     * @param coupons クーポン一覧
     */
    private void showCoupons(List<Coupon> coupons) {
        // With no unexpired coupons the field becomes empty and no adapter is set.
        this.coupons = filterExpired(coupons);
        if (!CollectionUtils.isNullOrEmpty(this.coupons)) {
            // A fresh adapter is built on each load, sharing both repositories and the analytics
            // tracker.
            CouponStackAdapter adapter =
                    new CouponStackAdapter(view.getContext(), couponRepository, readInfoRepository, adapterDependencies);
            adapter.updateData(this.coupons);
            view.setCouponAdapter(adapter);
        }
        notifyChange();
    }

    /**
     * クーポン一覧から表示期限を過ぎたクーポンを除外する
     */
    private List<Coupon> filterExpired(List<Coupon> coupons) {
        // One timestamp is taken so every coupon is compared against the same instant.
        Date now = DateUtils.now();

        return CollectionUtils.filter(coupons, coupon -> !coupon.isExpired(now));
    }

    @Override
    public void attach(LifecycleHost view) {
        // The host must be a CouponsView, or this cast throws ClassCastException.
        attachView((CouponsView) view);
    }

    @Override
    public boolean isCouponListEmpty() {
        // Reflects appended pages while loading and the unexpired list once showCoupons has run.
        return CollectionUtils.isNullOrEmpty(coupons);
    }

    public void attachView(CouponsView view) {
        this.view = view;
        // Clearing first keeps pages from an earlier attach out of the new list.
        coupons = new ArrayList<>();
        loadCoupons();
    }

    /**
     * クーポン一覧とクーポン使用状況を統合する
     *
     * @param coupons  クーポン一覧
     * @param readInfo クーポン使用情報一覧
     * @return クーポン使用状況を含めたクーポン一覧
     */
    private List<Coupon> mergeCouponsAndReadInfo(List<Coupon> coupons, List<CouponReadInfo> readInfo) {
        // Each coupon first gets a read-info built from itself, then any entry with an equal
        // coupon id replaces it; with duplicate ids the last match wins. Example: coupons A and B
        // with read-info only for B leave A with its default. The list is changed in place and
        // returned.
        if (!CollectionUtils.isNullOrEmpty(coupons)) {
            for (Coupon c : coupons) {
                c.setReadInfo(CouponReadInfo.createFromCoupon(c));
                for (CouponReadInfo ri : readInfo) {
                    if (c.getReadInfo().getCouponId().equals(ri.getCouponId())) {
                        c.setReadInfo(ri);
                    }
                }
            }
        }

        return coupons;
    }
}

/*
 * Backs the product detail screen: it loads a product and the feeds for its type code off the main
 * thread, wraps each feed as a FeedItem, and binds both to a header pager adapter and a feed
 * adapter handed to the attached ProductView. initView, reached through attachView, must run
 * before loadProduct or any clip or delete call, because it creates the adapters and stores the
 * view they use. Most getters read either the product or the color at selectedColorIndex in
 * product.colors, and return empty strings, false, zero or an empty list before a product is
 * bound. notifyChange fires property id 0, which makes the callback registered in initView reload
 * the header images for the current color.
 */
package com.torneno.sales.presentation.product;

import app.resources.StringIds;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.api.FeedRepository;
import app.api.ItemRepository;
import app.api.TrackedRepository;
import common.ProductWithSnaps;
import app.feed.ui.FeedAdapter;
import app.feed.ui.FeedItem;
import app.feed.ui.FeedItemImpl;
import app.feed.ui.StringPagerAdapter;
import logging.Logger;
import rx.ApiObserver;
import app.support.CallbackHolder;
import app.support.CollectionUtils;
import app.support.ErrorMessages;
import app.support.FragmentNavigator;
import app.support.GsonParser;
import app.support.TextFormats;

import com.torneno.sales.model.Feed;
import com.torneno.sales.model.FrameColorInfo;
import com.torneno.sales.model.Product;
import com.torneno.sales.model.Stock;
import com.torneno.sales.presentation.store_map.StoreMapFragment;
import com.torneno.sales.presentation.upload.UploadActivity;
import com.torneno.sales.widget.FrameColorsLayout;

import app.lifecycle.LifecycleHost;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductDetailPresenter extends ProductViewModel {

    /**
     * Alias of this, used inside the anonymous property callback in initView to reach the view
     * field.
     */
    private final ProductDetailPresenter self = this;

    private final FeedRepository productRepository;
    private final ItemRepository snapRepository;
    private final TrackedRepository clipRepository;
    private final GsonParser errorMessageProvider;

    /**
     * Last pager position reported through onPageSelected; starts at the first page.
     */
    private int currentPage = 0;

    private FeedAdapter snapsAdapter;
    private String productCode;
    /**
     * False from initView until a product is bound, either by bindProduct or by the cached branch
     * of loadProduct; isLoaded reports it.
     */
    private boolean loaded;

    private ProductView view;

    private StringPagerAdapter header;
    private Product product;
    /**
     * Feed items of the bound product in adapter order; indexOfFeed searches it and the clip
     * handlers edit its entries in place.
     */
    private List<FeedItem> snapList;
    /**
     * Must be non-null, together with product, for loadProduct to reuse cached data;
     * hasRecommendations treats null as having none.
     */
    private List recommendations;
    /**
     * Position in product.colors of the color being shown; getSelectedColor and most getters index
     * with it, so it must stay within that list.
     */
    private int selectedColorIndex;
    private FragmentNavigator navigator;

    /**
     * Relays pager positions from onPageSelected to whatever listener onPagerEvent registered.
     */
    private final CallbackHolder pagerTracker;

    public ProductDetailPresenter(FeedRepository productRepository,
                                  ItemRepository snapRepository,
                                  TrackedRepository clipRepository,
                                  GsonParser errorMessageProvider) {
        this.productRepository = productRepository;
        this.snapRepository = snapRepository;
        this.clipRepository = clipRepository;
        this.errorMessageProvider = errorMessageProvider;
        this.pagerTracker = new CallbackHolder();
    }

    /**
     * Mapping step for loadProduct: rebuilds the pair with every raw Feed wrapped in a
     * FeedItemImpl, keeping the product and the feed order unchanged.
     */
    private Function toSnapDetails() {
        return new Function<ProductWithSnaps, ProductWithSnaps>() {
            @Override
            public ProductWithSnaps apply(ProductWithSnaps pair) {
                final List<FeedItem> feeds = new ArrayList<>();
                for (final Feed feed : (List<Feed>) pair.feeds) {
                    feeds.add(new FeedItemImpl(feed));
                }
                return ProductWithSnaps.of((Product) pair.product, feeds);
            }
        };
    }

    /**
     * Stores the loaded data, picks the color whose code matches the requested productCode, then
     * fills the header with that color's images and the feed adapter with the snaps before handing
     * both to the view. notifyChange comes last so bound views read a complete state and the
     * header callback refreshes with the chosen color.
     */
    private void bindProduct(final Product product, final List<FeedItem> snaps) {
        this.product = product;
        this.snapList = snaps;
        Logger.debug("product: %s", product);
        for (final FeedItem s : snaps) {
            Logger.debug("snaps - feed: %s", s);
        }
        selectedColorIndex = product.indexOf(productCode);
        header.setItems(getImageUrls3());
        view.setupHeader(header);
        snapsAdapter.setFeeds(snaps);
        view.setupSnaps(snapsAdapter);
        loaded = true;
        notifyChange();
    }

    private String getFrameCode() {
        // Takes the last dash-separated segment of the selected color's code, for example
        // "AB-12-05" gives "05"; a code made only of dashes splits into an empty array and gives
        // an empty string.
        final String[] codes = getTypeColorCode().split("-");
        final int length = codes.length;
        if (length == 0) {
            return "";
        }
        return codes[length - 1];
    }

    private String getFrameDescription() {
        // Front and temple frame text, one per line.
        return product.frame_front + "\n" + product.frame_temple;
    }

    /**
     * Image URLs of the selected color for the header pager, or an empty list before a product is
     * bound.
     */
    private List getImageUrls3() {
        if (product != null) {
            return getSelectedColor().getImageUrls();
        }
        return Collections.emptyList();
    }

    /**
     * Null before a product is bound; callers either check product first or handle null, as
     * getStockDescription does.
     */
    private FrameColorInfo getSelectedColor() {
        if (product == null) {
            return null;
        }
        return product.colors.get(selectedColorIndex);
    }

    private int indexOfFeed(final int feedId) {
        // Position of the first snap whose feed has this id; the clip handlers treat a negative
        // result as no match.
        return CollectionUtils.indexOfFirst(snapList, item -> ((FeedItem) item).getFeed().feed_id == feedId);
    }

    /**
     * Pairs the product with the feed stream requested by its type code; zip emits one pair per
     * feed result, each carrying the same product.
     */
    private ObservableSource fetchProductWithFeeds(final Product product) {
        return Observable.zip(Observable.just(product), productRepository.getFeed(product.type_code, null),
                ProductWithSnaps::of);
    }

    @Override
    public String getSize() {
        if (product != null) {
            return product.size;
        }
        return "";
    }

    @Override
    public String getStyle() {
        if (product != null) {
            return product.style;
        }
        return "";
    }

    @Override
    public boolean hasRecommendations() {
        return !CollectionUtils.isNullOrEmpty(recommendations);
    }

    @Override
    public boolean isVtoAvailable() {
        if (product == null) {
            return false;
        }
        return getSelectedColor().vto_flag;
    }

    @Override
    public boolean isNew() {
        if (product == null) {
            return false;
        }
        return getSelectedColor().new_flag;
    }

    @Override
    public boolean isOnSale() {
        if (product == null) {
            return false;
        }
        return getSelectedColor().sale_flag;
    }

    @Override
    public boolean isSnapsEmpty() {
        // True when no adapter exists yet or it holds no feeds.
        if (snapsAdapter == null || snapsAdapter.getFeeds().isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public void onColorSelected(FrameColorsLayout frameColorsLayout, int index) {
        // Switches the shown color; notifyChange makes the initView callback reload the header
        // images for the new color and rebinds the getters that read it.
        Logger.debug("onColorSelected: %d, %s", index, getColors().get(index).color_name);
        selectedColorIndex = index;
        notifyChange();
    }

    @Override
    public void onPageSelected(int position) {
        // Records the page and forwards the position to the listener set through onPagerEvent.
        currentPage = position;
        pagerTracker.dispatchValue(position);
    }

    @Override
    public void onCameraClick(View view) {
        this.view.onProductCameraSelect(getTypeColorCode());
    }

    @Override
    public void setFeedClipped(final int feedId, final boolean clipped) {
        // The index is looked up once, before the request, so the handlers below update the item
        // that held this feed at call time.
        final int index = indexOfFeed(feedId);
        final Observable observable;
        // true goes to fetchTracked and false to fetch; either way only completion or error
        // matters, because elements are ignored below.
        if (clipped) {
            observable = clipRepository.fetchTracked(feedId);
        } else {
            observable = clipRepository.fetch(feedId);
        }

        // The request runs on the io scheduler, is bound to the view lifecycle and reports on the
        // main thread, where the list and adapter may be touched.
        observable.ignoreElements().subscribeOn(Schedulers.io())
                .compose(view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(view.getContext(), errorMessageProvider) {

                    public void handleResult(Void aVoid) {
                        super.onNext(aVoid);
                        if (index < 0) {
                            Logger.warn("onFeedClipped: index not found. something wrong.");
                            return;
                        }
                        // The new clip state is stored first because the next line derives the
                        // count from it: clipping with a count of 3 gives 4, unclipping from 3
                        // gives 2.
                        snapList.get(index).getFeed().setClipped(clipped);
                        // Keep the clip count in step with the new clip state.
                        snapList.get(index).setClipsCount(snapList.get(index).getFeed().getClipped() ? snapList.get(index).getClipsCount() + 1 : snapList.get(index).getClipsCount() - 1);
                        snapsAdapter.notifyItemChanged(index);
                    }

                    @Override
                    public void handleError(Throwable error) {
                        Logger.error("onFeedClipped(%d, %s) onError", feedId, clipped);
                        // A not-found error shows no dialog and instead clears the local clip
                        // flag; any other error shows a dialog whose fallback text depends on the
                        // clip direction, and the row is redrawn from the unchanged data.
                        boolean not_found = ErrorMessages.isNotFound(error);
                        if (!not_found) {
                            String failedString = view.getContext().getString(clipped ? StringIds.resIdLowerI : StringIds.resIdLowerJ);
                            String errorMessage = ErrorMessages.extractErrorMessage(errorMessageProvider, error, failedString);
                            view.showApiErrorDialog(errorMessage, error.toString());
                        }
                        if (index < 0) {
                            Logger.warn("onFeedClipped onError: index not found. something wrong.");
                            return;
                        }
                        if (not_found) {
                            snapList.get(index).getFeed().setClipped(false);
                        }
                        snapsAdapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is the success signal, so it runs the same local update a
                        // result would.
                        handleResult(null);
                    }
                });
    }

    @Override
    public void deleteFeed(int feedId) {
        // Calls getItem for the feed id and waits only for completion: success shows a long toast,
        // failure an API error dialog.
        snapRepository.getItem(feedId).ignoreElements().subscribeOn(Schedulers.io())
                .compose(view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(view.getContext(), errorMessageProvider) {
                    @Override
                    public void handleError(Throwable error) {
                        String failedString = view.getContext().getString(StringIds.resIdLowerL);
                        String errorMessage = ErrorMessages.extractErrorMessage(errorMessageProvider, error, failedString);
                        view.showApiErrorDialog(errorMessage, error.toString());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Toast.makeText(view.getContext(), view.getContext().getString(StringIds.resIdI), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onStoreMapClick(View view) {
        // The store map is opened for the requested productCode, not the selected color's code.
        navigator.openFragment(StoreMapFragment.createInstance(productCode));
    }

    @Override
    public void onUploadClick(View view) {
        this.view.getContext().startActivity(UploadActivity.createIntent(this.view.getContext()));
    }

    @Override
    public void onPagerEvent(Object listener) {
        pagerTracker.setListener(listener);
    }

    @Override
    public void setNavigator(FragmentNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void loadProduct(String productCode) {
        // Reuse the loaded data when the same product is requested again.
        if (TextUtils.equals(this.productCode, productCode)
                && product != null && recommendations != null) {
            // Rebinds the cached images, snaps and recommendations to the current view without any
            // network call.
            header.setItems(getImageUrls3());
            snapsAdapter.setFeeds(snapList);
            view.setupHeader(header);
            view.setupSnaps(snapsAdapter);
            view.setupNaviplusRecommendation(recommendations);
            loaded = true;
            notifyChange();
        } else {
            // The code is stored before the request, so a later call with the same code takes the
            // cached branch once product and recommendations are both set.
            this.productCode = productCode;
            // Detail request, then the feed request for that product's type code, then FeedItem
            // wrapping; results arrive on the main thread and stop with the view lifecycle.
            productRepository
                    .getDetail(productCode)
                    .flatMap(product -> fetchProductWithFeeds((Product) product))
                    .map(toSnapDetails())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.getRxLifecycle())
                    .subscribe(new ApiObserver(view.getContext(), errorMessageProvider) {
                        @Override
                        public void handleError(Throwable error) {
                            String failedString = view.getContext().getString(StringIds.resIdLowerR);
                            String errorMessage = ErrorMessages.extractErrorMessage(errorMessageProvider, error, failedString);
                            view.showApiErrorDialog(errorMessage, error.toString());
                        }

                        public void handleResult(ProductWithSnaps productDetail) {
                            super.onNext(productDetail);
                            bindProduct((Product) productDetail.product, (List) productDetail.feeds);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        @Override
                        public void onNext(Object o) {
                            // Each emitted pair goes to handleResult, so every feed result rebinds
                            // the screen.
                            handleResult((ProductWithSnaps) o);
                        }
                    });
        }
    }

    @Override
    public void attachView(LifecycleHost view) {
        // The host must be a ProductView, or the cast fails.
        initView((ProductView) view);
    }

    @Override
    public String getColorTitle() {
        if (product != null) {
            // Color name followed by the frame code in parentheses, for example "Black" with
            // "AB-12-05" gives "Black(05)".
            return getSelectedColor().color_name
                    + "(" + getFrameCode() + ")";
        }
        return "";
    }

    @Override
    public List<FrameColorInfo> getColors() {
        if (product != null) {
            return product.colors;
        }
        return Collections.emptyList();
    }

    @Override
    public String getDescription() {
        if (product != null) {
            // Description with its HTML markup stripped.
            return TextFormats.stripHtml(product.description);
        }
        return "";
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public String getFrameLabel() {
        if (product != null) {
            return getFrameDescription();
        }
        return "";
    }

    @Override
    public String getGender() {
        if (product != null) {
            return getSelectedColor().gender;
        }
        return "";
    }

    @Override
    public String getName() {
        if (product != null) {
            return product.name;
        }
        return "";
    }

    @Override
    public String getNosePad() {
        if (product != null) {
            return product.nose_pad;
        }
        return "";
    }

    @Override
    public String getTypeColorCode() {
        if (product != null) {
            return getSelectedColor().type_color_code;
        }
        return "";
    }

    /**
     * Stores the view, creates fresh header and feed adapters and registers a property callback,
     * then marks the screen unloaded; each call adds one more callback.
     */
    public void initView(final ProductView view) {
        this.view = view;
        header = new StringPagerAdapter();
        snapsAdapter = new FeedAdapter(view.getContext());
        final androidx.databinding.Observable.OnPropertyChangedCallback callback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int propertyId) {
                // 0 signals that all properties changed.
                if (propertyId == 0) {
                    // Header images follow the selected color on every full property change.
                    header.setItems(getImageUrls3());
                    self.view.setupHeader(header);
                }
            }
        };
        addOnPropertyChangedCallback(callback);
        loaded = false;
    }

    @Override
    public String getStockDescription() {
        final FrameColorInfo info = getSelectedColor();
        // Before a product is bound the stock description is built from a stock of zero.
        return Stock.Description.of(info != null ? info.stock : 0);
    }

    @Override
    public int getPrice() {
        if (product != null) {
            return getSelectedColor().price;
        }
        return 0;
    }

    @Override
    public int getSelectedColorIndex() {
        return selectedColorIndex;
    }
}

package common;

import com.torneno.sales.model.Product;

import java.util.List;

/**
 * A product together with the snaps (user feeds) posted for it, as the product screen loads them
 * in one step.
 */
public class ProductWithSnaps {

    public final Product product;
    public final List feeds;

    private ProductWithSnaps(Product product, List feeds) {
        this.product = product;
        this.feeds = feeds;
    }

    public static ProductWithSnaps of(Product product, List feeds) {
        return new ProductWithSnaps(product, feeds);
    }
}

/*
 * A warranty card joined with its Product, copying the card through its builder and fixing the
 * image URL once at construction.
 */
package com.torneno.sales.model;

public class WarrantyProduct extends WarrantyCard {

    private final Product detail;
    private final String imageUrl;

    public WarrantyProduct(WarrantyCard card, Product product) {
        super(WarrantyCard.newBuilder(card));
        this.detail = product;
        // Matches the inherited frame_code against the product's colours; no match stores an empty
        // string.
        this.imageUrl = product.getImageUrlByTypeColorCode(this.frame_code);
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Product getProduct() {
        return this.detail;
    }
}

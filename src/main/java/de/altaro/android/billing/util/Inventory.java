package de.altaro.android.billing.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents an inventory of SKU details and purchases.
 */
public class Inventory {
    /**
     * Both maps are keyed by SKU. This class has no method that adds entries, so they are filled
     * through the protected fields.
     */
    protected Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();
    protected Map<String, Product> purchaseMap = new HashMap<String, Product>();

    public Inventory() {
    }

    /**
     * Returns the listing details for an in-app product.
     */
    public SkuDetails getSkuDetails(final String sku) {
        return skuMap.get(sku);
    }

    /**
     * Returns purchase information for a given product, or null if there is no purchase.
     */
    public Product getPurchase(final String sku) {
        return purchaseMap.get(sku);
    }

    /**
     * Returns a list of all purchases.
     */
    public List<Product> getAllPurchases() {

        // Returns a new list on each call, so changing it leaves purchaseMap untouched. The order
        // follows HashMap iteration and is not defined.
        List<Product> productList = new ArrayList<Product>();
        productList.addAll(purchaseMap.values());
        return productList;
    }

    @Override
    public String toString() {
        return "Inventory{" +
                "mSkuMap=" + skuMap +
                ", mPurchaseMap=" + purchaseMap +
                '}';
    }


}

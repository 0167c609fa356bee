package de.altaro.android.billing.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: the signed purchase JSON, its signature and the item type
 * ("inapp" or "subs") it was queried or bought as.
 */
public class Product {

    private final String itemType;
    private final String originalJson;
    private final String signature;
    private final String sku;
    private final long purchaseTime;
    private final int purchaseState;
    private final String token;

    /**
     * Throws JSONException if the purchase data is not a JSON object. Missing keys give "" or 0.
     */
    public Product(final String itemType, final String originalJson, final String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = originalJson;
        this.signature = signature;
        JSONObject o = new JSONObject(originalJson);
        this.sku = o.optString("productId");
        this.purchaseTime = o.optLong("purchaseTime");
        this.purchaseState = o.optInt("purchaseState");
        this.token = o.optString("token", o.optString("purchaseToken"));
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * 0 means purchased; other states (cancelled, refunded) are not restored.
     */
    public int getPurchaseState() {
        return purchaseState;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "Product(type:" + itemType + "):" + originalJson;
    }
}

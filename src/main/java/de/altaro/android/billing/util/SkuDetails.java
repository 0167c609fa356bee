/*
 * Parses one product listing JSON string into productId, type, price, title and description, and
 * keeps the raw text for toString.
 */
package de.altaro.android.billing.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app product's listing details.
 */
public class SkuDetails {
    /**
     * The caller supplies itemType, which is kept apart from type, the value read from the JSON.
     */
    private String itemType;
    private String productId;
    private String type;
    private String price;
    private String title;
    private String description;
    private String jsonSkuDetails;

    public SkuDetails(final String itemType_, final String jsonSkuDetails_) throws JSONException {
        this.itemType = itemType_;
        this.jsonSkuDetails = jsonSkuDetails_;

        // Text that is not a JSON object makes the constructor throw JSONException. A missing key
        // leaves its field as an empty string.
        JSONObject o = new JSONObject(jsonSkuDetails);
        this.productId = o.optString("productId");
        this.type = o.optString("type");
        this.price = o.optString("price");
        this.title = o.optString("title");
        this.description = o.optString("description");
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + jsonSkuDetails;
    }
}

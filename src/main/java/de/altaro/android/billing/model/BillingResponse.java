/*
 * Bundles a public key, fixed at construction because it has no setter, with the purchase's
 * BillingModel and product attributes that are set afterwards.
 */
package de.altaro.android.billing.model;

public final class BillingResponse {

    /**
     * The one-argument constructor leaves this null until setP4sModel is called, so callers of
     * getP4sModel must allow for null.
     */
    private BillingModel p4sModel;
    private String productType;
    private String productId;
    private String publicKey;
    private boolean productConsume;
    private String price;

    public BillingResponse(final String publicKey) {
        this.publicKey = publicKey;
    }

    public BillingResponse(final String publicKey, final BillingModel p4sModel) {
        this(publicKey);
        this.p4sModel = p4sModel;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isProductConsume() {
        return productConsume;
    }

    public BillingModel getP4sModel() {
        return p4sModel;
    }

    public void setP4sModel(BillingModel p4sModel) {
        this.p4sModel = p4sModel;
    }

    @Override
    public String toString() {
        // Embeds the model's own toString, so the output also includes the model's receipt,
        // signature and token values.
        return "BillingModel{" +
                "publicKey='" + publicKey + '\'' +
                ", productType='" + productType + '\'' +
                ", productId='" + productId + '\'' +
                ", productConsume=" + productConsume +
                ", p4sModel=" + p4sModel +
                '}';
    }
}

/*
 * Holds the customer, device, receipt and store data for one purchase and moves it between JSON
 * and RequestUriFactory, which reads its getters to build the server request URLs. toJson and
 * fromJson use the same keys, so they pair up. fromJson fills the existing instance and returns
 * it, so a fresh model is usually created first. isValid checks the identity, receipt and url
 * fields. The amazon fields, productId, ipxPath and userAgent are outside that check.
 */
package de.altaro.android.billing.model;

import de.altaro.android.billing.Store;
import de.altaro.android.validation.Validatable;
import de.altaro.android.validation.Validator;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingModel implements Validatable {

    private String customerId;
    private String udid;
    private String userId;
    private String productType;
    private String url;
    private String userAgent;
    private String ipxPath;

    /**
     * RequestUriFactory sends the Base64 receipt and the signature. The JSON form of the receipt
     * is serialized, copied and validated in this class but not sent by the request factory.
     */
    private String signedReceiptJson;
    private String signedReceiptBase64;
    private String signature;
    private String productId;

    //amazon fields
    private String amazonUserId;
    /**
     * createAmazonSubscriptionRequest reads this field and sends it as receiptId. There is no
     * setter, so apart from the copy constructor only fromJson assigns it.
     */
    private String amazonPurchaseToken;

    //billingProcessType
    private Store billingProcessType;

    public BillingModel() {
    }

    /**
     * Copies all fourteen fields from other, one by one. A null argument leaves every field null,
     * as the no-argument constructor does.
     */
    public BillingModel(BillingModel other) {
        if (other != null) {
            this.customerId = other.getCustomerId();
            this.udid = other.getUdid();
            this.userId = other.getUserId();
            this.signedReceiptJson = other.getSignedReceiptJson();
            this.signedReceiptBase64 = other.getSignedReceiptBase64();
            this.signature = other.getSignature();
            this.productType = other.getProductType();
            this.userAgent = other.getUserAgent();
            this.url = other.getUrl();
            this.billingProcessType = other.getBillingProcessType();
            this.amazonPurchaseToken = other.amazonPurchaseToken;
            this.amazonUserId = other.amazonUserId;
            this.ipxPath = other.ipxPath;
            this.productId = other.productId;
        }
    }

    public Store getBillingProcessType() {
        return billingProcessType;
    }

    public void setBillingProcessType(Store billingProcessType) {
        this.billingProcessType = billingProcessType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSignedReceiptJson() {
        return signedReceiptJson;
    }

    public void setSignedReceiptJson(String signedReceiptJson) {
        this.signedReceiptJson = signedReceiptJson;
    }

    public String getSignedReceiptBase64() {
        return signedReceiptBase64;
    }

    public void setSignedReceiptBase64(String signedReceiptBase64) {
        this.signedReceiptBase64 = signedReceiptBase64;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getAmazonUserId() {
        return amazonUserId;
    }

    public void setAmazonUserId(String amazonUserId) {
        this.amazonUserId = amazonUserId;
    }

    public String getAmazonPurchaseToken() {
        return amazonPurchaseToken;
    }

    /**
     * Writes each string field under its own name. Android's org.json removes a key when put is
     * given null, so unset fields are absent from the result rather than written as null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("customerId", this.customerId);
        result.put("udid", this.udid);
        result.put("userId", this.userId);
        result.put("signedReceiptJson", this.signedReceiptJson);
        result.put("signedReceiptBase64", this.signedReceiptBase64);
        result.put("signature", this.signature);
        result.put("productType", this.productType);
        result.put("url", this.url);
        result.put("userAgent", this.userAgent);
        result.put("amazonUserId", this.amazonUserId);
        result.put("amazonPurchaseToken", this.amazonPurchaseToken);
        result.put("ipxPath", this.ipxPath);
        result.put("productId", this.productId);

        // The type is stored by enum constant name so that fromJson can restore it with
        // Store.valueOf. When it is null the key is left out, and fromJson then reads the model
        // back as GOOGLE_PLAY.
        if (billingProcessType != null) {
            result.put("billingProcessType", this.billingProcessType.name());
        }
        return result;
    }

    /**
     * Overwrites every field of this instance and returns this. optString yields an empty string
     * for a missing key, so a field absent from json_ comes back as "" rather than null. For
     * example, a model whose ipxPath was null goes through toJson without that key and returns
     * with ipxPath equal to "".
     */
    public BillingModel fromJson(JSONObject json_) throws JSONException {
        this.customerId = json_.optString("customerId");
        this.udid = json_.optString("udid");
        this.userId = json_.optString("userId");
        this.signedReceiptJson = json_.optString("signedReceiptJson");
        this.signedReceiptBase64 = json_.optString("signedReceiptBase64");
        this.signature = json_.optString("signature");
        this.productType = json_.optString("productType");
        this.url = json_.optString("url");
        this.userAgent = json_.optString("userAgent");
        this.amazonPurchaseToken = json_.optString("amazonPurchaseToken");
        this.amazonUserId = json_.optString("amazonUserId");
        this.ipxPath = json_.optString("ipxPath");
        this.productId = json_.optString("productId");
        if (json_.has("billingProcessType")) {
            // Store.valueOf throws IllegalArgumentException unless the text is exactly the name of
            // a Store constant, so a different case or spelling fails the read. By that point the
            // string fields above have already been overwritten.
            this.billingProcessType = Store.valueOf(json_.optString("billingProcessType"));
        } else {
            this.billingProcessType = Store.GOOGLE_PLAY;
        }
        return this;
    }

    @Override
    public String toString() {
        // Unset fields print as null here, while the same fields print as empty after a toJson and
        // fromJson round trip.
        return "P4sModel{" +
                "customerId='" + customerId + '\'' +
                ", udid='" + udid + '\'' +
                ", userId='" + userId + '\'' +
                ", productType='" + productType + '\'' +
                ", url='" + url + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", ipxPath='" + ipxPath + '\'' +
                ", productId='" + productId + '\'' +
                ", signedReceiptJson='" + signedReceiptJson + '\'' +
                ", signedReceiptBase64='" + signedReceiptBase64 + '\'' +
                ", signature='" + signature + '\'' +
                ", amazonUserId='" + amazonUserId + '\'' +
                ", amazonPurchaseToken='" + amazonPurchaseToken + '\'' +
                ", billingProcessType=" + billingProcessType +
                '}';
    }

    @Override
    public boolean isValid() {

        // Returns true only when Validator.anyBlank reports none of the listed fields.
        // amazonUserId, amazonPurchaseToken, productId, ipxPath, userAgent and billingProcessType
        // play no part in this result.
        return !(Validator.anyBlank(customerId, udid, userId, signature, signedReceiptBase64, signedReceiptJson, productType, productType, url));

    }

    public String getProductId() {
        return productId;
    }

}

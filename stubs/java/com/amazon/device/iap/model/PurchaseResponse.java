// Stand-in for the Amazon Appstore in-app purchasing SDK (not served by any registry): the answer
// to a purchase request; this stand-in's purchases are never paid, so it holds no receipt.
package com.amazon.device.iap.model;

public final class PurchaseResponse {

    private final RequestId requestId;

    public PurchaseResponse(RequestId requestId) {
        this.requestId = requestId;
    }

    public RequestId getRequestId() {
        return requestId;
    }
}

// Stand-in for the Amazon Appstore in-app purchasing SDK (not served by any registry): the answer
// to a purchase updates request; it holds no receipts.
package com.amazon.device.iap.model;

public final class PurchaseUpdatesResponse {

    private final RequestId requestId;

    public PurchaseUpdatesResponse(RequestId requestId) {
        this.requestId = requestId;
    }

    public RequestId getRequestId() {
        return requestId;
    }
}

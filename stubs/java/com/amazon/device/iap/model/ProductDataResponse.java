// Stand-in for the Amazon Appstore in-app purchasing SDK (not served by any registry): the answer
// to a product data request (the stand-in sends none).
package com.amazon.device.iap.model;

public final class ProductDataResponse {

    private final RequestId requestId;

    public ProductDataResponse(RequestId requestId) {
        this.requestId = requestId;
    }

    public RequestId getRequestId() {
        return requestId;
    }
}

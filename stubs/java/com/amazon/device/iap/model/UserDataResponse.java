// Stand-in for the Amazon Appstore in-app purchasing SDK (not served by any registry): the answer
// to a user data request.
package com.amazon.device.iap.model;

public final class UserDataResponse {

    private final RequestId requestId;

    public UserDataResponse(RequestId requestId) {
        this.requestId = requestId;
    }

    public RequestId getRequestId() {
        return requestId;
    }
}

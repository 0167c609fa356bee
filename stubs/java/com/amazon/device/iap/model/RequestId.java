// Stand-in for the Amazon Appstore in-app purchasing SDK (not served by any registry): the id of
// one request, unique within the process.
package com.amazon.device.iap.model;

import java.util.UUID;

public final class RequestId {

    private final String id = UUID.randomUUID().toString();

    @Override
    public String toString() {
        return id;
    }
}

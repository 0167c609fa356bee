// Stand-in for the Amazon Appstore in-app purchasing SDK (not served by any registry): how a
// receipt was fulfilled.
package com.amazon.device.iap.model;

public enum FulfillmentResult {
    FULFILLED
}

/*
 * Holds a context and product id and creates the subscription request for the
 * operatorSubscription/create path. The context is held weakly and read on each
 * createSubscriptionRequest call, so a context already collected is passed on as null. Each call
 * returns a new request.
 */
package de.altaro.android.payment.flow;

import android.content.Context;

import de.altaro.android.network.request.ApiRequest;
import de.altaro.android.network.request.OperatorSubscriptionRequest;

import java.lang.ref.WeakReference;

public class MobilePaymentManager {

  private final WeakReference<Context> mWeakContext;

  private final String productId;

  public MobilePaymentManager(Context context, String configuredProductId) {
    productId = configuredProductId;
    mWeakContext = new WeakReference<>(context);
  }

  public ApiRequest createSubscriptionRequest() {
    return new OperatorSubscriptionRequest(mWeakContext.get(), productId,
        "operatorSubscription/create");
  }

  @Override public String toString() {
    return "MobilePaymentManager{" +
        "mWeakContext=" + mWeakContext +
        ", mProductId='" + productId + '\'' +
        '}';
  }
}

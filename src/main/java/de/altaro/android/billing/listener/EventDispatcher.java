/*
 * Keeps a list of RequestListener objects and forwards the start and end notifications of a
 * product request to each of them, in the order they were added.
 */
package de.altaro.android.billing.listener;

import de.altaro.android.billing.RequestListener;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.util.BillingResult;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {

    private List<RequestListener> listeners = new ArrayList<RequestListener>();

    /**
     * A listener already present, judged by equals, is ignored, so none is called twice per
     * dispatch.
     */
    public void addListener(RequestListener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatchProduct(String sku, BillingModel model) {
        for(RequestListener l : listeners) {
            l.onStartRequest(sku, model);
        }
    }

    public void dispatchError(String sku, BillingResult error) {
        for(RequestListener l : listeners) {
            l.onEndRequest(sku, error);
        }
    }

}

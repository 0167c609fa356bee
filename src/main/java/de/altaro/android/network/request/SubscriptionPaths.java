/*
 * Holds the only userPath values OperatorSubscriptionRequest accepts; its constructor throws for
 * any other value.
 */
package de.altaro.android.network.request;

public interface SubscriptionPaths {

    interface PathGroups {
        interface OperatorPaths {
            String[] paths = {"operatorSubscription/create", "operatorSubscription/status", "operatorSubscription/terminate"};
        }

    }

}

// Stand-in for the Instance ID listener service of play-services-iid (not served by any
// registry): a plain service; onTokenRefresh is called only by whoever announces a new token.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    /** Called when the tokens handed out so far are no longer valid. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for Google Cloud Messaging's listener service (play-services-gcm is not served by any
// registry): a plain service with no push connection; onMessageReceived is called only by whoever
// delivers a message to it (e.g. a test).
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    /** Called with the sender and the data of one push message. */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for Google Cloud Messaging's client class (play-services-gcm is not served by any
// registry): only the scope constant the app passes to InstanceID.getToken.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    /** Scope under which InstanceID hands out a push token. */
    public static final String INSTANCE_ID_SCOPE = "GCM";
}

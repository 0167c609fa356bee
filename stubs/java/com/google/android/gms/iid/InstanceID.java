// Stand-in for Instance ID of play-services-iid (not served by any registry): no push service is
// contacted; a token is made on this device, one per sender and scope, and kept in the app's
// shared preferences, so the same sender and scope get the same token until the app data is cleared.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private static final String PREFERENCES_NAME = "instance_id";
    private static final String ID_KEY = "id";

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The tokens live in the app's preferences, so every instance of one app hands out the same tokens. */
    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * Token for the given sender and scope: this installation's id, the sender and a random part,
     * made once and then returned again.
     */
    public String getToken(String authorizedEntity, String scope) throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty() || scope == null || scope.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS");
        }
        synchronized (InstanceID.class) {
            String key = "token|" + authorizedEntity + "|" + scope;
            String token = preferences.getString(key, null);
            if (token == null) {
                token = getId() + ":" + authorizedEntity + ":" + UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(key, token).apply();
            }
            return token;
        }
    }

    private String getId() {
        String id = preferences.getString(ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
            preferences.edit().putString(ID_KEY, id).apply();
        }
        return id;
    }
}

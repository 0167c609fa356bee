// Stand-in for the video player SDK's licence key storage (the video player SDK is not served by any registry): keeps the expiry time of each key
// type in the app's private preferences.
package com.longtailvideo.jwplayer.licensing.keys;

import android.content.Context;

public final class KeyStorage {
    private static final String PREFERENCES = "player_license_keys";

    private KeyStorage() {
    }

    public static void store(Context context, KeyType type, long expiryUnixTime) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(type.name(), expiryUnixTime)
                .apply();
    }
}

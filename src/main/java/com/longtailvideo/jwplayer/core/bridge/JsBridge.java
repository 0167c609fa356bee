package com.longtailvideo.jwplayer.core.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.licensing.KeyInformation;
import com.longtailvideo.jwplayer.licensing.keys.KeyStorage;
import com.longtailvideo.jwplayer.licensing.keys.KeyType;

import java.util.Locale;

/**
 * Objects exposed to JavaScript for callbacks
 */

public final class JsBridge {

    /**
     * Must be set before the page calls any bridge method, or the calls throw
     * NullPointerException.
     */
    public BridgeCallback callback;

    private Context context;

    public JsBridge(Context context) {
        this.context = context;
    }

    /**
     * JavaScript bridge called when the player is ready
     */
    @JavascriptInterface
    public final void onReady() {
        // WebView calls these methods on its own JavaScript thread, not on the main thread.
        callback.onPlayerReady();
    }

    /**
     * JavaScript bridge called when a key is provided
     * 
     * @param type Type of key ("ADS" is stored as LEGACY_ADS)
     * @param key Key
     * @param expUnixTime Expiry time
     */
    @JavascriptInterface
    public final void storeKeyInformation(String type, String key, long expUnixTime) {
        // "ads" in any case maps to LEGACY_ADS. Any other name must match a KeyType constant, or
        // valueOf throws IllegalArgumentException. A null type throws NullPointerException.
        String typeStr = type.toUpperCase(Locale.US);
        if (typeStr.equals("ADS")) {
            typeStr = "LEGACY_ADS";
        }
        KeyType keyType = KeyType.valueOf(typeStr.toUpperCase(Locale.US));

        KeyInformation keyInformation = new KeyInformation(keyType, key, expUnixTime);

        // Storage receives only the type and the expiry. The key string reaches only the callback.
        KeyStorage.store(context, keyType, expUnixTime);

        callback.onKeyInformation(keyInformation);
    }

    /**
     * JavaScript bridge called when the player version is available
     * 
     * @param version Specific player version
     */
    @JavascriptInterface
    public final void storeWebplayerVersion(String version) {
        callback.onPlayerVersion(version);
    }

    public interface BridgeCallback {
        void onPlayerReady();

        void onKeyInformation(KeyInformation keyInformation);

        void onPlayerVersion(String version);
    }
}

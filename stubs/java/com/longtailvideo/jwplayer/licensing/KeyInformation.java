// Stand-in for the video player SDK's licence key information (the video player SDK is not served by any registry): a key of a type, with its
// expiry time.
package com.longtailvideo.jwplayer.licensing;

import com.longtailvideo.jwplayer.licensing.keys.KeyType;

public class KeyInformation {
    private final KeyType type;
    private final String key;
    private final long expiryUnixTime;

    public KeyInformation(KeyType type, String key, long expiryUnixTime) {
        this.type = type;
        this.key = key;
        this.expiryUnixTime = expiryUnixTime;
    }
}

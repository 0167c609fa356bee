// Stand-in for the video player SDK's licence key types (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.licensing.keys;

public enum KeyType {
    LEGACY_ADS
}

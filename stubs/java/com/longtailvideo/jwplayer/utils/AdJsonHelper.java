// Stand-in for the video player SDK's ad JSON helpers (the video player SDK is not served by any registry): times and ad kinds as the web player
// sends them.
package com.longtailvideo.jwplayer.utils;

import com.longtailvideo.jwplayer.media.ads.AdCreative;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import org.json.JSONObject;

import java.util.Locale;

public final class AdJsonHelper {
    private AdJsonHelper() {
    }

    /**
     * Reads a time given in seconds ("95.5") or as [[hh:]mm:]ss[.fff] ("00:01:35.5").
     *
     * @return the time in milliseconds
     * @throws NumberFormatException for any other text
     */
    public static long parseTime(String time) {
        String[] parts = time.trim().split(":");
        if (parts.length > 3) {
            throw new NumberFormatException("Not a time: " + time);
        }
        double seconds = 0;
        for (String part : parts) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return Math.round(seconds * 1000);
    }

    /**
     * Reads the ad client of "client": "vast" or "ima", in any case.
     *
     * @return the client, or null when it is absent or unknown
     */
    public static AdCreative parseAdCreative(JSONObject json) {
        String client = json.optString("client", null);
        if (client != null) {
            for (AdCreative creative : AdCreative.values()) {
                if (creative.name().equals(client.toUpperCase(Locale.US))) {
                    return creative;
                }
            }
        }
        return null;
    }

    /**
     * Reads the ad source of "adsource", in any case.
     *
     * @return the source, or null when it is absent or unknown
     */
    public static AdSource parseAdSource(JSONObject json) {
        String source = json.optString("adsource", null);
        if (source != null) {
            for (AdSource known : AdSource.values()) {
                if (known.name().equals(source.toUpperCase(Locale.US))) {
                    return known;
                }
            }
        }
        return null;
    }
}

/*
 * Records a wall-clock time per key in a static map and reports how long ago a key was marked. An
 * unmarked key reads as time 0, so elapsedSince returns the full current epoch milliseconds.
 */
package de.altaro.android.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Timestamp cache for various storing purposes
 */
public class TimestampCache {

    private static final Map<String, Long> LAST_SYNC = new HashMap<>();

    public static void markTime(String key) {
        LAST_SYNC.put(key, System.currentTimeMillis());
    }

    public static boolean isOlderThan(String key, long maxAge) {
        return elapsedSince(key) > maxAge;
    }

    public static long elapsedSince(String key) {
        return System.currentTimeMillis() - getTime(key);
    }

    public static long getTime(String key) {
        Long time = LAST_SYNC.get(key);

        if (time == null) {
            return 0;
        } else {
            return time;
        }
    }
}

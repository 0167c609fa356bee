// Stand-in for ExoPlayer 1.x's util.VerboseLogUtil (ExoPlayer 1.x is not served by any registry):
// whether verbose logs of a tag are wanted, as the platform log is set for that tag.
package com.google.android.exoplayer.util;

import android.util.Log;

public final class VerboseLogUtil {
    private VerboseLogUtil() {
    }

    public static boolean isTagEnabled(String tag) {
        return Log.isLoggable(tag, Log.VERBOSE);
    }
}

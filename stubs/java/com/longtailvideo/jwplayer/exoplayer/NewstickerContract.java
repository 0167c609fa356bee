// Stand-in for the video player SDK helper that the native player asks for the user agent text of
// its media requests (the video player SDK is not served by any registry); the native player names it so.
package com.longtailvideo.jwplayer.exoplayer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class NewstickerContract {
    private NewstickerContract() {
    }

    /**
     * @return "<package>/<version name> (Linux;Android <release>)"
     */
    public static String getAdUrl(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return context.getPackageName() + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}

/*
 * Opens URIs from the player with an Android intent built from the URI string and limited to
 * browsable activities; a URI that cannot be parsed is only logged.
 */
package com.longtailvideo.jwplayer.core.bridge;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.longtailvideo.jwplayer.model.events.UrlOpener;

import java.net.URISyntaxException;

/**
 * Implementation of {@link UrlOpener} to use Android-native views for URLs
 */

public final class UrlLauncher implements UrlOpener {

    private Context context;

    public UrlLauncher(Context context) {
        this.context = context;
    }

    @Override
    public final void openUrl(String uri) {
        try {
            Intent intent = Intent.parseUri(uri, 0);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector leaves the system to resolve the intent from its
            // action and data, so the URI cannot name a specific app component.
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            Log.e("JWPlayerSDK", "Invalid URI: " + e.getMessage());
            e.printStackTrace();
        }
    }
}

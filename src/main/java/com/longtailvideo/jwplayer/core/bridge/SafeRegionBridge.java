/*
 * Receives a JSON safe region string from the web player and answers one pending safe region
 * request on the player. Each call is posted to the handler, so parsing and the callback run on
 * the handler's thread rather than the WebView's JavaScript thread. The player field must be set
 * before the first call arrives.
 */
package com.longtailvideo.jwplayer.core.bridge;

import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.core.PlayerCore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object exposed to JavaScript that passes safe regions to the player's pending safe region callbacks
 */

public final class SafeRegionBridge {

    public PlayerCore player;

    private Handler handler;

    public SafeRegionBridge(Handler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public final void onSafeRegion(final String safeRegion) {
        handler.post(new Runnable() {
            @Override
            public final void run() {
                PlayerCore core = player;
                String region = safeRegion;
                // With no pending request, the result is dropped.
                if (!core.safeRegionCallbacks.isEmpty()) {
                    try {
                        // Each of x, y, width and height is scaled by display density and
                        // truncated, so 5 dp at density 1.5 gives 7 px. A missing or non-integer
                        // key throws and skips the callback.
                        JSONObject object = new JSONObject(region);
                        // Convert the dp values from JS into pixels
                        int x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, object.getInt("x"),
                                core.context.getResources().getDisplayMetrics());
                        int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, object.getInt("y"),
                                core.context.getResources().getDisplayMetrics());
                        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, object.getInt("width"),
                                core.context.getResources().getDisplayMetrics());
                        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, object.getInt("height"),
                                core.context.getResources().getDisplayMetrics());
                        // poll removes the request at the head of the queue, so each result
                        // answers exactly one request. After a parse failure that request stays
                        // queued for the next result.
                        core.safeRegionCallbacks.poll().onSafeRegion(x, y, width, height);
                    } catch (JSONException e) {
                        Log.e("SAFEREGION", "Could not parse output of getSafeRegion().");
                    }
                }
            }
        });
    }
}

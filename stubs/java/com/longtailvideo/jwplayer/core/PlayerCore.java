// Stand-in for the video player SDK's player core (the video player SDK is not served by any registry): the bridge to the web player page that runs
// in a WebView. A plain stand-in: it runs the scripts it is given on that page and keeps the state
// the native parts set.
package com.longtailvideo.jwplayer.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.playback.PlaybackState;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PlayerCore {

    /**
     * Receives a region of the player, in pixels, that the controls leave free.
     */
    public interface SafeRegionCallback {
        void onSafeRegion(int x, int y, int width, int height);
    }

    /**
     * Receives the padding, in pixels, that keeps subtitles clear of the controls.
     */
    public interface SubtitlePaddingListener {
        void setSubtitlePadding(int left, int top, int right, int bottom);
    }

    public final Context context;

    public final PlaybackState playerState = new PlaybackState();

    /**
     * Callbacks waiting for the page's next safe region, served in order.
     */
    public final Queue<SafeRegionCallback> safeRegionCallbacks = new ConcurrentLinkedQueue<>();

    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean adPlaying;
    private volatile boolean adPlaybackNotified;
    private volatile SubtitlePaddingListener subtitlePaddingListener;

    /**
     * @param webView the view that shows the web player page, or null when there is none
     */
    public PlayerCore(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * Runs the script on the page, on the main thread.
     */
    public void runJavascript(final String script) {
        if (webView == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    /**
     * Brings the core up to date with the page. The stand-in keeps its state as it is set, so there
     * is nothing to fetch.
     */
    public void refresh() {
    }

    public void setAdPlaying(boolean adPlaying) {
        this.adPlaying = adPlaying;
        this.adPlaybackNotified = false;
    }

    /**
     * Marks that the native ad player has started showing its ad.
     */
    public void notifyAdPlaying() {
        adPlaybackNotified = true;
    }

    public void setSubtitlePaddingListener(SubtitlePaddingListener listener) {
        this.subtitlePaddingListener = listener;
    }
}

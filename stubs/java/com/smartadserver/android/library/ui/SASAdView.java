// Stand-in for SmartAdServer's ad view (the SmartAdServer SDK is not served by any registry): a
// plain, empty view that serves no ad; every load request is answered with "no ad" through the
// response handler, so the app's no-ad path runs.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smartadserver.android.library.model.SASAdElement;

public abstract class SASAdView extends FrameLayout {

    /** Told whether a load request brought an ad. */
    public interface AdResponseHandler {
        void adLoadingCompleted(SASAdElement adElement);

        void adLoadingFailed(Exception exception);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SASAdView(Context context) {
        super(context);
    }

    public SASAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(String siteId, String pageId, int formatId, boolean master, String target, AdResponseHandler handler) {
        if (handler != null) {
            handler.adLoadingFailed(new Exception("No ad for format " + formatId + " on page " + pageId));
        }
    }

    /** Height the loaded ad asks for; 0 as no ad is ever loaded. */
    public int getOptimalHeight() {
        return 0;
    }

    public void executeOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void reset() {
        removeAllViews();
    }

    public void onDestroy() {
        removeAllViews();
    }
}

/*
 * Keeps a reference to the WebView most recently added to a ViewGroup it watches as a hierarchy
 * listener, so removeWebView can take it out later. On API 16 that WebView is switched to a
 * software layer.
 */
package com.longtailvideo.jwplayer.ads;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewWatcher implements ViewGroup.OnHierarchyChangeListener
{
    private WebView webView;
    private final ViewGroup container;

    public WebViewWatcher(ViewGroup container)
    {
        this.container = container;
    }

    /**
     * Remove the webView if it currently exists.
     */
    public void removeWebView()
    {
        if (webView != null) container.removeView(webView);
    }

    @Override
    public void onChildViewAdded(View parent, View child)
    {
        if (child instanceof WebView) {
            // Disable hardware acceleration for this WebView on API 16
            if (Build.VERSION.SDK_INT == 16)
                child.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // A second WebView replaces this reference, so only the latest one can be removed.
            webView = (WebView) child;
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child)
    {
        // Clearing the reference on removal means removeWebView does nothing until another WebView
        // is added.
        if (child == webView) webView = null;
    }
}

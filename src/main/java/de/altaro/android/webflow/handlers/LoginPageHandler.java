package de.altaro.android.webflow.handlers;

import android.webkit.WebView;

import de.altaro.android.webview.SdkBridge;
import de.altaro.android.webview.UrlHolder;
import de.altaro.android.webview.UrlInterceptor;

public class LoginPageHandler implements UrlInterceptor {

    private final UrlHolder urlHolder;

    public LoginPageHandler(UrlHolder urlHolder) {
        this.urlHolder = urlHolder;
    }

    @Override
    public boolean canHandle(String url) {
        return url.contains("http://login");
    }

    @Override
    public void handle(WebView view, String url) {
        // The page being left is saved, not the login URL, and only when it is an offer page, so
        // the login success flow can return the user there.
        String currentUrl = view.getUrl();

        if (currentUrl.contains("offerpage"))
            urlHolder.setUrl(currentUrl);

        SdkBridge.callLoginUser();
    }
}

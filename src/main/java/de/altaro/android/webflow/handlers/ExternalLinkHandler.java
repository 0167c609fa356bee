package de.altaro.android.webflow.handlers;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import de.altaro.android.webview.CompositeInterceptor;
import de.altaro.android.webview.UrlInterceptor;

public class ExternalLinkHandler implements UrlInterceptor {

    private CompositeInterceptor interceptor = new CompositeInterceptor(
            createHandler("extern://", "http://"),
            createHandler("externs://", "https://"),

            new UrlInterceptor() {
                @Override
                public boolean canHandle(String url) {
                    return url.contains("target=browser");
                }

                @Override
                public void handle(WebView view, String url) {
                    // Replacing target=browser with itself leaves the URL unchanged, so only the
                    // scheme check in redirect applies.
                    redirect(view, url, "target=browser", "target=browser");
                }
            });

    @Override
    public boolean canHandle(String url) {
        return interceptor.canHandle(url);
    }

    @Override
    public void handle(WebView view, String url) {
        interceptor.handle(view, url);
    }


    private UrlInterceptor createHandler(final String from, final String to) {
        return new UrlInterceptor() {
            @Override
            public boolean canHandle(String url) {
                return url.contains(from);
            }

            @Override
            public void handle(WebView webView, String url) {
                redirect(webView, url, from, to);
            }
        };
    }

    private void redirect(WebView webView, String url, String from, String to) {
        Uri uri = Uri.parse(url.replace(from, to));
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        webView.getContext().startActivity(intent);
    }
}

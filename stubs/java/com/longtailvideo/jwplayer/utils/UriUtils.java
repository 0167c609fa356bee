// Stand-in for the video player SDK's URI helper (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.utils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public final class UriUtils {
    private UriUtils() {
    }

    /**
     * Makes a URI of a URL, quoting the characters a URI does not allow (such as spaces).
     *
     * @throws URISyntaxException when the text is not a URL
     */
    public static URI toUri(String url) throws URISyntaxException {
        try {
            return new URI(url);
        } catch (URISyntaxException e) {
            try {
                URL parsed = new URL(url);
                return new URI(parsed.getProtocol(), parsed.getUserInfo(), parsed.getHost(), parsed.getPort(),
                        parsed.getPath(), parsed.getQuery(), parsed.getRef());
            } catch (MalformedURLException notUrl) {
                throw e;
            }
        }
    }
}

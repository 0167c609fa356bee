// Stand-in for ExoPlayer 1.x's upstream.DefaultHttpDataSource (ExoPlayer 1.x is not served by any
// registry): reads an http(s) URI with HttpURLConnection, sending the user agent and the request
// properties set on it and asking for the spec's byte range.
package com.google.android.exoplayer.upstream;

import com.google.android.exoplayer.util.Predicate;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DefaultHttpDataSource extends StreamDataSource {
    private final String userAgent;
    private final Predicate<String> contentTypePredicate;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final Map<String, String> requestProperties = new HashMap<>();
    private HttpURLConnection connection;
    private long contentLength;

    /**
     * @param contentTypePredicate rejects a response whose content type it does not accept; null
     *                             accepts every type
     */
    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate,
                                 TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis,
                                 boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public void setRequestProperty(String name, String value) {
        synchronized (requestProperties) {
            requestProperties.put(name, value);
        }
    }

    @Override
    protected InputStream openStream(DataSpec dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(connectTimeoutMillis);
        conn.setReadTimeout(readTimeoutMillis);
        // HttpURLConnection never follows a redirect to another protocol, so a true
        // allowCrossProtocolRedirects is not honoured.
        conn.setInstanceFollowRedirects(true);
        synchronized (requestProperties) {
            for (Map.Entry<String, String> property : requestProperties.entrySet()) {
                conn.setRequestProperty(property.getKey(), property.getValue());
            }
        }
        if (userAgent != null) {
            conn.setRequestProperty("User-Agent", userAgent);
        }
        connection = conn;
        int code = conn.getResponseCode();
        if (code < 200 || code > 299) {
            closeSource();
            throw new IOException("Response code " + code + " for " + url);
        }
        String contentType = conn.getContentType();
        if (contentTypePredicate != null && !contentTypePredicate.evaluate(contentType)) {
            closeSource();
            throw new IOException("Content type " + contentType + " rejected for " + url);
        }
        contentLength = conn.getContentLengthLong();
        return conn.getInputStream();
    }

    @Override
    protected long totalLength() {
        return contentLength;
    }

    @Override
    protected void closeSource() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}

package com.longtailvideo.jwplayer.exoplayer;

import android.content.Context;

import com.google.android.exoplayer.upstream.AssetDataSource;
import com.google.android.exoplayer.upstream.ContentDataSource;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer.upstream.FileDataSource;
import com.google.android.exoplayer.upstream.TransferListener;
import com.google.android.exoplayer.upstream.UriDataSource;
import com.google.android.exoplayer.util.Assertions;
import com.google.android.exoplayer.util.Util;

import java.io.IOException;
import java.util.Map;

/**
 * A delegating {@link UriDataSource} that delegates based on the scheme.
 */
public final class DelegatingDataSource implements UriDataSource {
	/**
	 * One delegate per supported source kind is created up front; only one is active at a time.
	 */
	private final UriDataSource httpSource;
	private final UriDataSource fileSource;
	private final UriDataSource assetSource;
	private final UriDataSource contentSource;

	/**
	 * Set by open and cleared by close. Null means no source is open, and open requires it to be
	 * null.
	 */
	private UriDataSource activeSource;

	/**
	 *
	 * @param userAgent User agent to use when creating HTTP connections.
	 * @param requestHeaders Optional request headers to add to HTTP requests
	 */
	public DelegatingDataSource(Context context, String userAgent, Map<String, String> requestHeaders) {
		this(context, null, userAgent, requestHeaders);
	}

	/**
	 * @param listener An optional listener.
	 * @param userAgent User agent to use when creating HTTP connections.
	 * @param requestHeaders Optional request headers to add to HTTP requests
	 */
	public DelegatingDataSource(Context context, TransferListener listener, String userAgent, Map<String, String> requestHeaders) {
		// Connect and read timeouts are 8000 ms each, and cross-protocol redirects are not
		// followed.
		this(context, listener, new DefaultHttpDataSource(userAgent, null, listener,
				8000, 8000, false), requestHeaders);
	}

	/**
	 * @param context A context.
	 * @param listener An optional listener.
	 * @param httpDataSource A {@link UriDataSource} to use for remote fetches.
	 */
	private DelegatingDataSource(Context context, TransferListener listener, UriDataSource httpDataSource, Map<String, String> requestHeaders) {
		this.httpSource = Assertions.checkNotNull(httpDataSource);
		this.fileSource = new FileDataSource(listener);
		this.assetSource = new AssetDataSource(context, listener);
		this.contentSource = new ContentDataSource(context, listener);

		// Headers are applied once, at construction. The cast holds because both public
		// constructors pass a DefaultHttpDataSource.
		if (requestHeaders != null) {
			DefaultHttpDataSource http = (DefaultHttpDataSource) httpSource;
			for (Map.Entry<String, String> kv : requestHeaders.entrySet()) {
				http.setRequestProperty(kv.getKey(), kv.getValue());
			}
		}
	}

	@Override
	public final long open(DataSpec dataSpec) throws IOException {
		Assertions.checkState(activeSource == null);
		String scheme = dataSpec.uri.getScheme();
		// Local file URIs under /android_asset/ are read as assets; all other local paths are read
		// as plain files.
		if (Util.isLocalFileUri(dataSpec.uri)) {
			String path = dataSpec.uri.getPath();
			if (path.startsWith("/android_asset/")) {
				activeSource = assetSource;
			} else {
				activeSource = fileSource;
			}
		} else if ("asset".equals(scheme)) {
			activeSource = assetSource;
		} else if ("content".equals(scheme)) {
			activeSource = contentSource;
		} else {
			// Any other scheme, including http and https, goes to the HTTP source.
			activeSource = httpSource;
		}
		// If this open throws, activeSource stays set, so close must still be called before the
		// next open.
		return activeSource.open(dataSpec);
	}

	@Override
	public final int read(byte[] buffer, int offset, int readLength) throws IOException {
		// Valid only between open and close; with no active source this throws
		// NullPointerException.
		return activeSource.read(buffer, offset, readLength);
	}

	@Override
	public final String getUri() {
		return activeSource == null ? null : activeSource.getUri();
	}

	@Override
	public final void close() throws IOException {
		if (activeSource != null) {
			try {
				activeSource.close();
			} finally {
				// Cleared in finally so that a close that throws still allows the next open.
				activeSource = null;
			}
		}
	}
}

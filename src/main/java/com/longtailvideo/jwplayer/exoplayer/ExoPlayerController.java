/*
 * Keeps at most one TrackSource at a time and ties it to the view hierarchy. loadWithOptions picks
 * a renderer builder by content type, wraps it in a TrackSource, wires listeners, seeks and starts
 * renderer building; releasePlayer tears it down so a new load can follow. View work (adding the
 * video surface and subtitle layout, setting cues, resizing) is posted to mainHandler, so fields
 * such as videoSurface and subtitleLayout may change only after the requesting call returns. A
 * CountDownLatch makes the surface callback wait until the player exists, pause and resume save
 * and restore the selection for index 0 together with the surface view, and an audio capability
 * change releases and reloads at the current position.
 */
package com.longtailvideo.jwplayer.exoplayer;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer.text.CaptionStyleCompat;
import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.text.SubtitleLayout;
import com.longtailvideo.jwplayer.DebugSettings;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.config.MediaItemInfo;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.PlayerEngine;
import com.longtailvideo.jwplayer.media.playlists.MediaSource;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.media.types.MimeTypes;
import com.longtailvideo.jwplayer.utils.ColorUtils;
import com.longtailvideo.jwplayer.utils.UriUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Controls media playback through the ExoPlayer library.
 */
public final class ExoPlayerController implements AudioCapabilitiesReceiver.Listener,
	TrackSource.CaptionListener,
	TrackSource.Listener,
	PlayerCore.SubtitlePaddingListener
{
	/**
	 * Shared by every controller; the constructor installs it as the process-wide default
	 * CookieHandler, so connections that consult the default handler share one cookie store.
	 */
	private static final CookieManager cookieManager = new CookieManager();

	static {
		// Cookies are kept only when they come from the server that set them.
		cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
	}

	private Handler mainHandler;
	private com.longtailvideo.jwplayer.core.PlayerEngine playerConfig;
	public AudioCapabilitiesReceiver audioManager;

	/**
	 * Set by loadWithOptions and cleared by releasePlayer; onAudioCapabilitiesChanged reads it
	 * before releasing so it can reload the same URL.
	 */
	public String currentUrl;
	protected Map<String, String> requestHeaders;
	/**
	 * When true, loadWithOptions returns the current player unchanged and audio capability changes
	 * are ignored.
	 */
	public boolean disabled = false;

	Context context;
	/**
	 * Non-null between a load and releasePlayer; loadWithOptions throws while it is still set.
	 */
	public TrackSource player;
	/**
	 * Reset on every load and set by the first non-empty cue batch, so setSelectedTrack(2, -1)
	 * runs at most once per load.
	 */
	private boolean subtitleRequested = false;

	/**
	 * Told about a new player only when loadWithOptions is called with noNotify true.
	 */
	public PlayerCreatedListener dataSource;
	public PlayerCore playerEvents;

	SubtitleLayout subtitleLayout;

	JWPlayerView rootView;
	private VideoSurfaceView videoSurface;
	/**
	 * Created per load and counted down once the TrackSource constructor returns or throws.
	 */
	private CountDownLatch playerReadyLatch;

	private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
		@Override
		public final void surfaceCreated(SurfaceHolder holder) {
			// Blocks the thread delivering surface callbacks until the current load has built its
			// TrackSource, so the surface is never handed to a player that does not exist yet.
			try {
				if (playerReadyLatch != null) {
					playerReadyLatch.await();
					// Skips the hand-over when loadWithOptions already attached a valid surface.
					if (player != null && player.surface == null) {
						player.setSurface(holder.getSurface());
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		@Override
		public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) { }

		@Override
		public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		}
	};

	private boolean paused = false;
	/**
	 * Holds the value getSelectedTrack(0) returned at pause, and -1 when not paused.
	 */
	private int resumePosition = -1;

	public interface PlayerCreatedListener {
		void onPlayerCreated(TrackSource player);
	}

	@Override
	public final void onAudioCapabilitiesChanged(AudioCapabilities state) {
		// Captures play-when-ready, position and the backgrounded flag, releases without removing
		// the surface view, then reloads the same URL and headers with the content type detected
		// again and noNotify true.
		if (this.player != null && !this.disabled) {
			boolean playing = this.player.backgrounded;
			boolean playWhenReady = this.player.exoPlayer.getPlayWhenReady();
			long resumePosition = this.player.getCurrentPosition();
			// releasePlayer clears currentUrl, so keep it for reloading
			String url = this.currentUrl;
			releasePlayer(false);
			loadWithOptions(url, playWhenReady, -1, this.requestHeaders, resumePosition, true);
			this.player.setBackgrounded(playing);
		}
	}

	public ExoPlayerController(Context context, JWPlayerView playerView, Handler mainHandler,
							   com.longtailvideo.jwplayer.core.PlayerEngine config) {
		this.context = context;
		this.rootView = playerView;
		this.mainHandler = mainHandler;
		this.playerConfig = config;

		this.audioManager = new AudioCapabilitiesReceiver(context, this);
		this.audioManager.register();

		// Replaces the default only when a different handler is installed, so every controller
		// keeps using the one shared manager.
		if (CookieHandler.getDefault() != cookieManager) {
			CookieHandler.setDefault(cookieManager);
		}
	}

	/**
	 * No auto-play, content type detected from the URL, no extra headers and no listener
	 * notification.
	 */
	public final TrackSource load(String url, long startPosition) {
		return loadWithOptions(url, false, -1, null, startPosition, false);
	}

	public final TrackSource loadWithOptions(String url, boolean playWhenReady, int contentType,
											 Map<String, String> requestHeaders, long startPosition, boolean noNotify) {
		// A disabled controller changes nothing and returns whatever player it holds, possibly
		// null.
		if (disabled) {
			return this.player;
		} else {
			// Callers must call releasePlayer before loading again.
			if (this.player != null) {
				throw new IllegalStateException("There is still an active player for this ExoPlayerController!");
			} else {
				this.currentUrl = url;
				this.requestHeaders = requestHeaders;

				this.playerReadyLatch = new CountDownLatch(1);
				// While paused no surface view is added; resume attaches one later.
				if (videoSurface == null) {
					if (!paused) {
						attachSurfaceView();
					}
				}

				// The subtitle layout is created once and kept across loads; it fills the root
				// view and is centered (MATCH_PARENT is -1, Gravity.CENTER is 17).
				if (subtitleLayout == null) {
					mainHandler.post(new Runnable() {
						@Override
						public final void run() {
							FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
							params.gravity = 17;

							subtitleLayout = new SubtitleLayout(context);
							subtitleLayout.setLayoutParams(params);
							rootView.addView(subtitleLayout);
						}
					});
				}

				// -1 asks for detection from the parsed URL; the resulting type must be 0 to 3, or
				// buildMediaSource throws.
				if (contentType == -1) {
					Uri source = Uri.parse(url);
					contentType = MimeTypes.getContentType(source);
				}

				try {
					this.player = new TrackSource(buildMediaSource(url, contentType, requestHeaders));
				} finally {
					// Counted down in finally so a waiting surfaceCreated is released even when
					// building the source throws.
					this.playerReadyLatch.countDown();
				}

				// With debug settings on, a logger is attached whose elapsed times are measured
				// from this moment.
				if (DebugSettings.enabled) {
					PlaybackEventLogger eventLogger = new PlaybackEventLogger();
					eventLogger.startTimeMs = SystemClock.elapsedRealtime();
					player.addListener((TrackSource.Listener) eventLogger);
					player.setInfoListener((TrackSource.InfoListener) eventLogger);
					player.internalErrorListener = eventLogger;
				}

				player.setPlayWhenReady(playWhenReady);
				player.addListener((TrackSource.Listener) this);
				player.setCaptionListener((TrackSource.CaptionListener) this);
				// A negative start position keeps the player's default start.
				if (startPosition >= 0) {
					player.seekTo(startPosition);
				}

				// Covers a surface that already exists; otherwise surfaceCreated attaches it once
				// the view is created.
				if (videoSurface != null) {
					Surface surface = videoSurface.getHolder().getSurface();
					if (surface.isValid()) {
						player.setSurface(surface);
					}
				}

				// Prepare the player: stop a built player and rebuild its renderers
				if (player.rendererBuildingState == 3) {
					player.exoPlayer.stop();
				}
				// Any earlier build is cancelled and the video format and renderer cleared before
				// the state is set to 2, reported, and a new build started for this player.
				player.rendererBuilder.cancel();
				player.videoFormat = null;
				player.videoRenderer = null;
				player.rendererBuildingState = 2;
				player.reportPlayerState();
				player.rendererBuilder.buildRenderers(player);

				// Clears captions left over from a previous load.
				setSubtitleCues(Collections.<Cue>emptyList());

				subtitleRequested = false;
				// Notifies only when noNotify is true, as in reloads from
				// onAudioCapabilitiesChanged.
				if (dataSource != null && noNotify) {
					dataSource.onPlayerCreated(this.player);
				}
			}
		}
		return this.player;
	}

	/**
	 * Clears currentUrl, cancels any renderer build, sets state 1, drops the surface reference and
	 * releases the ExoPlayer, then nulls player so a new load is allowed; passing true also
	 * removes the surface view.
	 */
	public final void releasePlayer(boolean surface) {
		this.currentUrl = null;
		if (this.player != null) {
			this.player.rendererBuilder.cancel();
			this.player.rendererBuildingState = 1;
			this.player.surface = null;
			this.player.exoPlayer.release();
			this.player = null;
		}

		if (surface) {
			detachSurfaceView();
		}
	}

	public final void resume() {
		// Acts only after pause: restores the saved selection for index 0 and re-adds the surface
		// view, whose surfaceCreated callback then hands the surface to the player.
		if (paused) {
			if (player != null) {
				player.setSelectedTrack(0, resumePosition);
			}
			if (videoSurface == null) {
				attachSurfaceView();
			}
			paused = false;
			resumePosition = -1;
		}
	}

	private void attachSurfaceView() {
		mainHandler.post(new Runnable() {
			@Override
			public final void run() {
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
				params.gravity = 17;
				videoSurface = new VideoSurfaceView(context);
				videoSurface.setLayoutParams(params);
				// Inserted at index 0, behind existing children such as the subtitle layout.
				rootView.addView(videoSurface, 0);
				videoSurface.getHolder().addCallback(surfaceCallback);
			}
		});
	}

	public final void pause() {
		// Saves the selection for index 0, deselects it with -1, clears the surface and removes
		// the view; a second call does nothing because paused is already set.
		if (player != null && !paused) {
			paused = true;
			resumePosition = player.getSelectedTrack(0);
			player.setSelectedTrack(0, -1);
			player.clearSurface();
			detachSurfaceView();
		}
	}

	private void detachSurfaceView() {
		// The field is cleared at once, so later loads and resumes see no surface, while the view
		// itself is removed on the main thread.
		final SurfaceView surfaceView = videoSurface;
		videoSurface = null;
		mainHandler.post(new Runnable() {
			@Override
			public final void run() {
				if (surfaceView != null) {
					rootView.removeView(surfaceView);
				}
			}
		});
	}

	/**
	 * Posted to the main thread; it registers this controller for padding callbacks and shows the
	 * cues, and does nothing until the subtitle layout exists.
	 */
	private void setSubtitleCues(final List<Cue> cues) {
		mainHandler.post(new Runnable() {
			@Override
			public final void run() {
				if (subtitleLayout != null) {
					playerEvents.setSubtitlePaddingListener(ExoPlayerController.this);
					subtitleLayout.setCues(cues);
				}
			}
		});
	}

	@Override
	public final void onCues(List<Cue> cues, boolean empty) {
		// A non-empty batch only triggers setSelectedTrack(2, -1), once per load, and is not
		// displayed here; empty batches go to setSubtitleCues.
		if (!empty && !cues.isEmpty()) {
			if (!subtitleRequested) {
				subtitleRequested = true;
				player.setSelectedTrack(2, -1);
			}
		} else {
			setSubtitleCues(cues);
		}
	}

	@Override
	public final void setSubtitlePadding(int left, int top, int right, int bottom) {
		if (subtitleLayout != null) {
			// Right and bottom paddings are derived from the layout's current size; e.g. width
			// 1000, left 100, right 900 gives right padding 1000 - 900 - 100 = 0.
			subtitleLayout.setPadding(left, top, subtitleLayout.getWidth() - right - left,
					subtitleLayout.getHeight() - bottom - top);
		}
	}

	public final void applyCaptionStyle(MediaItemInfo config) {
		if (subtitleLayout != null) {
			// Each color joins an alpha from a 0–100 opacity, e.g. 50 * 255 / 100 = 127, with RGB
			// from ColorUtils.parseColor, which is given the default style's RGB (mask 16777215
			// keeps the low 24 bits).
			int textColor = CaptionStyleCompat.DEFAULT.foregroundColor & 16777215;
			int textAlpha = config.getFontOpacity() * 255 / 100;
			int charArgb = textAlpha << 24 | ColorUtils.parseColor(config.getFontColor(), textColor);
			int colorNeutral = CaptionStyleCompat.DEFAULT.backgroundColor & 16777215;
			int bgAlpha = config.getBackgroundOpacity() * 255 / 100;
			int winArgb = bgAlpha << 24 | ColorUtils.parseColor(config.getBackgroundColor(), colorNeutral);
			int colorNeutral2 = CaptionStyleCompat.DEFAULT.windowColor & 16777215;
			int winAlpha = config.getWindowOpacity() * 255 / 100;
			int windowArgb = winAlpha << 24 | ColorUtils.parseColor(config.getWindowColor(), colorNeutral2);
			int defaultEdgeType = CaptionStyleCompat.DEFAULT.edgeType;
			int edgeType;
			// Edge style names map to ExoPlayer edge types and unknown names keep the default; a
			// null style would throw in the string switch.
			switch (config.getEdgeStyle()) {
				case "none": {
					edgeType = CaptionStyleCompat.EDGE_TYPE_NONE;
					break;
				}
				case "dropshadow": {
					edgeType = CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW;
					break;
				}
				case "uniform": {
					edgeType = CaptionStyleCompat.EDGE_TYPE_OUTLINE;
					break;
				}
				default: {
					edgeType = defaultEdgeType;
					break;
				}
			}
			int colorNeutral3 = CaptionStyleCompat.DEFAULT.edgeColor & 0xFFFFFF;
			int shadowAlpha = CaptionStyleCompat.DEFAULT.edgeColor >>> 24;
			int edgeArgb = shadowAlpha << 24 | colorNeutral3;
			Typeface typeface = CaptionStyleCompat.DEFAULT.typeface;

			subtitleLayout.setStyle(new CaptionStyleCompat(charArgb, winArgb, windowArgb,
					edgeType, edgeArgb, typeface));
			// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the configured font size is in
			// density-independent pixels.
			subtitleLayout.setFixedTextSize(1, config.getFontSize());
		}
	}

	/**
	 * Content type 0 builds DASH, 1 SmoothStreaming, 2 HLS and 3 extractor-based playback; only
	 * HLS and extractor builders get the headers, and only DASH and SmoothStreaming get the DRM
	 * callback.
	 */
	private TrackSource.RendererBuilder buildMediaSource(String url, int contentType,
														 Map<String, String> headers) {
		final int playMode;
		// Stretching "fill" selects play mode 2, any other value 1.
		if ("fill".equals(playerConfig.config.getStretching())) {
			playMode = 2;
		} else {
			playMode = 1;
		}

		DrmCallbackWrapper info = null;

		// Uses the DRM callback of the first playlist item whose file, or any of whose source
		// files, equals the URL ignoring case; the labeled break ends both loops at the first
		// match.
		List<PlaylistItem> playlist = playerConfig.config.getPlaylist();
		if (playlist != null) {
			search:
			for (PlaylistItem item : playlist) {
				if (item.getFile() != null && item.getFile().equalsIgnoreCase(url)) {
					info = new DrmCallbackWrapper(item.getDrmCallback());
					break;
				}

				List<MediaSource> tracks = item.getSources();
				if (tracks != null) {
					for (MediaSource track : tracks) {
						if (track.getFile().equalsIgnoreCase(url)) {
							info = new DrmCallbackWrapper(item.getDrmCallback());
							break search;
						}
					}
				}
			}
		}

		String adUrl = NewstickerContract.getAdUrl(this.context);

		URI uri;

		// A URL that UriUtils.toUri rejects becomes an IllegalStateException.
		try {
			uri = UriUtils.toUri(url);
		} catch (URISyntaxException e) {
			throw new IllegalStateException("Illegal URI: " + url);
		}

		switch (contentType) {
			case 0: {
				return new DashRendererBuilder(context, adUrl, uri.toString(), info,
						playMode);
			}
			case 1: {
				return new SmoothStreamingRendererBuilder(context, adUrl, uri.toString(), info,
						playMode);
			}
			case 2: {
				return new HlsRendererBuilder(context, adUrl, uri.toString(),
						playMode, headers);
			}
			case 3: {
				return new ExtractorRendererBuilder(context, adUrl, Uri.parse(uri.toString()),
						playMode, headers);
			}
			default: {
				throw new IllegalStateException("Unsupported type: " + contentType);
			}
		}
	}

	@Override
	public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

	}

	@Override
	public final void onPlayerError(Exception exception) {

	}

	@Override
	public final void onVideoSizeChanged(final int width, final int height) {
		// "none" passes raw dimensions, while "uniform" and "fill" pass the width/height ratio,
		// e.g. 1920x1080 gives about 1.78, with zero height falling back to 1.0; other values do
		// nothing.
		switch (playerConfig.config.getStretching()) {
			case "none": {
				mainHandler.post(new Runnable() {
					@Override
					public final void run() {
						if (videoSurface != null) {
							videoSurface.videoWidth = width;
							videoSurface.videoHeight = height;
							videoSurface.requestLayout();
						}
					}
				});
				break;
			}
			case "uniform": {
				final float ratio;
				if (height > 0) {
					ratio = (float) width / height;
				} else {
					ratio = 1.0F;
				}
				mainHandler.post(new Runnable() {
					@Override
					public final void run() {
						if (videoSurface != null) {
							videoSurface.setVideoWidthHeightRatio(ratio);
						}
					}
				});
				break;
			}
			case "fill": {
				final float ratio;
				if (height > 0) {
					ratio = (float) width / height;
				} else {
					ratio = 1.0F;
				}
				mainHandler.post(new Runnable() {
					@Override
					public final void run() {
						if (videoSurface != null) {
							videoSurface.setFillVideoMode(ratio);
						}
					}
				});
				break;
			}
		}
	}
}

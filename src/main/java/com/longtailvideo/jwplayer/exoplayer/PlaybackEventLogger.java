/*
 * Receives TrackSource callbacks and writes player and internal errors to the Android log under
 * the "ExoPlayer" tag, each stamped with seconds since startTimeMs. ExoPlayerController sets
 * startTimeMs and registers one instance as listener, info listener and internal error listener
 * when debug settings are on; most other callbacks do nothing.
 */
package com.longtailvideo.jwplayer.exoplayer;

import android.media.MediaCodec;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.util.VerboseLogUtil;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A logger for {@link TrackSource} events.
 */
public final class PlaybackEventLogger implements TrackSource.InfoListener,
	TrackSource.InternalErrorListener, TrackSource.Listener {

	/**
	 * Exactly two decimals in US style with grouping, e.g. 1234 ms gives "1.23" and 1234.5 s gives
	 * "1,234.50".
	 */
	private static final NumberFormat timeFormat = NumberFormat.getInstance(Locale.US);
	static {
		timeFormat.setMinimumFractionDigits(2);
		timeFormat.setMaximumFractionDigits(2);
	}

	private long[] loadTimes;
	/**
	 * Must be set before events arrive; left at 0, elapsed times count from device boot.
	 */
	long startTimeMs;
	/**
	 * One slot per render type; onRenderStart indexes it directly, so a type outside 0–3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private long[] stateStartTimes = new long[4];

	@Override
	public final void onPlayerStateChanged(boolean playWhenReady, int state) {
		// Do nothing.
	}

	@Override
	public final void onPlayerError(Exception e) {
		Log.e("ExoPlayer", "playerFailed [" + elapsedTimeString() + "]", e);
	}

	@Override
	public final void onVideoSizeChanged(int width, int height) {

	}

	@Override
	public final void onRenderEnd(int type) {
	}

	@Override
	public final void onRenderStart(int type) {
		stateStartTimes[type] = SystemClock.elapsedRealtime();
		VerboseLogUtil.isTagEnabled("ExoPlayer");
	}

	@Override
	public final void logRenderTimes() {
		if (VerboseLogUtil.isTagEnabled("ExoPlayer")) {
			SystemClock.elapsedRealtime();
		}
	}

	@Override
	public final void onDecoderInitialized(com.google.android.exoplayer.chunk.Format format, int bufferSize) {
	}

	@Override
	public final void onDecoderInputFormat(com.google.android.exoplayer.chunk.Format format) {
	}

	@Override
	public final void onLoadError(java.io.IOException e) {
		logInternalError("loadError", e);
	}

	@Override
	public final void onRendererInitError(java.lang.Exception e) {
		logInternalError("rendererInitError", e);
	}

	@Override
	public final void onDrmSessionError(java.lang.Exception e) {
		logInternalError("drmSessionManagerError", e);
	}

	@Override
	public final void onDecoderInitError(MediaCodecTrackRenderer.DecoderInitializationException e) {
		logInternalError("decoderInitializationError", e);
	}

	@Override
	public final void onAudioTrackInitError(AudioTrack.InitializationException e) {
		logInternalError("audioTrackInitializationError", e);
	}

	@Override
	public final void onAudioTrackWriteError(AudioTrack.WriteException e) {
		logInternalError("audioTrackWriteError", e);
	}

	@Override
	public final void onCryptoError(MediaCodec.CryptoException e) {
		logInternalError("cryptoError", e);
	}

	@Override
	public final void onTracksChanged(TimeRange trackGroups) {
		// Passes the previous array back in so getCurrentBoundsMs can fill it.
		loadTimes = trackGroups.getCurrentBoundsMs(loadTimes);
	}

	@Override
	public final void onDroppedFrames(long count) {
	}

	/**
	 * Every internal error shares one format: elapsed time, then the error kind, with the
	 * exception's stack trace.
	 */
	private void logInternalError(String type, Exception e) {
		Log.e("ExoPlayer", "internalError [" + elapsedTimeString() + ", " + type + "]", e);
	}

	private String elapsedTimeString() {
		long elapsedTime = SystemClock.elapsedRealtime() - startTimeMs;
		return timeFormat.format((float) elapsedTime / 1000);
	}
}

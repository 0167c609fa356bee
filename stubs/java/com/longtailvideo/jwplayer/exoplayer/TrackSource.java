// Stand-in for the video player SDK's native player wrapper (the video player SDK is not served by any registry): an ExoPlayer 1.x player with the
// renderer builder that sets it up, its listeners and its track selection. A plain stand-in: the
// builders make no renderers, so it has no tracks and plays nothing, but it keeps and reports the
// state it is put in.
package com.longtailvideo.jwplayer.exoplayer;

import android.media.MediaCodec;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.util.PlayerControl;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackSource {

    /**
     * Sets up the renderers of a player.
     */
    public interface RendererBuilder {
        void buildRenderers(TrackSource player);

        void cancel();
    }

    public interface Listener {
        /**
         * @param playbackState an {@link ExoPlayer} state: 1 idle, 2 preparing, 3 buffering, 4 ready,
         *                      5 ended
         */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(Exception e);

        void onVideoSizeChanged(int width, int height);
    }

    public interface CaptionListener {
        void onCues(List<Cue> cues, boolean empty);
    }

    public interface InfoListener {
        void onRenderStart(int type);

        void onRenderEnd(int type);

        void logRenderTimes();

        void onDecoderInitialized(Format format, int bufferSize);

        void onDecoderInputFormat(Format format);

        void onTracksChanged(TimeRange availableRange);

        void onDroppedFrames(long count);
    }

    public interface InternalErrorListener {
        void onLoadError(IOException e);

        void onRendererInitError(Exception e);

        void onDrmSessionError(Exception e);

        void onDecoderInitError(MediaCodecTrackRenderer.DecoderInitializationException e);

        void onAudioTrackInitError(AudioTrack.InitializationException e);

        void onAudioTrackWriteError(AudioTrack.WriteException e);

        void onCryptoError(MediaCodec.CryptoException e);
    }

    public static final int RENDERER_BUILDING_STATE_IDLE = 1;
    public static final int RENDERER_BUILDING_STATE_BUILDING = 2;
    public static final int RENDERER_BUILDING_STATE_BUILT = 3;

    public final ExoPlayer exoPlayer;
    /**
     * Starts playback of this player.
     */
    public final PlayerControl thread;
    public final RendererBuilder rendererBuilder;
    public int rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
    public Surface surface;
    public boolean backgrounded;
    public Format videoFormat;
    public TrackRenderer videoRenderer;
    public InternalErrorListener internalErrorListener;

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private InfoListener infoListener;
    private CaptionListener captionListener;
    /**
     * The selected track of each renderer type (video, audio, text); -1 for none.
     */
    private final int[] selectedTracks = {0, 0, 0};
    private boolean lastReportedPlayWhenReady;
    private int lastReportedPlaybackState = ExoPlayer.STATE_IDLE;

    public TrackSource(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        this.exoPlayer = ExoPlayer.Factory.newInstance(3);
        this.thread = new PlayerControl(exoPlayer);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setInfoListener(InfoListener listener) {
        infoListener = listener;
    }

    public void setCaptionListener(CaptionListener listener) {
        captionListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void clearSurface() {
        surface = null;
    }

    public void setBackgrounded(boolean backgrounded) {
        this.backgrounded = backgrounded;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
        reportPlayerState();
    }

    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    /**
     * The same as {@link #getCurrentPosition()}.
     */
    public long getPosition() {
        return getCurrentPosition();
    }

    /**
     * @return the duration in milliseconds, or -1 while it is not known
     */
    public long getDuration() {
        return exoPlayer.getDuration();
    }

    /**
     * @return the number of tracks of a renderer type; without renderers, none
     */
    public int getTrackCount(int type) {
        return 0;
    }

    public MediaFormat getTrackFormat(int type, int index) {
        throw new IndexOutOfBoundsException("Renderer type " + type + " has no track " + index);
    }

    public int getSelectedTrack(int type) {
        return selectedTracks[type];
    }

    /**
     * @param index the track to play, or -1 to turn the renderer type off
     */
    public void setSelectedTrack(int type, int index) {
        selectedTracks[type] = index;
    }

    public void setSubtitleTrack(int index) {
        setSelectedTrack(2, index);
    }

    /**
     * Tells the listeners the state if it changed since the last report.
     */
    public void reportPlayerState() {
        boolean playWhenReady = exoPlayer.getPlayWhenReady();
        int playbackState = getPlaybackState();
        if (lastReportedPlayWhenReady != playWhenReady || lastReportedPlaybackState != playbackState) {
            for (Listener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
            lastReportedPlayWhenReady = playWhenReady;
            lastReportedPlaybackState = playbackState;
        }
    }

    private int getPlaybackState() {
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILDING) {
            return ExoPlayer.STATE_PREPARING;
        }
        int playerState = exoPlayer.getPlaybackState();
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT && playerState == ExoPlayer.STATE_IDLE) {
            return ExoPlayer.STATE_PREPARING;
        }
        return playerState;
    }
}

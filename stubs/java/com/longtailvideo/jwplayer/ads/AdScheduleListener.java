// Stand-in for the video player SDK's ad schedule interface (the video player SDK is not served by any registry): what the player asks of the ad
// scheduler while the content plays.
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.media.ads.AdSchedule;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

public interface AdScheduleListener {
    void setSchedule(AdSchedule schedule, List<PlaylistItem> items);

    /**
     * @return false if a preroll was already started, otherwise true
     */
    boolean update();

    void onCuePoints(List<Float> cuePoints);

    void onPlaybackResumed();

    void release();

    void onBeforePlay();

    boolean hasPostRoll();

    boolean isPostRollQueued();

    boolean canPlayContent();

    boolean isPreRollPlaying();

    void onAdStarted(String tag);

    void onAdFinished(String tag, String message);
}

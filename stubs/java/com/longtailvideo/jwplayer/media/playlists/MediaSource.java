// Stand-in for the video player SDK's media source (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.media.playlists;

/**
 * One media file of a playlist item.
 */
public class MediaSource {
    private final String file;

    public MediaSource(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}

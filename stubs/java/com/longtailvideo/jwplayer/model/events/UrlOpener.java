// Stand-in for the video player SDK's URL opener (the video player SDK is not served by any registry): opens a URL that was clicked in the player.
package com.longtailvideo.jwplayer.model.events;

public interface UrlOpener {
    void openUrl(String uri);
}

// Stand-in for the video player SDK's media item info (the video player SDK is not served by any registry): the picture shown for the item.
package com.longtailvideo.jwplayer.info;

public class MediaItemInfo {
    private final String image;

    /**
     * @param image URL of the item's picture, or null
     */
    public MediaItemInfo(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}

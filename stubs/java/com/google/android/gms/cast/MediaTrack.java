// Stand-in for play-services-cast's MediaTrack (play-services-cast is not served by any registry):
// a text, audio or video track of a cast media item.
package com.google.android.gms.cast;

public final class MediaTrack {
    public static final int TYPE_TEXT = 1;

    public static final int SUBTYPE_UNKNOWN = -1;
    public static final int SUBTYPE_CAPTIONS = 2;
    public static final int SUBTYPE_CHAPTERS = 4;

    /**
     * No getters are declared, so these values cannot be read back, unlike MediaTrack, which
     * offers getId, getType, getName and the like.
     */
    private final long id;
    private final int type;
    private String name;
    private String contentId;
    private int subtype = SUBTYPE_UNKNOWN;

    private MediaTrack(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public static class Builder {
        private final MediaTrack track;

        public Builder(long trackId, int trackType) {
            track = new MediaTrack(trackId, trackType);
        }

        public Builder setName(String name) {
            track.name = name;
            return this;
        }

        public Builder setContentId(String contentId) {
            track.contentId = contentId;
            return this;
        }

        public Builder setSubtype(int subtype) {
            track.subtype = subtype;
            return this;
        }

        public MediaTrack build() {
            return track;
        }
    }
}

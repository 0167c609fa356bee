// Stand-in for the video player SDK's visual quality (the video player SDK is not served by any registry): the level being shown, whether it was
// chosen automatically or by hand, and why.
package com.longtailvideo.jwplayer.media.quality;

public class VisualQuality {

    public enum QualityMode {
        AUTO,
        MANUAL
    }

    public enum QualityReason {
        INITIAL,
        AUTO,
        API,
        UNKNOWN
    }

    private final QualityMode mode;
    private final QualityReason reason;
    private final QualityLevel level;

    public VisualQuality(QualityMode mode, QualityReason reason, QualityLevel level) {
        this.mode = mode;
        this.reason = reason;
        this.level = level;
    }
}

// Stand-in for ExoPlayer 1.x's drm.MediaDrmCallback (ExoPlayer 1.x is not served by any registry):
// the type of the DRM callback a playlist item carries. A plain stand-in: no DRM requests are made.
package com.google.android.exoplayer.drm;

public interface MediaDrmCallback {
}

// Stand-in for the video player SDK's fullscreen handler interface (the SDK is not served by any
// registry). The app implements it; the stand-in player calls it.
package com.longtailvideo.jwplayer.fullscreen;

import android.view.ViewGroup;

public interface FullscreenHandler {
    void onFullscreenRequested();

    void onFullscreenExitRequested();

    void onAllowRotationChanged(boolean allowRotation);

    void setUseFullscreenLayoutFlags(boolean useFlags);

    void onResume();

    void onPause();

    void onDestroy();

    void updateLayoutParams(ViewGroup.LayoutParams layoutParams);
}

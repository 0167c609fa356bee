package com.longtailvideo.jwplayer.cast;

/**
 * Listener interfaces registered with the Cast Manager
 */

public interface CastCallbacks {
    /**
     * These interfaces have no methods. A listener joins each set whose type it implements.
     */
    interface PlaybackListener {
    }

    interface VisibilityListener {
    }

    interface ConnectionListener {
    }

    interface SessionListener {
    }

    interface ControlListener {
    }
}

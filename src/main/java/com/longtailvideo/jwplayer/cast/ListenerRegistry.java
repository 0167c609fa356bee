package com.longtailvideo.jwplayer.cast;

import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumer;

import java.util.Set;

/**
 * Holds the registered cast listeners
 */

public final class ListenerRegistry implements VideoCastConsumer {
    /**
     * These sets are not initialised here. The CastManager add and remove methods use them
     * directly, so they must be assigned before any listener is registered.
     */
    Set<CastCallbacks.PlaybackListener> playbackListeners;

    Set<CastCallbacks.ControlListener> controlListeners;

    Set<CastCallbacks.ConnectionListener> connectionListeners;

    Set<CastCallbacks.VisibilityListener> visibilityListeners;

    Set<CastCallbacks.SessionListener> sessionListeners;
}

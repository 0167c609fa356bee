package com.longtailvideo.jwplayer.cast;

import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumer;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the registered cast listeners
 */

public final class ListenerRegistry implements VideoCastConsumer {
    /**
     * The CastManager add and remove methods use these sets directly.
     */
    Set<CastCallbacks.PlaybackListener> playbackListeners = new HashSet<>();

    Set<CastCallbacks.ControlListener> controlListeners = new HashSet<>();

    Set<CastCallbacks.ConnectionListener> connectionListeners = new HashSet<>();

    Set<CastCallbacks.VisibilityListener> visibilityListeners = new HashSet<>();

    Set<CastCallbacks.SessionListener> sessionListeners = new HashSet<>();
}

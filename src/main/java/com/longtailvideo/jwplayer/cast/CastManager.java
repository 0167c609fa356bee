/*
 * Forwards cast operations to the companion library's video cast manager and keeps listener
 * registrations in a ListenerRegistry. One shared instance is reached through getInstance, which
 * throws until that instance exists, so code that may run earlier should check isInitialized
 * first. The add and remove methods change the registry's sets directly, and the other methods
 * each delegate a single call to the library manager, passing its checked exceptions on.
 */
package com.longtailvideo.jwplayer.cast;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

/**
 * Wraps the companion library's cast manager and the registered cast listeners.
 */
public final class CastManager {

    /**
     * Shared instance returned by getInstance; null means not initialized.
     */
    private static CastManager instance;

    /**
     * Holds one set per listener kind. Because they are hash sets, adding the same listener twice
     * keeps one entry, and removing an absent one does nothing.
     */
    private final ListenerRegistry listeners = new ListenerRegistry();

    VideoCastManager castManager;

    public static CastManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CastManager has not been initialized!");
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Adds the media route button to the given menu under the given item id and returns the
     * created item.
     */
    public final MenuItem createRouterButton(Menu menu, int inputmenuItem) {
        return castManager.addMediaRouterButton(menu, inputmenuItem);
    }

    /**
     * Pair each call with decrementUi so the library's count of visible UI stays balanced.
     */
    public final void incrementUi() {
        castManager.incrementUiCounter();
    }

    public final void decrementUi() {
        castManager.decrementUiCounter();
    }

    /**
     * Callers must handle a missing or interrupted cast connection, which both remote-media
     * queries report through the two declared exceptions.
     */
    public final boolean isRemoteMediaPlaying() throws TransientNetworkDisconnectionException, NoConnectionException {
        return castManager.isRemoteMediaPlaying();
    }

    public final boolean isRemoteMediaLoaded() throws TransientNetworkDisconnectionException, NoConnectionException {
        return castManager.isRemoteMediaLoaded();
    }

    public final void addConnectionListener(CastCallbacks.ConnectionListener listener) {
        listeners.connectionListeners.add(listener);
    }

    public final void removeConnectionListener(CastCallbacks.ConnectionListener listener) {
        listeners.connectionListeners.remove(listener);
    }

    public final void addPlaybackListener(CastCallbacks.PlaybackListener listener) {
        listeners.playbackListeners.add(listener);
    }

    public final void removePlaybackListener(CastCallbacks.PlaybackListener listener) {
        listeners.playbackListeners.remove(listener);
    }

    public final void addVisibilityListener(CastCallbacks.VisibilityListener listener) {
        listeners.visibilityListeners.add(listener);
    }

    public final void removeVisibilityListener(CastCallbacks.VisibilityListener listener) {
        listeners.visibilityListeners.remove(listener);
    }

    public final void addSessionListener(CastCallbacks.SessionListener listener) {
        listeners.sessionListeners.add(listener);
    }

    public final void removeSessionListener(CastCallbacks.SessionListener listener) {
        listeners.sessionListeners.remove(listener);
    }

    public final void addControlListener(CastCallbacks.ControlListener listener) {
        listeners.controlListeners.add(listener);
    }

    public final void removeControlListener(CastCallbacks.ControlListener listener) {
        listeners.controlListeners.remove(listener);
    }

    protected final void seekTo(int position) throws TransientNetworkDisconnectionException, NoConnectionException {
        castManager.seek(position);
    }

    public final boolean isConnected() {
        return castManager.isConnected();
    }

    /**
     * The ids must match MediaTrack ids, which MediaInfoUtils.buildMediaTracks sets to the list
     * position plus one.
     */
    protected final void setActiveTracks(long[] trackIndices) {
        castManager.setActiveTrackIds(trackIndices);
    }
}

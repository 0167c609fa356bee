// Stand-in for the Cast Companion Library's VideoCastManager (the library is not served by any
// registry). A plain stand-in: there are no cast devices, so it is never connected and every
// remote-media call answers as the library does without a connection.
package com.google.android.libraries.cast.companionlibrary.cast;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

public class VideoCastManager {
    private int uiCounter;
    private long[] activeTrackIds = new long[0];

    /**
     * Returns the menu's item with that id (the place of the route button), or null.
     */
    public MenuItem addMediaRouterButton(Menu menu, int menuResourceId) {
        return menu.findItem(menuResourceId);
    }

    /**
     * Counts the visible screens that use casting.
     */
    public synchronized void incrementUiCounter() {
        uiCounter++;
    }

    public synchronized void decrementUiCounter() {
        if (uiCounter > 0) {
            uiCounter--;
        }
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isRemoteMediaPlaying() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return false;
    }

    public boolean isRemoteMediaLoaded() throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
        return false;
    }

    public void seek(int position) throws TransientNetworkDisconnectionException, NoConnectionException {
        checkConnectivity();
    }

    /**
     * Keeps the ids of the tracks to show; without a connection nothing is sent.
     */
    public void setActiveTrackIds(long[] trackIds) {
        activeTrackIds = trackIds != null ? trackIds.clone() : new long[0];
    }

    private void checkConnectivity() throws NoConnectionException {
        if (!isConnected()) {
            throw new NoConnectionException();
        }
    }
}

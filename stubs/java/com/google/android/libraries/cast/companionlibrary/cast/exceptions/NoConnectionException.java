// Stand-in for the Cast Companion Library's NoConnectionException (the library is not served by any
// registry): thrown when a remote-media call is made with no cast device connected.
package com.google.android.libraries.cast.companionlibrary.cast.exceptions;

public class NoConnectionException extends Exception {
    public NoConnectionException() {
        super("No cast device is connected");
    }
}

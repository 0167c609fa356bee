// Stand-in for the Cast Companion Library's TransientNetworkDisconnectionException (the library is
// not served by any registry): thrown while the connection to the cast device is briefly lost.
package com.google.android.libraries.cast.companionlibrary.cast.exceptions;

public class TransientNetworkDisconnectionException extends Exception {
    public TransientNetworkDisconnectionException() {
        super("The connection to the cast device is temporarily lost");
    }
}

// Stand-in for the Cast Companion Library's VideoCastConsumer (the library is not served by any
// registry). The player SDK's listener registry implements it without overriding any callback, so
// the stand-in declares none.
package com.google.android.libraries.cast.companionlibrary.cast.callbacks;

public interface VideoCastConsumer {
}

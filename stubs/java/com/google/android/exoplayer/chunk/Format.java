// Stand-in for ExoPlayer 1.x's chunk.Format (ExoPlayer 1.x is not served by any registry): the
// format of a chunked stream, named by the player SDK's listeners only.
package com.google.android.exoplayer.chunk;

public class Format {
}

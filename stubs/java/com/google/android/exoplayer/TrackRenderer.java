// Stand-in for ExoPlayer 1.x's TrackRenderer (ExoPlayer 1.x is not served by any registry): the
// type of a renderer that the player SDK's track source holds. Nothing renders.
package com.google.android.exoplayer;

public abstract class TrackRenderer {
}

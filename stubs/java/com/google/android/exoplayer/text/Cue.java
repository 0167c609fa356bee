// Stand-in for ExoPlayer 1.x's text.Cue (ExoPlayer 1.x is not served by any registry): one piece of
// subtitle text.
package com.google.android.exoplayer.text;

public class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}

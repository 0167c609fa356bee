// Stand-in for ExoPlayer 1.x's util.Predicate (ExoPlayer 1.x is not served by any registry): a test
// on a value.
package com.google.android.exoplayer.util;

public interface Predicate<T> {
    boolean evaluate(T input);
}

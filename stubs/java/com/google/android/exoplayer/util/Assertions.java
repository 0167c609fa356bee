// Stand-in for ExoPlayer 1.x's util.Assertions (ExoPlayer 1.x is not served by any registry).
package com.google.android.exoplayer.util;

public final class Assertions {
    private Assertions() {
    }

    /**
     * @throws NullPointerException if the reference is null
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * @throws IllegalStateException if the expression is false
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

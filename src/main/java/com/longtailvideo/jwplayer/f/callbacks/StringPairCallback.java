/*
 * Single-method callback taking two strings; a lambda can implement it.
 */
package com.longtailvideo.jwplayer.f.callbacks;

public interface StringPairCallback {
    void accept(String a, String b);
}

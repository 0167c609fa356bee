/*
 * Serves Typefaces by asset path. The cache answers first, and the loader runs only on a miss.
 * Only non-null results are cached, so a path that fails to load is tried again on every call.
 */
package de.eltetro.news.common.view

import android.graphics.Typeface

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TypefaceManager @Inject constructor() {

    @Inject
    lateinit var typeFaceLoader: TypefaceLoader

    @Inject
    lateinit var typeFaceCache: TypefaceCache

    fun getTypeface(fontPath: String): Typeface? {
        var typeface = typeFaceCache.getTypeface(fontPath)
        if (typeface == null) {
            typeface = typeFaceLoader.loadFromAssets(fontPath)
            if (typeface != null)
                typeFaceCache.putTypeface(fontPath, typeface)
        }
        return typeface
    }
}

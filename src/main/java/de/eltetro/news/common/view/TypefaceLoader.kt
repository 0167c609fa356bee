/*
 * Creates a Typeface from a font file read through the injected AssetManager, and returns null
 * whenever creation throws.
 */
package de.eltetro.news.common.view

import android.content.res.AssetManager
import android.graphics.Typeface

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TypefaceLoader @Inject constructor() {

    @Inject
    lateinit var assets: AssetManager

    fun loadFromAssets(path: String): Typeface? {
        var typeface: Typeface? = null
        // Any exception is printed and yields null, including a missing asset or an assets field
        // not yet injected.
        try {
            typeface = Typeface.createFromAsset(assets, path)
        } catch (e: Exception) {
            e.printStackTrace()
            typeface = null
        }

        return typeface
    }
}

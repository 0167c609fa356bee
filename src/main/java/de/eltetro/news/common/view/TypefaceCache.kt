/*
 * Keeps created Typefaces in one map keyed by asset path; an unknown path returns null and putting
 * the same path again replaces the entry.
 */
package de.eltetro.news.common.view

import android.graphics.Typeface

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TypefaceCache @Inject constructor() {
    private val typefaces = HashMap<String, Typeface>()

    fun getTypeface(path: String): Typeface? = typefaces[path]

    fun putTypeface(path: String, typeFace: Typeface) {
        this.typefaces.put(path, typeFace)
    }
}

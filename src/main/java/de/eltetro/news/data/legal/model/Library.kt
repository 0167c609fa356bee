package de.eltetro.news.data.legal.model

/**
 * Every property has a default, so Kotlin generates a no-argument constructor.
 */
data class Library(var name: String = "",
                   var copyright: String = "",
                   var license: License = License())

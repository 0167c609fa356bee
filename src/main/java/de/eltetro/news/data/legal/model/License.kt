/*
 * Holds a license's name and the name of its text file.
 */
package de.eltetro.news.data.legal.model

data class License(var name: String = "",
                   var fileName: String = "")

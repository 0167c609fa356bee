/*
 * Event carrying the license file name of a tapped library entry.
 */
package de.eltetro.news.legal.licenses.events

data class LibraryClickedEvent(val licenseFileName: String = "")

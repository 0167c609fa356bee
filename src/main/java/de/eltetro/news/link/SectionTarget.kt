/*
 * Link target for a section, carrying the id to open.
 */
package de.eltetro.news.link

class SectionTarget(val sectionId: String) : UrlTarget()

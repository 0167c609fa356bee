/*
 * Link target for the home screen; it carries no data.
 */
package de.eltetro.news.link

class HomeTarget : UrlTarget()

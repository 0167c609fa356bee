/*
 * Common base type for resolved link targets, checked with is.
 */
package de.eltetro.news.link

abstract class UrlTarget()

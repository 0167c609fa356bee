/*
 * Link target for an article, carrying its id as a string.
 */
package de.eltetro.news.link

class ArticleTarget(val articleId: String) : UrlTarget()

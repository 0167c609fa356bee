/*
 * Wraps one ArticleTeaser in a holder object with no other behavior.
 */
package de.eltetro.news.data

import de.eltetro.news.data.articles.model.ArticleTeaser

class ArticleTeaserHolder(val item: ArticleTeaser)

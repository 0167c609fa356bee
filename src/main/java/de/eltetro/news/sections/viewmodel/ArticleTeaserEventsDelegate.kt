/*
 * Declares the callback through which a teaser view extension reports favorite toggles.
 */
package de.eltetro.news.sections.viewmodel

import de.eltetro.news.common.view.viewextension.ViewExtensionBase
import de.eltetro.news.data.articles.model.ArticleTeaser

interface ArticleTeaserEventsDelegate : ViewExtensionBase {
    fun onArticleFavoriteChange(article: ArticleTeaser)
}

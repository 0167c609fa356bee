package de.eltetro.news.data.articles.model

/**
 * One related article; sectionArticleIds are the ids of all related articles, to swipe through.
 */
data class ArticleRelatedContent(val article: ArticleTeaser, val sectionArticleIds: List<String>)

/*
 * Operations that fill an article list, toggle loading and restore a scroll position.
 */
package de.eltetro.news.article.view

interface ArticleViewExtension {
    fun setItems(newItems: List<Any>)
    fun setTaboolaData(newItems: List<Any>)
    fun setVisibleItemPosition(articleDataScrollPosition: Int)
    fun showLoading(loading: Boolean)
}

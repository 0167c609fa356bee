/*
 * Extends ResolvedView with the call MainPresenter uses to open article search.
 */
package de.eltetro.news.main.presenter

import de.eltetro.news.common.presenter.ResolvedView

interface MainView : ResolvedView {
    fun showArticleSearch()
}

/*
 * Turns an author tap into two actions. It opens the author's info URL through the content
 * navigator, then posts a new ReservedEventOne on the event bus.
 */
package de.eltetro.news.statistics.author.presenter

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.ReservedEventOne
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.presenter.PresenterView
import de.eltetro.news.statistics.author.view.AuthorClickListener

import javax.inject.Inject

class AuthorStatisticsWidgetPresenter @Inject constructor(
        private val bus: DefaultEvent,
        private val uiNavigator: ContentNavigator
) : BasePresenter<PresenterView>(), AuthorClickListener {
    override fun onAuthorClicked(authorInfoUrl: String) {
        uiNavigator.openUrl(authorInfoUrl)
        // Posted after the navigation call, so each tap sends exactly one fresh event.
        bus.post(ReservedEventOne())
    }
}

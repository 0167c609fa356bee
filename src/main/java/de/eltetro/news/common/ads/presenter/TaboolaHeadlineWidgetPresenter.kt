/*
 * Handles the headline widget's subtitle click by opening the Taboola information URL, read from
 * string resources, as an external page through the content navigator.
 */
package de.eltetro.news.common.ads.presenter

import android.content.res.Resources

import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.ads.view.TaboolaHeadlineListener
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.presenter.PresenterView

import javax.inject.Inject

class TaboolaHeadlineWidgetPresenter @Inject constructor(private val resources: Resources,
                                                         private val uiNavigator: ContentNavigator) : BasePresenter<PresenterView>(), TaboolaHeadlineListener {

    /**
     * Reached through TaboolaHeadlineListener, because TaboolaHeadlineWidget makes this presenter
     * its view extension's events delegate.
     */
    override fun onSubTitleClick() {
        uiNavigator.openExternalUrl(resources.getString(R.string.taboola_information_url))
    }

}

/*
 * Presenter view for screens that a presenter can close.
 */
package de.eltetro.news.common.android

import de.eltetro.news.common.presenter.PresenterView

interface ActivityView: PresenterView {
    fun finish()
}

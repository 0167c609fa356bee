/*
 * Builds the item list for a title-only section: a single TitleWidgetData with the given string
 * resource id, typed as List<Any> so it can join mixed widget lists.
 */
package de.eltetro.news.common.view.widget.titlewidget

import android.support.annotation.StringRes
import de.eltetro.news.home.start.model.TitleWidgetData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TitleWidgetDataProvider @Inject constructor() {

    fun createData(@StringRes titleResourceId: Int): List<Any> {
        return listOf(
                TitleWidgetData(
                        titleResourceId
                )
        )
    }
}

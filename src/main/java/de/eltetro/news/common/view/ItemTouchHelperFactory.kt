/*
 * Injectable singleton that builds item touch helpers. Each call returns a new ItemTouchHelper
 * driven by a WidgetTouchCallback built around the given delegate, so the helpers share no state.
 */
package de.eltetro.news.common.view

import android.support.v7.widget.helper.ItemTouchHelper
import de.eltetro.news.home.customization.view.WidgetMoveDelegate
import de.eltetro.news.home.customization.view.WidgetTouchCallback
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ItemTouchHelperFactory @Inject constructor() {

    fun createItemTouchHelper(delegate: WidgetMoveDelegate): ItemTouchHelper = ItemTouchHelper(WidgetTouchCallback(delegate))
}

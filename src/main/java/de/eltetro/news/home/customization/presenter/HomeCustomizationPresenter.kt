/*
 * Loads the widget list from the store when created and hands it to the customization view. It
 * writes back whatever list the view passes in through saveCustomizedWidgets.
 */
package de.eltetro.news.home.customization.presenter

import android.os.Bundle
import de.eltetro.news.common.presenter.ResolvedPresenter
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.data.customization.WidgetListStore
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.home.customization.view.CustomizedWidgetsEventsDelegate
import de.eltetro.news.home.customization.view.CustomizedWidgetsView
import javax.inject.Inject

class HomeCustomizationPresenter @Inject constructor() : ResolvedPresenter<ResolvedView>(), CustomizedWidgetsEventsDelegate {


    /**
     * Must be assigned before onCreate runs, since onCreate reads it right away.
     */
    lateinit var customizedWidgetsViewExtension: CustomizedWidgetsView

    @Inject
    lateinit var customizedWidgetsRepository: WidgetListStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val widgets = customizedWidgetsRepository.persist()
        customizedWidgetsViewExtension.setCustomizedWidgets(widgets)
    }

    /**
     * Forwards the list unchanged to the store.
     */
    override fun saveCustomizedWidgets(itemsList : List<WidgetDescriptor>) {
        customizedWidgetsRepository.saveWidgets(itemsList)
    }


}

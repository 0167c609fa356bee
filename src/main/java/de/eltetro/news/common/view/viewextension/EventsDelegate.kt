package de.eltetro.news.common.view.viewextension

/**
 * This class receives refresh events from the ViewExtension
 */
interface EventsDelegate :ViewExtensionBase {

    /**
     * Triggered by pull-to-refresh in PartedRecyclerViewExtension once this delegate is set there.
     */
    fun onRefresh()

}

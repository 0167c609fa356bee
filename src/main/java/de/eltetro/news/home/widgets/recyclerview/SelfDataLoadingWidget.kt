package de.eltetro.news.home.widgets.recyclerview

/**
 * A widget that loads its own data instead of receiving it with its item.
 */
interface SelfDataLoadingWidget {
    /**
     * force: load again even when data is already there.
     */
    fun loadData(force: Boolean)
}

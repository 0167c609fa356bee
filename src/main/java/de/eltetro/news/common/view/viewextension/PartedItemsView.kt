/*
 * Operations a presenter uses to replace, append or mark changed items, and to toggle a progress
 * indicator.
 */
package de.eltetro.news.common.view.viewextension

interface PartedItemsView {

    fun getItems(): List<Any>

    fun setItems(newItems: List<Any>, oldItems: List<Any> = mutableListOf())

    fun addItems(newItems: List<Any>, oldItems: List<Any> = mutableListOf())

    fun itemChanged(isMatching: (Any) -> Boolean)

    fun hideProgress()

    fun showProgress()
}

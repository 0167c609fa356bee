/*
 * Contract for a resolvable screen that is told when its flow has completed.
 */
package de.eltetro.news.mypass

import de.eltetro.news.common.presenter.ResolvedView

interface MypassScreenContract : ResolvedView {
    fun onFlowCompleted()
}

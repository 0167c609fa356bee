/*
 * Subscriber that reports flow completion to its screen; the screen's resolution must be non-null
 * at construction, or the !! throws.
 */
package de.eltetro.news.mypass

import de.eltetro.news.common.subscribers.ResolvedSubscriber

open class ScreenSubscriber<T : Any>(private val screenContract: MypassScreenContract)
    : ResolvedSubscriber<T>(screenContract.resolution!!) {

    override fun onError(e: Throwable?) {
        super.onError(e)
    }

    override fun onCompleted() {
        super.onCompleted()
        screenContract.onFlowCompleted()
    }
}

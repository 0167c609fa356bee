package de.eltetro.news.common.subscribers

import de.eltetro.news.common.resolution.NetworkReachException
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.data.location.LocationTimeoutException
import de.eltetro.news.data.mypass.MypassException
import de.eltetro.news.data.mypass.MypassPurchaseException
import retrofit2.adapter.rxjava.HttpException
import rx.Subscriber

/**
 * Subscribes to an Observable and handle [Throwable] which might occur subscribing.
 * @param resolutionsList One or multiple [ResolutionStrategy] which knows how to solve or react to a specific error.
 * @param onNextFunc The appropriate override of [Subscriber.onNext] for this subscription, if present.
 * @param onCompletedFunc The appropriate override of [Subscriber.onCompleted] for this subscription, if present.
 * @param onErrorFunc The appropriate override of [Subscriber.onError] for this subscription, if present.
 */
open class ResolvedSubscriber<T>(
        resolutionsList: List<ResolutionStrategy?>,
        private val onNextFunc: (T) -> Unit,
        private val onCompletedFunc: () -> Unit,
        private val onErrorFunc: (Throwable?) -> Unit) : Subscriber<T>() {

    /**
     * Simple constructor with just one [ResolutionStrategy] which handle the [Throwable].
     */
    constructor(resolution: ResolutionStrategy?,
                onNextFunc: (T) -> Unit = {},
                onCompletedFunc: () -> Unit = {},
                onErrorFunc: (Throwable?) -> Unit = {}): this(listOf(resolution), onNextFunc, onCompletedFunc, onErrorFunc)

    /**
     * Null strategies are dropped, so a null single resolution leaves an empty list and errors are
     * only forwarded.
     */
    private var resolutions: List<ResolutionStrategy> = resolutionsList.filterNotNull()

    override fun onNext(t: T) {
        onNextFunc.invoke(t)
    }

    override fun onCompleted() {
        onCompletedFunc.invoke()
    }

    override fun onError(e: Throwable?) {
        // Stops at the first resolution that handles the error, then always forwards it.
        when {
            // Checked first, so an error matching it is wrapped and never reaches the type
            // branches below.
            NetworkReachException.isNetworkReach(e) ->
                e?.let { error -> resolutions.any { it.handleNetworkReach(NetworkReachException(error)) } }
            e is HttpException ->
                resolutions.any { it.handleHttpException(e) }
            e is LocationTimeoutException ->
                resolutions.any { it.canRetry() }
            // Must stay before MypassException so that, if the error is both, the purchase handler
            // wins.
            e is MypassPurchaseException ->
                resolutions.any{ it.handlePurchaseError() }
            e is MypassException ->
                resolutions.any { it.handleMypassError(e.message.orEmpty()) }
            else ->
                e?.let { error -> resolutions.any { it.handleThrowable(error) } }
        }
        // Runs whether or not a strategy handled it. A null error skips the strategies in the
        // first and last branches but is still forwarded.
        onErrorFunc.invoke(e)
    }
}

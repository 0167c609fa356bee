/*
 * Subscribes an Observable through a ResolvedSubscriber, so each error is offered to the given
 * resolution strategies and then always reaches onErrorFunc. The callbacks default to no-ops and
 * are taken here in the order error, completed, next.
 */
package de.eltetro.news.common.subscribers

import de.eltetro.news.common.resolution.ResolutionStrategy
import rx.Observable
import rx.Subscription

/**
 * A null resolution becomes a one-element list that is filtered to empty, so only onErrorFunc sees
 * errors.
 */
fun <T> Observable<T>.subscribeResolved(
        resolution: ResolutionStrategy?,
        onErrorFunc: (Throwable?) -> Unit = {},
        onCompletedFunc: () -> Unit = {},
        onNextFunc: (T) -> Unit = {}
): Subscription = subscribe(ResolvedSubscriber(resolution, onNextFunc, onCompletedFunc, onErrorFunc))


fun <T> Observable<T>.subscribeResolved(
        resolutions: List<ResolutionStrategy>,
        onErrorFunc: (Throwable?) -> Unit = {},
        onCompletedFunc: () -> Unit = {},
        onNextFunc: (T) -> Unit = {}
): Subscription = subscribe(ResolvedSubscriber(resolutions, onNextFunc, onCompletedFunc, onErrorFunc))

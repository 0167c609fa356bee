/*
 * Injectable singleton wrapper around Observable.interval.
 */
package de.eltetro.news.common.subscribers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable

@Singleton
class Ticker @Inject constructor() {

    /**
     * Emits 0, 1, 2 and so on, using delay as both first wait and period.
     */
    fun interval(delay: Long, units: TimeUnit): Observable<Long> = Observable.interval(delay, units)

}

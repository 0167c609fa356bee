/*
 * Supplies Rx schedulers for a looper thread, IO work and the main thread.
 */
package de.eltetro.news.data.bus

import rx.Scheduler

interface SchedulerProvider {

    fun looperScheduler(): Scheduler

    fun ioScheduler(): Scheduler

    fun mainThreadScheduler(): Scheduler

}

/*
 * Builds Rx schedulers: one on the injected LooperThread's looper, RxJava's IO pool, and the
 * Android main thread.
 */
package de.eltetro.news.data.bus

import android.os.Handler
import de.eltetro.news.data.local.LooperThread
import javax.inject.Inject
import javax.inject.Singleton
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.android.schedulers.HandlerScheduler

@Singleton
class SchedulerProviderImpl @Inject constructor(
    private val looperThread: LooperThread
) : SchedulerProvider {

    /**
     * Each call creates a new Handler on the same looper.
     */
    override fun looperScheduler(): Scheduler = HandlerScheduler.from(Handler(looperThread.looper))

    override fun ioScheduler(): Scheduler = rx.schedulers.Schedulers.io()

    override fun mainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()

}

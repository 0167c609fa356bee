/*
 * Refreshes the pass products each time any activity resumes, through one shared lifecycle
 * listener; emitted values are ignored and failures are only printed.
 */
package de.eltetro.news.mypass

import android.app.Activity
import de.eltetro.news.ActivityLifecycleListener
import de.eltetro.news.data.mypass.MypassProductRepository
import rx.functions.Action1
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MypassSessionRefresher @Inject constructor(private val authenticator: MypassProductRepository) : ActivityLifecycleListener {
        override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // Refresh the products whenever any activity comes to the foreground
                authenticator.updateProducts().subscribe(NoOpSuccessAction, PrintStackTraceAction)
        }

        /**
         * Error handler for the refresh: prints the stack trace and lets the failure go no
         * further.
         */
        private object PrintStackTraceAction : Action1<Throwable> {
                override fun call(error: Throwable) {
                        error.printStackTrace()
                }
        }

        /**
         * Success handler that drops each emitted value.
         */
        private object NoOpSuccessAction : Action1<Any> {
                override fun call(value: Any?) {}
        }
}

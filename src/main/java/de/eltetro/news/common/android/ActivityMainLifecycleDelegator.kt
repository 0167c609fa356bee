/*
 * Forwards each main lifecycle callback to every delegate registered at that moment. Delegates sit
 * in a HashSet, so registering one twice has no extra effect, and call order follows hash order
 * rather than registration order.
 */
package de.eltetro.news.common.android

import android.os.Bundle
import de.eltetro.news.common.MainLifecycleDelegate
import java.util.HashSet
import javax.inject.Inject

class ActivityMainLifecycleDelegator
@Inject
constructor(
) : MainLifecycleDelegate {

    private val delegates : HashSet<MainLifecycleDelegate> = HashSet()

    fun registerDelegate(delegate: MainLifecycleDelegate) {
        delegates.add(delegate)
    }

    fun unregisterDelegate(delegate: MainLifecycleDelegate) {
        delegates.remove(delegate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Copying the set to a list first lets a delegate register or unregister during the
        // callback without a ConcurrentModificationException; such changes take effect from the
        // next callback.
        delegates.toList().forEach { it.onCreate(savedInstanceState) }
    }

    override fun onStart() {
        delegates.toList().forEach { it.onStart() }
    }

    override fun onResume() {
        delegates.toList().forEach { it.onResume() }
    }

    override fun onPause() {
        delegates.toList().forEach { it.onPause() }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        delegates.toList().forEach { it.onSaveInstanceState(outState) }
    }

    override fun onStop() {
        delegates.toList().forEach { it.onStop() }
    }

    override fun onDestroy() {
        delegates.toList().forEach { it.onDestroy() }
    }


}

/*
 * Sends extra activity callbacks to the delegates registered in a HashSet. Delegates are called in
 * hash order over a list copy of the set, so they can register or unregister during a callback.
 * Back-press and key-up calls stop at the first delegate that handles the event. All other
 * callbacks reach every delegate.
 */
package de.eltetro.news.common.android

import android.content.Intent
import android.view.KeyEvent
import de.eltetro.news.common.ExtraLifecycleDelegate
import java.util.HashSet
import javax.inject.Inject

class ExtraLifecycleDelegator
@Inject
constructor(

) : ExtraLifecycleDelegate {

    private val delegates: HashSet<ExtraLifecycleDelegate> = HashSet()


    fun registerDelegate(extraLifecycleDelegate: ExtraLifecycleDelegate) {
        delegates.add(extraLifecycleDelegate)
    }


    fun unRegisterDelegate(extraLifecycleDelegate: ExtraLifecycleDelegate) {
        delegates.remove(extraLifecycleDelegate)
    }


    override fun onBackPressed(): Boolean {
        // The non-local return ends the loop at the first delegate that returns true, and later
        // delegates never see the event. The result is false when no delegate is registered.
        delegates.toList().forEach { if (it.onBackPressed()) return true }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        delegates.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onNewIntent(intent: Intent?) {
        delegates.toList().forEach { it.onNewIntent(intent) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        delegates.toList().forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }



    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Same short-circuit as onBackPressed. The call returns true only if some delegate handled
        // the key.
        delegates.toList().forEach { if(it.onKeyUp(keyCode,event)) return true }
        return false
    }


}

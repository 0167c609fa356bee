/*
 * Runs a message loop on its own thread; reading looper before run() sets it throws.
 */
package de.eltetro.news.data.local

import android.os.Looper

class LooperThread : Thread() {
    lateinit var looper: Looper
        private set

    override fun run() {
        Looper.prepare()
        looper = Looper.myLooper()!!
        Looper.loop()
    }
}

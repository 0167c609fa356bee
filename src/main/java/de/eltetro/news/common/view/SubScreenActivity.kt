/*
 * Activity base for secondary screens: it shows the up arrow in the action bar and treats a tap on
 * it like the back key, so extra delegates get first say through onBackPressed.
 */
package de.eltetro.news.common.view

import android.os.Bundle
import android.view.MenuItem

abstract class SubScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}

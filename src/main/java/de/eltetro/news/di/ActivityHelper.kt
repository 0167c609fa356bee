/*
 * Wraps a BaseActivity so its layout inflater and support fragment manager can be handed out, and
 * dialogBuilder returns a new AlertDialog builder bound to that activity on each call.
 */
package de.eltetro.news.di

import android.view.LayoutInflater
import android.support.v4.app.FragmentManager
import de.eltetro.news.common.view.BaseActivity

class ActivityHelper(val baseActivity: BaseActivity) {

    fun layoutInflater(): LayoutInflater {
        return baseActivity.getLayoutInflater();
    }

    fun supportFragmentManager(): FragmentManager {
        return baseActivity.supportFragmentManager;
    }

    fun dialogBuilder(): android.support.v7.app.AlertDialog.Builder = android.support.v7.app.AlertDialog.Builder(baseActivity)

}

/*
 * Injectable factory that builds an ActionBarDrawerToggle binding a drawer to a toolbar, taking
 * string resource ids for the open and close accessibility descriptions.
 */
package de.eltetro.news.main.view

import android.app.Activity
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import javax.inject.Inject

class DrawerToggleFactory @Inject constructor() {
    fun createToggle(activity: Activity, drawerLayout: DrawerLayout, toolbar: Toolbar,
                     openDrawerContentDescRes: Int, closeDrawerContentDescRes: Int) =
            ActionBarDrawerToggle(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes)
}

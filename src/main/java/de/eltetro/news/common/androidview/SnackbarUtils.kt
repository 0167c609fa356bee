@file:JvmName("SnackbarUtils")

package de.eltetro.news.common.androidview

import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.view.View

/**
 * Makes a snackbar on view, lets init add to it (an action, say) and shows it.
 */
fun snackBar(view: View, message: CharSequence, duration: Int, init: Snackbar.() -> Unit = {}): Snackbar =
        Snackbar.make(view, message, duration).apply {
            init()
            show()
        }

fun snackBar(view: View, @StringRes message: Int, duration: Int, init: Snackbar.() -> Unit = {}): Snackbar =
        snackBar(view, view.resources.getText(message), duration, init)

/**
 * Adds an action button with label that runs listener when tapped.
 */
fun Snackbar.action(label: CharSequence, listener: () -> Unit): Snackbar =
        setAction(label) { listener() }

fun Snackbar.action(@StringRes label: Int, listener: () -> Unit): Snackbar =
        action(view.resources.getText(label), listener)

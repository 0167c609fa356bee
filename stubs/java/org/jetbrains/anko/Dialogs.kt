// Stand-in for Anko's dialog helpers (org.jetbrains.anko, not served by any registry): alert
// dialogs built with a small DSL, and an indeterminate progress dialog.
@file:JvmName("AnkoDialogs")
@file:Suppress("DEPRECATION")

package org.jetbrains.anko

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface

fun Context.alert(init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder =
        AlertDialogBuilder(this).apply(init)

fun Context.alert(message: CharSequence, init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder =
        AlertDialogBuilder(this).apply {
            message(message)
            init()
        }

/**
 * Shows a spinning progress dialog with the given message and returns it.
 */
fun Context.indeterminateProgressDialog(message: Int): ProgressDialog =
        ProgressDialog(this).apply {
            isIndeterminate = true
            setMessage(getString(message))
            show()
        }

class AlertDialogBuilder(ctx: Context) {

    private val builder = AlertDialog.Builder(ctx)

    fun title(title: Int) {
        builder.setTitle(title)
    }

    fun message(message: CharSequence) {
        builder.setMessage(message)
    }

    fun message(message: Int) {
        builder.setMessage(message)
    }

    fun cancellable(cancellable: Boolean = true) {
        builder.setCancelable(cancellable)
    }

    fun positiveButton(textResource: Int = android.R.string.ok, callback: DialogInterface.() -> Unit) {
        builder.setPositiveButton(textResource) { dialog, _ -> dialog.callback() }
    }

    fun negativeButton(textResource: Int, callback: DialogInterface.() -> Unit) {
        builder.setNegativeButton(textResource) { dialog, _ -> dialog.callback() }
    }

    fun show(): AlertDialogBuilder {
        builder.show()
        return this
    }
}

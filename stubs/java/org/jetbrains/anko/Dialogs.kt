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

fun Context.alert(message: CharSequence, title: CharSequence? = null,
                  init: (AlertDialogBuilder.() -> Unit)? = null): AlertDialogBuilder =
        AlertDialogBuilder(this).apply {
            title?.let { title(it) }
            message(message)
            init?.invoke(this)
        }

/**
 * Shows a spinning progress dialog with the given message and returns it.
 */
fun Context.indeterminateProgressDialog(message: Int? = null, title: Int? = null,
                                        init: (ProgressDialog.() -> Unit)? = null): ProgressDialog =
        ProgressDialog(this).apply {
            isIndeterminate = true
            message?.let { setMessage(getString(it)) }
            title?.let { setTitle(it) }
            init?.invoke(this)
            show()
        }

class AlertDialogBuilder(val ctx: Context) {

    private val builder = AlertDialog.Builder(ctx)

    var dialog: AlertDialog? = null
        private set

    fun title(title: CharSequence) {
        builder.setTitle(title)
    }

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

    fun negativeButton(textResource: Int = android.R.string.cancel, callback: DialogInterface.() -> Unit = { dismiss() }) {
        builder.setNegativeButton(textResource) { dialog, _ -> dialog.callback() }
    }

    fun show(): AlertDialogBuilder {
        dialog = builder.create().apply { show() }
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}

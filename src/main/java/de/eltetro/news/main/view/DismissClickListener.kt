/*
 * Stateless shared click handler that only dismisses the clicked dialog, ignoring null.
 */
package de.eltetro.news.main.view

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

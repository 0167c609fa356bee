/*
 * Callback that NetworkTimeoutErrorViewExtension calls from buttonClicked, after hiding the error.
 */
package de.eltetro.news.common.errors

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface NetworkTimeoutErrorDelegate : ViewExtensionBase {

    fun criticalErrorRefresh()
}

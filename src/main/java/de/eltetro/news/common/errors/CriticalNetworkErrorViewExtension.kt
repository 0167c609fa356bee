package de.eltetro.news.common.errors

import android.databinding.ObservableField
import de.eltetro.news.common.view.viewextension.ViewExtension
import javax.inject.Inject

/**
 * View model of the critical network error widget.
 */
class CriticalNetworkErrorViewExtension @Inject constructor() : ViewExtension {

    /**
     * Starts false; the bound layout shows the error while it is true.
     */
    val shown = ObservableField(false)
}

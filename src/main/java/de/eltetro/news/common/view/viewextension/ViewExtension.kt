package de.eltetro.news.common.view.viewextension

import de.eltetro.news.common.MainLifecycleDelegate

/**
 * A view-side helper that an activity, fragment or page drives through the main lifecycle.
 */
interface ViewExtension : MainLifecycleDelegate

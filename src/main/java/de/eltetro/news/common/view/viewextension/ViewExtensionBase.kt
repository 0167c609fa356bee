package de.eltetro.news.common.view.viewextension

/**
 * Marker interface for the delegate interfaces. It declares no members.
 */
interface ViewExtensionBase

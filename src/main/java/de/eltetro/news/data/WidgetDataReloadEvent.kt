package de.eltetro.news.data

/**
 * Asks the start page widgets that load their own data to reload it.
 */
class WidgetDataReloadEvent

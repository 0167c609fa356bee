package de.eltetro.news.home.start.model

/**
 * Marker class to represent the separator between sections
 */
class SeparatorWidgetData

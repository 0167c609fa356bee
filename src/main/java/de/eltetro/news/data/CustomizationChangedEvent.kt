package de.eltetro.news.data

/**
 * The list of start page widgets has been saved.
 */
class CustomizationChangedEvent

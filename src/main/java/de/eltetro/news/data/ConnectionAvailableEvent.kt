package de.eltetro.news.data

/**
 * The device has a network connection again.
 */
class ConnectionAvailableEvent

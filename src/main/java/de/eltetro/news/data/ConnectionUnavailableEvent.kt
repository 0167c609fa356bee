package de.eltetro.news.data

/**
 * The device has lost its network connection.
 */
class ConnectionUnavailableEvent

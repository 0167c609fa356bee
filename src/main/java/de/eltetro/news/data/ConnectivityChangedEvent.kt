package de.eltetro.news.data

/**
 * Posted after every connectivity change, whichever way it went.
 */
class ConnectivityChangedEvent

package de.eltetro.news.data.location

/**
 * Is thrown by [SingleLocationProvider] if it fails to deliver
 * a location in time.
 */
class LocationTimeoutException : Throwable()

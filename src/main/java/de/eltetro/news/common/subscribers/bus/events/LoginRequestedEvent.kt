package de.eltetro.news.common.subscribers.bus.events

/**
 * Asks the screen's navigation handler to open the login screen.
 */
class LoginRequestedEvent

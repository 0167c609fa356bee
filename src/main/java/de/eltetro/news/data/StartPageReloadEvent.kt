package de.eltetro.news.data

/**
 * Asks the start page to reload its top news and favourites.
 */
class StartPageReloadEvent

package de.eltetro.news.common.presenter

/**
 * Allows to clear error state in views.
 */
interface ErrorStateClearable {

    /**
     * Clears error state in views.
     */
    fun clearErrorState()
}

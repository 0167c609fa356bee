package de.eltetro.news.data.local

/**
 * Defines a strategy for persisting items.
 */
interface PersistenceStrategy<E> {
    /**
     * Loads persisted items
     * @return a list of items - may be empty
     */
    fun load(): List<E>

    /**
     * Saves the given items
     * @param items items
     */
    fun save(items: List<E>)
}

package de.eltetro.news.data.local

import java.util.LinkedList

/**
 * Caches items in memory up to the given limit.
 *
 * Items are persisted through the given [PersistenceStrategy] whenever the cache is modified.
 * An existing persisted collection is loaded lazily on access while the cache is empty.
 */
abstract class BoundedCache<E> constructor(private val capacity: Int,
                                           private val persistenceStrategy: PersistenceStrategy<E>) {

    /**
     * Oldest item first. New items are appended and overflow drops index 0.
     */
    private val items = LinkedList<E>()

    /** @return a copy of all the items currently being part of the cache */
    fun snapshot(): List<E> {
        ensureLoaded()
        return items.toList()
    }

    /**
     * @param example a possible item
     * @return true if the given item is part of the cache
     */
    fun contains(example: E): Boolean {
        ensureLoaded()
        return containsMatch(example)
    }

    /**
     * Clears all items from the cache
     */
    fun clear() {
        ensureLoaded()
        items.clear()
        persist()
    }

    /**
     * Replaces a matching item in place. Otherwise adds the given item to the end of the cache
     * and removes the first element if the cache is going to overflow.
     *
     * @param item an item
     */
    open fun addOrReplace(item: E) {
        ensureLoaded()
        if (containsMatch(item)) {
            // Replaces the first match and keeps its position.
            items[items.indexOfFirst { matches(it, item) }] = item
        } else {
            items.add(item)
            // Only one item is added per call, so removing one restores the limit.
            if (items.size > capacity) {
                items.removeAt(0)
            }
        }
        persist()
    }

    /**
     * Adds the given item to the end of the cache and removes the first element
     * if the cache is going to overflow. If a matching item already exists within the cache, nothing
     * will be done.
     *
     * @param item an item
     */
    open fun addIfAbsent(item: E) {
        ensureLoaded()
        if (!containsMatch(item)) {
            items.add(item)
            if (items.size > capacity) {
                items.removeAt(0)
            }
            // Persists only when an item was actually added.
            persist()
        }
    }

    /**
     * Removes all items from the cache and adds the given items instead.
     * If the list is longer than the capacity, only the end-most elements are fully added to the cache.
     * Existing persisted items are ignored.
     *
     * @param list new items
     */
    fun replaceAll(list: List<E>) {
        // Skips ensureLoaded, so stored items are overwritten rather than merged.
        items.clear()
        if (list.size > capacity) {
            // Keeps the newest items. With capacity 100 and 150 items, indices 50 to 149 are kept.
            items.addAll(list.subList(list.size - capacity, list.size))
        } else {
            items.addAll(list)
        }
        persist()
    }

    /**
     * Searches for matching items inside the cache and removes them.
     *
     * @param item a possible item
     */
    open fun removeMatching(item: E) {
        ensureLoaded()
        items.removeAll { matches(it, item) }
        // Persists even when nothing matched.
        persist()
    }

    abstract fun matches(item1: E, item2: E): Boolean

    protected fun containsMatch(example: E): Boolean =
            items.any{ matches(it, example) }

    private fun persist() {
        // Passes a copy, so the strategy never sees later changes to items.
        persistenceStrategy.save(items.toList())
    }

    private fun ensureLoaded() {
        synchronized(this) {
            // An empty cache counts as not loaded, so it reloads after clear() or after the last
            // removal. persist() has already saved the current list.
            if (items.isEmpty()) {
                items.addAll(persistenceStrategy.load())
            }
        }
    }
}

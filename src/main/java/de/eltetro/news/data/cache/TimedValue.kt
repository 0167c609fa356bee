/*
 * Pairs a cached value with its creation timestamp, which age and size pruning compare.
 */
package de.eltetro.news.data.cache

class TimedValue<V>(val value: V, val createdAt: Long)

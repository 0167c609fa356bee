package de.eltetro.news.data.cachebase;

/**
 * Declares no fields or methods, so instances carry only what Object provides.
 */
public class CacheBase {
}

package de.eltetro.news.data.cachebase;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The database of the reading statistics and section views; declares no fields or methods.
 */
@Database(name = "CacheBase", version = 1)
public class CacheBase {
}

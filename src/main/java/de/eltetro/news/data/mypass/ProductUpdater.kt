/*
 * Refresh contract; force defaults to false when callers omit it.
 */
package de.eltetro.news.data.mypass

import rx.Observable

interface ProductUpdater {
    fun updateProducts(force: Boolean = false): Observable<Any>
}

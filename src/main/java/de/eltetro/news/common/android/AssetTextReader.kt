/*
 * Loads a text asset and exposes its content through an RxJava Observable.
 */
package de.eltetro.news.common.android

import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import rx.Observable

class AssetTextReader
@Inject
constructor(private val assets: AssetManager) {

    companion object {
        /**
         * A single shared value that applies to every instance and every later read.
         */
        var encoding: String = "UTF-8"
    }

    /**
     * Reads text file from the assets and emits as a string.
     */
    fun readAssetAsync(filePath: String): Observable<String> = Observable.create(Observable.OnSubscribe<String> { observer ->
        observer.onStart()
        try {
            // Reading happens synchronously on the subscribing thread, because the reading code
            // does not switch schedulers.
            observer.onNext(readAssetText(filePath))
        } catch (e: Exception) {
            observer.onError(e)
        }
        observer.onCompleted()
    })

    private fun readAssetText(filePath: String): String {
        val sb = StringBuilder()
        val istream = assets.open(filePath)
        val buf = BufferedReader(InputStreamReader(istream, encoding))
        // forEachLine strips line terminators, and nothing adds them back, so the lines "a" and
        // "b" become "ab".
        buf.forEachLine({ sb.append(it) })
        buf.close()

        return sb.toString()
    }

}

package de.eltetro.news.common.imagecache

import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget

import de.eltetro.news.data.bus.SchedulerProvider

import org.apache.commons.io.FileUtils

import rx.Observable
import rx.Subscriber

import java.io.File
import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * downloads an image and stores it in glide cache
 * the [toContentUri] method can be used to share this image,
 * e.g. over an intent
 */
@Singleton
class ImageDownloader @Inject constructor() {
    @Inject
    lateinit var baseContext: de.eltetro.news.BaseContext

    @Inject
    lateinit var dataSource: SchedulerProvider

    /**
     * downloads an image file and caches it using glide's disk cache
     */
    fun downloadImage(url: String): Observable<File> {
        // Nothing is downloaded until something subscribes, and each subscription starts its own
        // Glide load.
        return Observable.create{ subscriber: Subscriber<in File> ->
            val target = Glide.with(baseContext).load(url)
            // The result reaches the subscriber only through the DownloadTarget callbacks, not
            // through this lambda.
            target.downloadOnly(DownloadTarget(subscriber, url))
        }
    }

    /**
     * converts a [File] to a content uri. This can be used to share the file over an intent
     */
    fun toContentUri(it: File): Uri {
        //creates a content uri
        return FileProvider.getUriForFile(baseContext, de.eltetro.news.BuildConfig.FILES_AUTHORITY, it);
    }

    /**
     * implements a glide download target that caches a file
     */
    private class DownloadTarget(private val subscriber: Subscriber<in File>, private val url: String):  SimpleTarget<File>() {

        private val fileNamePattern: Regex = Regex(".*/(.*)$")
        private val fileName = fileNamePattern
                                    .matchEntire(url)?.groupValues?.get(1)

        //if everything worked fine, store a file in the cache directory with the same file name as on remote
        override fun onResourceReady(file: File?, glideAnimation: GlideAnimation<in File>?) {
            if( file != null ) {
                // The renamed file sits in the same directory as Glide's cached file, but under
                // the remote file name.
                val newName = File(file.parent, fileName)
                try {
                    FileUtils.copyFile(file, newName)
                } catch (e: IOException) {
                    subscriber.onError(e)
                    return
                }
                subscriber.onNext(newName)
                subscriber.onCompleted()
            } else {
                // A null file still ends the stream with an error, so the subscriber always gets a
                // terminal event.
                subscriber.onError(IOException("couldn't download image for $url = file is null"))
            }
        }

        //in case of an exception, notify the subscriber
        override fun onLoadFailed(e: Exception?, drawable: Drawable?) {
            // Any load failure ends the stream without emitting a file.
            subscriber.onError(e)
        }
    }
}

package de.eltetro.news.data.sections

import android.database.sqlite.SQLiteException
import com.raizlabs.android.dbflow.config.FlowManager
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.cachebase.CacheBase
import de.eltetro.news.data.sections.model.SectionView
import de.eltetro.news.data.sections.model.SectionViewDb
import rx.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class SectionViewRepository @Inject constructor(private val sectionViewProvider: Provider<SectionViewDb>, private val sectionViewQueries: SectionViewQueries, private val schedulers: SchedulerProvider) {

    /**
     * Increment view count of the section by 1 and save changes.
     *
     * @param section the section name of the view we want to increment
     */
    fun incrementViewCount(section: String) {
        // Runs on the io scheduler and nobody waits for it, so the write can finish after this
        // method returns. Only SQLiteException is caught here.
        Observable.just(section)
                .doOnNext {
                    synchronized(this) {
                        try {
                            val sectionViewDb = findOrCreateDb(section)
                            // A row just created by findOrCreateDb starts from whatever viewCount the
                            // provider gives it, so the first call saves that value plus 1.
                            sectionViewDb.viewCount = sectionViewDb.viewCount + 1
                            sectionViewDb.save()
                        } catch (e: SQLiteException) {
                            handleError(e)
                        }
                    }
                }
                .subscribeOn(schedulers.ioScheduler())
                .subscribe()
    }

    /**
     * Load section view from database and return it.
     *
     * @param section the section name of the view we want to load
     *
     * @return observable of the section view (loaded from db)
     */
    fun getSectionView(section: String): Observable<SectionView> {
        // No subscribeOn here, so the lookup runs on the thread of whoever subscribes.
        return Observable.just(section)
                .map { s ->
                    try {
                        val db = sectionViewQueries.findBySection(s).querySingle()
                        // A section that has never been stored reads as 0 views with the note not
                        // handled.
                        db?.toSectionView() ?: SectionView(section, 0, false)
                    } catch (e: SQLiteException) {
                        handleError(e)
                        // A database error returns the same default as a missing row, so callers
                        // cannot tell the two apart.
                        SectionView(section, 0, false)
                    }
                }
    }

    /**
     * Mark note handled in a specific section.
     *
     * @param section the section name of the view we want to mark
     */
    fun markNoteHandled(section: String) {
        // Like incrementViewCount, this is fire-and-forget on the io scheduler and creates the row
        // if it is missing.
        Observable.just(section)
                .doOnNext {
                    try {
                        val sectionViewDb = findOrCreateDb(section)
                        sectionViewDb.noteHandled = true
                        sectionViewDb.save()
                    } catch (e: SQLiteException) {
                        handleError(e)
                    }
                }
                .subscribeOn(schedulers.ioScheduler())
                .subscribe()
    }

    /**
     * Logs the error and runs the creation query of the section view table again.
     */
    private fun handleError(e: SQLiteException) {
        // log it for further debugging
        (e as java.lang.Throwable).printStackTrace()

        FlowManager.getDatabase(CacheBase::class.java).apply {
            this.writableDatabase.execSQL(FlowManager.getModelAdapter(SectionViewDb::class.java).creationQuery)
        }
    }

    /**
     * Fetch an instance of [SectionViewDb] for a given section name or create one.
     */
    private fun findOrCreateDb(name: String): SectionViewDb {
        // A new instance is not saved here. The caller must call save() after changing it.
        var db: SectionViewDb? = sectionViewQueries.findBySection(name).querySingle()
        if (db == null) {
            db = sectionViewProvider.get()
            db.name = name
        }

        return db!!
    }
}

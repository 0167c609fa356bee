/*
 * Builds DBFlow queries over SectionViewDb rows and returns them unexecuted, so the caller decides
 * how to run them.
 */
package de.eltetro.news.data.sections

import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable
import de.eltetro.news.data.sections.model.SectionViewDb
import de.eltetro.news.data.sections.model.SectionViewDb_Table
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Queries for stored section views.
 */
@Singleton
class SectionViewQueries @Inject constructor() {
    /**
     * Filters the name column by exact equality, so a short alias or different casing finds no
     * row.
     */
    fun findBySection(section: String): ModelQueriable<SectionViewDb> {
        return SQLite.select()
                .from(SectionViewDb::class.java)
                .where(SectionViewDb_Table.name.eq(section))
    }
}

/*
 * Compile-time ids of curated sections; two of them equal the short aliases in SectionIds.
 */
package de.eltetro.news.data.sections.model

class CuratedSectionIds {
    companion object {
        const val ID_MOST_READ = "meistgelesen"
        const val ID_ABROAD = "ausland"
        const val ID_GERMANY = "deutschland"
    }
}

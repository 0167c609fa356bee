/*
 * Holds a shared compile-time constant, PAGE_SIZE, set to 20.
 */
package de.eltetro.news.sections.presenter

class SectionConstants {
    companion object {
        const val PAGE_SIZE = 20
    }
}

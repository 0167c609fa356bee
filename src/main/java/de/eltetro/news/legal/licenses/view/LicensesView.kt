/*
 * Receives the parsed library list that the licenses screen shows.
 */
package de.eltetro.news.legal.licenses.view

import de.eltetro.news.data.legal.model.Library

interface LicensesView {
  fun displayDependencies(libraries: List<Library>)
}

/*
 * Connects the license adapter to a RecyclerView with a linear layout and passes the presenter's
 * library list to that adapter.
 */
package de.eltetro.news.legal.licenses.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import de.eltetro.news.BaseContext
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.legal.model.Library
import javax.inject.Inject

class LicensesViewExtension @Inject constructor(
    val adapter: LicenseListAdapter,
    val context: BaseContext
) : ViewExtension, LicensesView {

  fun setRecyclerView(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.adapter = adapter
  }

  override fun displayDependencies(libraries: List<Library>) {
    // Assigning the list triggers notifyDataSetChanged in the adapter's setter.
    adapter.libraries = libraries
  }
}

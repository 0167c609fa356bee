/*
 * Shows one row per Library, inflating each row from library_item with data binding and giving it
 * its own view model from the injected Provider. Replacing libraries redraws the list.
 */
package de.eltetro.news.legal.licenses.view

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.data.legal.model.Library
import de.eltetro.news.databinding.LibraryItemBinding
import javax.inject.Inject
import javax.inject.Provider

class LicenseListAdapter @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val activityBus: DefaultEvent,
    private val licenseViewModelProvider :Provider<LicenseViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var libraries: List<Library> = emptyList()
    set(value) {
      field = value
      // Redraws every row, so any assignment, even of an equal list, refreshes the whole list.
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createLicenseViewHolder(parent, viewType)
  }

  /**
   * viewType is ignored; every row uses the same layout and holder type.
   */
  fun createLicenseViewHolder(parent: ViewGroup?, viewType: Int): LicenseViewHolder {
    return inflateViewHolder(parent)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every holder comes from createLicenseViewHolder, so the cast to LicenseViewHolder holds.
    bindLicenseViewHolder(holder as LicenseViewHolder?, position)
  }

  fun bindLicenseViewHolder(holder: LicenseViewHolder?, position: Int) {
    with(libraries[position]) {
      holder?.setLibrary(this)
    }
  }

  override fun getItemCount() = libraries.size

  private fun inflateViewHolder(parent: ViewGroup?): LicenseViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row itself; parent only supplies
    // layout params.
    val binding: LibraryItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.library_item, parent, false))
    return LicenseViewHolder(binding, licenseViewModelProvider.get())
  }
}

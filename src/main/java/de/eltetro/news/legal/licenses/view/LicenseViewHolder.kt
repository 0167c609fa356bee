/*
 * Row holder that binds its view model to the layout once, at creation, and forwards each new
 * Library to that view model.
 */
package de.eltetro.news.legal.licenses.view

import android.support.v7.widget.RecyclerView
import de.eltetro.news.data.legal.model.Library
import de.eltetro.news.databinding.LibraryItemBinding

class LicenseViewHolder(val binding: LibraryItemBinding, val viewModel: LicenseViewModel) : RecyclerView.ViewHolder(binding.root) {

  init {
    binding.viewModel = viewModel
  }

  fun setLibrary(library: Library) = viewModel.setLibrary(library)
}

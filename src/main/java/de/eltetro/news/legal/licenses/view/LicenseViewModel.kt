/*
 * Per-row state for the layout: setLibrary copies a Library's fields into observable fields the
 * binding reads, and onClick posts the stored license file name on the activity bus.
 */
package de.eltetro.news.legal.licenses.view

import android.databinding.ObservableField
import android.view.View
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.data.legal.model.Library
import de.eltetro.news.legal.licenses.events.LibraryClickedEvent
import javax.inject.Inject

class LicenseViewModel @Inject constructor(
    val activityBus: DefaultEvent
) {
  var libraryName: ObservableField<String> = ObservableField()
  var libraryCopyright: ObservableField<String> = ObservableField()
  var licenseName: ObservableField<String> = ObservableField()
  var licenseFileName: ObservableField<String> = ObservableField()

  /**
   * Called on every bind, so a recycled row overwrites all four fields.
   */
  fun setLibrary(library: Library) {
    libraryName.set(library.name)
    libraryCopyright.set(library.copyright)
    licenseName.set(library.license.name)
    licenseFileName.set(library.license.fileName)
  }

  fun onClick(view: View) {
    activityBus.post(LibraryClickedEvent(licenseFileName.get()))
  }

}

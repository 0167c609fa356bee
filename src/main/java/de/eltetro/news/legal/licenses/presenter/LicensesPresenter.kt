/*
 * Loads the bundled library list from assets when the screen starts and hands it to licenseView,
 * and on resume listens for library taps and opens that library's license file. Parsing runs on
 * the IO scheduler and results arrive on the main thread. Both view and licenseView must be
 * assigned before onStart, or loading is skipped or licenseView throws.
 */
package de.eltetro.news.legal.licenses.presenter

import com.google.gson.Gson
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.android.AssetTextReader
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.presenter.ResolvedPresenter
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.legal.model.Library
import de.eltetro.news.legal.licenses.events.LibraryClickedEvent
import de.eltetro.news.legal.licenses.view.LicensesView
import javax.inject.Inject

class LicensesPresenter @Inject constructor(
    private val uiNavigator: ContentNavigator,
    private val schedulers: SchedulerProvider,
    private val activityBus: DefaultEvent,
    private val assetReader: AssetTextReader,
    private val gson: Gson
) : ResolvedPresenter<ResolvedView>() {

  companion object {
    /**
     * Asset path of the JSON array that is parsed into a list of Library objects.
     */
    val LIBRARIES_FILEPATH = "libraries/libraries.json"
    val LICENSES_FILEPATH_PREFIX = "file:///android_asset/licenses/"
  }

  lateinit var licenseView: LicensesView

  override fun onStart() {
    super.onStart()
    loadLibraries()
  }

  override fun onResume() {
    super.onResume()
    subscribeToEvents()
  }

  /**
   * Does nothing while view is null, and the view's resolution must be non-null because the !!
   * throws otherwise.
   */
  private fun loadLibraries() {
    view?.let {
      // The bundled library list is read and parsed off the main thread
      assetReader.readAssetAsync(LIBRARIES_FILEPATH)
          .map { t -> (gson.fromJson(t, Array<Library>::class.java)).toList() }
          .subscribeOn(schedulers.ioScheduler())
          .observeOn(schedulers.mainThreadScheduler())
          .subscribe(ResolvedSubscriber(it.resolution!!, { libraries -> this.licenseView.displayDependencies(libraries) }))

    }
  }

  private fun subscribeToEvents() {
    // The bus is attached before subscribing, since busSubscriber listens on it.
    busSubscriber.setBus(activityBus)
    busSubscriber.subscribe(LibraryClickedEvent::class) { event ->
      val s = LICENSES_FILEPATH_PREFIX + event.licenseFileName
      uiNavigator.openLink(s)
    }
  }


}

/*
 * Builds the weather widget view, wires it to WeatherPresenter and WeatherViewExtension, and
 * renders each Weather result through freshly created view models. createView has to run first: it
 * assigns the binding and gives the presenter its views. After that, a forced load starts on the
 * first layout pass, and loadData lets the host request further loads.
 */
package de.eltetro.news.home.widgets.weather.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.resolution.HttpResolution
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.data.weather.model.Weather
import de.eltetro.news.databinding.WeatherWidgetBinding
import de.eltetro.news.home.start.model.WeatherWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.home.widgets.recyclerview.SelfDataLoadingWidget
import de.eltetro.news.home.widgets.weather.presenter.WeatherPresenter
import retrofit2.adapter.rxjava.HttpException
import javax.inject.Inject
import javax.inject.Provider

class WeatherWidget @Inject constructor(
    private val inflater: LayoutInflater,
    private val presenter: WeatherPresenter,
    private val extension: WeatherViewExtension,
    private val actualWeatherViewModelProvider: Provider<ActualWeatherViewModel>,
    private val forecastWeatherViewModelProvider: Provider<ForecastWeatherViewModel>
) : AdapterWidget<WeatherWidgetData>(), SelfDataLoadingWidget, WeatherView {

    lateinit var binding: WeatherWidgetBinding

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = WeatherWidgetBinding.inflate(inflater, parent, false)
        binding.viewExtension = extension
        // Presenter and extension are linked both ways here, before any click or load can reach
        // them.
        extension.setEventDelegate(presenter)
        presenter.weatherWidget = this
        presenter.weatherWidgetViewExt = extension
        return binding.root
    }


    override fun onViewCreated() {
        // Get notified once the widget's view has been laid out, then load the weather
        getView()?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed before loading so that later layout passes do not start further forced
                // loads.
                getView()?.removeOnLayoutChangeListener(this)
                presenter.loadWeather(true)
            }
        })
    }

    override fun loadData(force: Boolean) {
        presenter.loadWeather(force)
    }

    /**
     * A new handler is created on each read; the presenter keeps only the first one through its
     * lazy list.
     */
    override val resolution: ResolutionStrategy get() = WeatherResolutionHandler()

    /**
     * Each call takes new view models from the providers and rebinds them. The forecast needs at
     * least three entries: index 0 feeds the rain probability, and indices 1 and 2 feed the two
     * forecast cells.
     */
    override fun showWeather(forecast: Weather) {
        actualWeatherViewModelProvider.get().also {
            it.setWeather(forecast)
            binding.actualweather = it
        }
        forecastWeatherViewModelProvider.get().also {
            it.setForecast(forecast.forecast[1])
            binding.forecast1 = it
        }
        forecastWeatherViewModelProvider.get().also {
            it.setForecast(forecast.forecast[2])
            binding.forecast2 = it
        }
    }

    class WeatherResolutionHandler : HttpResolution {
        /**
         * Returns true for every HttpException, whatever its status code.
         */
        override fun handleHttpException(httpException: HttpException): Boolean {
            return true
        }
    }

}

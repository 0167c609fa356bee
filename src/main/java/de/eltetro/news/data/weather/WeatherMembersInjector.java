/*
 * Fills the injectable fields of a WeatherRepository that has already been constructed, using
 * three providers. WeatherFactory creates the repository with its no-argument constructor and then
 * passes it through this injector. Those fields are therefore set after construction, not inside
 * the constructor.
 */
package de.eltetro.news.data.weather;

import dagger.MembersInjector;
import de.eltetro.news.data.bus.SchedulerProvider;

import javax.inject.Provider;

/**
 * This class provides a members injector for injecting members of {@link WeatherRepository}.
 */
public final class WeatherMembersInjector implements MembersInjector<WeatherRepository> {
    private final Provider<WeatherApiService> weatherApiServiceProvider;
    private final Provider<de.eltetro.news.data.location.SingleLocationProvider> weatherHelperProvider;
    private final Provider<SchedulerProvider> configProvider;

    public WeatherMembersInjector(Provider<WeatherApiService> weatherApiServiceProvider, Provider<de.eltetro.news.data.location.SingleLocationProvider> weatherHelperProvider, Provider<SchedulerProvider> configProvider) {
        assert weatherApiServiceProvider != null;
        this.weatherApiServiceProvider = weatherApiServiceProvider;
        assert weatherHelperProvider != null;
        this.weatherHelperProvider = weatherHelperProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    /**
     * Each call fetches new values from the providers; whether those are shared instances depends
     * on the providers. A null instance fails at once with NullPointerException, before any
     * provider is touched.
     */
    @Override
    public void injectMembers(WeatherRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers map to fields by position: the second provider supplies singleLocationProvider
        // and the third supplies schedulerProvider.
        instance.weatherApiService = weatherApiServiceProvider.get();
        instance.singleLocationProvider = weatherHelperProvider.get();
        instance.schedulerProvider = configProvider.get();
    }

    /**
     * Creates a members injector for injecting members of {@link WeatherRepository}.
     *
     * @return a members injector for {@link WeatherRepository}.
     */
    public static MembersInjector<WeatherRepository> create(Provider<WeatherApiService> weatherApiServiceProvider, Provider<de.eltetro.news.data.location.SingleLocationProvider> weatherHelperProvider, Provider<SchedulerProvider> configProvider) {
        return new WeatherMembersInjector(weatherApiServiceProvider, weatherHelperProvider, configProvider);
    }
}

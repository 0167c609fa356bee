package de.eltetro.news.data.weather;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class provides a factory for creating instances of {@link WeatherRepository}.
 */
public final class WeatherFactory implements Factory<WeatherRepository> {
    private final MembersInjector<WeatherRepository> membersInjector;

    public WeatherFactory(MembersInjector<WeatherRepository> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WeatherRepository get() {
        // The repository is built with its no-arg constructor and only gets its fields from
        // membersInjector afterwards. It is not usable before injection returns.
        return MembersInjectors.injectMembers(membersInjector, new WeatherRepository());
    }

    /**
     * Creates a factory for creating instances of {@link WeatherRepository}.
     *
     * @return a factory for creating {@link WeatherRepository}.
     */
    public static Factory<WeatherRepository> create(MembersInjector<WeatherRepository> membersInjector) {
        return new WeatherFactory(membersInjector);
    }
}

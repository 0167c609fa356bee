/*
 * Builds the HTTP stack for the remote APIs: four named OkHttpClient singletons each add one kind
 * of credential to every request, and each Retrofit service is built on one of them with a base
 * URL from AppConstants. The @Named qualifier on each service parameter picks the client, so
 * weather and stock exchange share the Api_Client while push topics, news and Taboola each get
 * their own. All services decode JSON with Gson and expose RxJava return types through the call
 * adapter.
 */
package de.eltetro.news.di

import dagger.Module
import dagger.Provides
import de.eltetro.news.AppConstants
import de.eltetro.news.data.api.WeltNewsApiService
import de.eltetro.news.data.gcm.PushTopicsApiService
import de.eltetro.news.data.stockexchange.StockExchangeApiService
import de.eltetro.news.data.taboola.TaboolaApiService
import de.eltetro.news.data.weather.WeatherApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetworkModule {

    /**
     * header() replaces any value already set under that name, so a request never carries two
     * authorization headers.
     */
    @Provides
    @Named("Api_Client")
    @Singleton
    fun apiClient(): OkHttpClient = newClientBuilder()
            .addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                        .header(AppConstants.authorizationHeaderName, AppConstants.mobileBasicAuthHeader)
                        .build())
            })
            .build()

    @Provides
    @Named("Welt_News_Client")
    @Singleton
    fun weltNewsClient(): OkHttpClient = newClientBuilder()
            .addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                        .header(AppConstants.authorizationHeaderName, AppConstants.basicAuthHeader)
                        .build())
            })
            .build()

    @Provides
    @Named("PushApi_Client")
    @Singleton
    fun pushApiClient(): OkHttpClient = newClientBuilder()
            .addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                        .header(AppConstants.apiKeyHeaderName, AppConstants.mypassApiKey)
                        .build())

            })
            .build()

    /**
     * Taboola takes its key as a query parameter instead of a header; addQueryParameter appends,
     * so a URL that already has this parameter ends up with it twice.
     */
    @Provides
    @Named("Taboola_Client")
    @Singleton
    fun taboolaClient(): OkHttpClient = newClientBuilder()
            .addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().run {
                    val url = url().newBuilder()
                            .addQueryParameter(AppConstants.apiKeyPropertyName, AppConstants.hexToken)
                            .build()
                    newBuilder().url(url).build()
                })
            })
            .build()


    /**
     * Weather and stock exchange calls both carry the mobile basic-auth header.
     */
    @Provides
    @Singleton
    fun weatherApiService(@Named("Api_Client") client: OkHttpClient): WeatherApiService =
            createService(WeatherApiService::class.java, AppConstants.appXmlUrl, client)

    @Provides
    @Singleton
    fun stockExchangeApiService(@Named("Api_Client") client: OkHttpClient): StockExchangeApiService =
            createService(StockExchangeApiService::class.java, AppConstants.financeExportUrl, client)

    @Provides
    @Singleton
    fun pushTopicsApiService(@Named("PushApi_Client") client: OkHttpClient): PushTopicsApiService =
            createService(PushTopicsApiService::class.java, AppConstants.mobilePushUrl, client)

    @Provides
    @Singleton
    fun weltNewsApiService(@Named("Welt_News_Client") client: OkHttpClient): WeltNewsApiService =
            createService(WeltNewsApiService::class.java, AppConstants.ncaBaseUrl, client)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so each AppConstants URL
     * passed here must end with one.
     */
    private fun <T> createService(serviceClass: Class<T>, baseUrl: String, client: OkHttpClient) =
            Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(serviceClass)

    @Provides
    @Singleton
    fun taboolaApiService(@Named("Taboola_Client") client: OkHttpClient): TaboolaApiService =
            createService(TaboolaApiService::class.java, AppConstants.taboolaUrl, client)

    /**
     * A fresh builder per client gives each one its own connection pool and dispatcher.
     */
    private fun newClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

}

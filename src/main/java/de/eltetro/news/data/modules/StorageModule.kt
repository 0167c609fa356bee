/*
 * Dagger module that builds the preference-backed stores and repositories as singletons, each tied
 * to its own SharedPreferences key from the companion object. Several providers take a persistence
 * strategy from Dagger, set its preferencesKey and then pass it to the repository. Other providers
 * pass the key straight into the store's constructor. The keys must stay distinct, or two stores
 * would read and overwrite the same entry.
 */
package de.eltetro.news.data.modules

import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import de.eltetro.news.data.articles.ArticleTeaserPreferences
import de.eltetro.news.data.bus.SingletonEventBus
import de.eltetro.news.data.customization.PreferencesWidgetStore
import de.eltetro.news.data.favorites.FavoritesRepository
import de.eltetro.news.data.gcm.PushTopicIdsStore
import de.eltetro.news.data.gcm.PushTopicsPersistence
import de.eltetro.news.data.history.HistoryRepository
import de.eltetro.news.data.mypass.session.CheckProductValidityStore
import de.eltetro.news.data.mypass.session.ProductValidityStore
import de.eltetro.news.data.position.SearchHistoryCache
import de.eltetro.news.data.position.SearchHistoryStore
import javax.inject.Singleton

/**
 * Dagger Module which provides different persistence implementations and their dependencies.
 */
@Module
class StorageModule {


	/**
	 * Changing a key's value points its store at a different preferences entry, so data saved
	 * under the old key is no longer loaded.
	 */
	companion object {

		const val favoritesKey = "FAVORITES_PREFERENCES_KEY"
		const val historyKey = "HISTORY_PREFERENCES_KEY"
		const val customizedWidgetsKey = "CUSTOMIZED_WIDGETS_PREFERENCES_KEY"
		const val subscribedPushTopicsKey = "SUBSCRIBED_PUSHTOPICS_PREFERENCES_KEY"
		const val articlePositionKey = "ARTICLE_POSITION_PREF_KEY"
		const val productValidityKey = "MYPASS_PRODUCT_VALIDITY_MODEL_CACHE_PREF_KEY"
		const val productValidityCheckKey = "MYPASS_CHECK_PRODUCT_VALIDITY_CACHE_PREF_KEY"
		
	}


	@Singleton
	@Provides
	fun provideFavoritesRepository(globalBus: SingletonEventBus, persistenceStrategy: ArticleTeaserPreferences): FavoritesRepository {
		// The strategy is mutable, so the key is set before the repository is built. The
		// repository therefore receives a strategy that is already configured.
		persistenceStrategy.preferencesKey = favoritesKey
		return FavoritesRepository(persistenceStrategy, globalBus)
	}

	@Singleton
	@Provides
	fun provideHistoryRepository(persistenceStrategy: ArticleTeaserPreferences): HistoryRepository {
		// Same pattern as favorites, with the history key.
		persistenceStrategy.preferencesKey = historyKey
		return HistoryRepository(persistenceStrategy)
	}

	@Singleton
	@Provides
	fun provideArticlePositionRepository(persistenceStrategy: SearchHistoryStore): SearchHistoryCache {
		// Same pattern for SearchHistoryCache, with the article position key.
		persistenceStrategy.preferencesKey = articlePositionKey
		return SearchHistoryCache(persistenceStrategy)
	}

	@Singleton
	@Provides
	fun provideWidgetCustomizationRepository(preferences: SharedPreferences, gson: Gson): PreferencesWidgetStore {
		return PreferencesWidgetStore(preferences, gson, customizedWidgetsKey)
	}

	@Singleton
	@Provides
	fun provideSubscribedPushTopicsPersistence(sharedPreferences: SharedPreferences, gson: Gson): PushTopicsPersistence {
		// PushTopicsPersistence takes its key through the constructor instead of a settable
		// property.
		return PushTopicsPersistence(sharedPreferences, subscribedPushTopicsKey)
	}

	@Singleton
	@Provides
	fun providePushSubscriptionsRepository(persistenceStrategy: PushTopicsPersistence): PushTopicIdsStore {
		// Dagger passes in the PushTopicsPersistence singleton provided above, so subscribed topic
		// ids are saved under the subscribed push topics key.
		return PushTopicIdsStore(persistenceStrategy)
	}

    @Singleton
    @Provides
    fun provideProductValidityCache(preferences: SharedPreferences, gson: Gson): ProductValidityStore {
        // The product validity store and the validity check store use separate keys, so the two
        // caches never share an entry.
        return ProductValidityStore(preferences, gson, productValidityKey)
    }

    @Singleton
    @Provides
    fun provideProductValidityCheckCache(preferences: SharedPreferences, gson: Gson): CheckProductValidityStore {
        return CheckProductValidityStore(preferences, gson, productValidityCheckKey)
    }
}

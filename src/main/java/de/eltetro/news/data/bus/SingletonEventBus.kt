/*
 * Scopes EventBus as @Singleton so injection within that scope shares one instance.
 */
package de.eltetro.news.data.bus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SingletonEventBus @Inject constructor() : EventBus()

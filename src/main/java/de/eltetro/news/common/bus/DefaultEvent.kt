/*
 * An EventBus subclass with an empty body and an injectable constructor.
 */
package de.eltetro.news.common.bus

import de.eltetro.news.data.bus.EventBus

import javax.inject.Inject

class DefaultEvent @Inject constructor() : EventBus()

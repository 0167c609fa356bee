package de.eltetro.news.di

/**
 * The per-activity injector under the name some callers use.
 */
typealias ActivityComponent = UiInjector

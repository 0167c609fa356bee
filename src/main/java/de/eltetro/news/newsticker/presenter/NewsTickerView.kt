/*
 * Joins ErrorStateClearable, ResolvedView and HomeView into one interface adding no members.
 */
package de.eltetro.news.newsticker.presenter

import de.eltetro.news.common.presenter.ErrorStateClearable
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.home.view.HomeView

interface NewsTickerView : ErrorStateClearable, ResolvedView, HomeView

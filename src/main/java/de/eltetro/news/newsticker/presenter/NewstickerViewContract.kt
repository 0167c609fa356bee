/*
 * Joins ErrorStateClearable, ResolvedView and HomeView into one interface, and the ticker
 * presenter is typed to this contract.
 */
package de.eltetro.news.newsticker.presenter

import de.eltetro.news.common.presenter.ErrorStateClearable
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.home.view.HomeView

interface NewstickerViewContract : ErrorStateClearable, ResolvedView, HomeView

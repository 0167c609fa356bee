/*
 * Joins ErrorStateClearable and ResolvedView into one interface, without HomeView.
 */
package de.eltetro.news.newsticker.presenter

import de.eltetro.news.common.presenter.ErrorStateClearable
import de.eltetro.news.common.presenter.ResolvedView

interface NewstickerView : ErrorStateClearable, ResolvedView

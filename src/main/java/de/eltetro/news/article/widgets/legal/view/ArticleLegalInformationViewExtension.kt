package de.eltetro.news.article.widgets.legal.view

import android.widget.TextView

import de.eltetro.news.data.articles.model.LegalInformation

import javax.inject.Inject

class ArticleLegalInformationViewExtension @Inject constructor() {

    private lateinit var tvSource: TextView
    private lateinit var tvCopyright: TextView

    fun setViews(tvSource: TextView, tvCopyright: TextView) {
        this.tvSource = tvSource
        this.tvCopyright = tvCopyright
    }

    /**
     * setViews must run first, or the lateinit fields throw when read.
     */
    fun setData(legalInformation: LegalInformation) {
        tvSource.text = legalInformation.source
        tvCopyright.text = legalInformation.copyright
    }
}

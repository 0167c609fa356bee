/*
 * Callbacks the view extension uses to attach or dismiss its widget.
 */
package de.eltetro.news.common.view.feedbackwidget.view

interface FeedbackWidgetContract {

    fun attachView()

    fun dismiss()
}

/*
 * Builds the data for a three-step rating dialog. Each step index selects its message and button
 * labels from three parallel resource arrays and attaches handlers whose action depends on the
 * step. The first step's handlers do not show anything; they return the DialogItemData of the next
 * step as their result.
 */
package de.eltetro.news.common.view.feedbackwidget

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.view.dialogwidget.model.DialogItemData
import de.eltetro.news.data.prefs2.AppUsageTracker
import javax.inject.Inject

class RatingDialogFactory @Inject constructor(private val resources: Resources,
                                              private val ratingPreferences: AppUsageTracker,
                                              private val uiNavigator: ContentNavigator){

    /**
     * Step must be 0, 1 or 2; any other value throws when the resource arrays are indexed. Trace:
     * step 0 yes leads to step 1, step 0 no to step 2; step 1 rate now opens the config URL and
     * later resets usage; step 2 send feedback mails feedback and close does nothing.
     */
    fun createRatingData(step: Int = STEP_FIRST): DialogItemData {
        val message = resources.getString(MESSAGES[step])

        val dialogItem = DialogItemData(message)

        dialogItem.setNegativeButton(resources.getString(NEGATIVE_LABELS[step])) {
            // The value of this when is the handler's result: a DialogItemData for STEP_FIRST and
            // Unit for the other branches.
            when (step){
                STEP_FIRST -> {
                    createRatingData(STEP_THIRD)
                }
                STEP_SECOND -> {
                    ratingPreferences.resetUsage()
                }
                else -> {
                    // No-Op
                }
            }
        }
        dialogItem.setPositiveButton(resources.getString(POSITIVE_LABELS[step])) {
            when (step){
                STEP_FIRST -> createRatingData(STEP_SECOND)
                STEP_SECOND -> uiNavigator.openConfigUrl()
                else -> uiNavigator.sendFeedbackMail()
            }
        }

        return dialogItem
    }


    companion object {

        const val STEP_FIRST = 0
        const val STEP_SECOND = 1
        const val STEP_THIRD = 2

        /**
         * Each array is indexed by the step constants, so its entries must stay in step order.
         */
        private val MESSAGES = intArrayOf(R.string.rating_message_like_us, R.string.rating_message_rate_us, R.string.rating_message_feedback)

        private val POSITIVE_LABELS = intArrayOf(R.string.yes, R.string.rate_now, R.string.rating_send_feedback)

        private val NEGATIVE_LABELS = intArrayOf(R.string.no, R.string.later, R.string.button_close)
    }
}

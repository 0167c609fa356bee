/*
 * Page view for the PCP screen group, with level2 and level3 chosen by the caller.
 */
package de.eltetro.news.tracking

open class SubscriptionPageView(level2: String, level3: String) : PageView(ScreenGroup.PCP, level2, level3) {

    /**
     * String constants grouped here for callers; nothing in this class reads them.
     */
    class SubscriptionStatus {
        companion object {

            const val START = "start"
            const val SUCCESS = "success"
            const val FAILURE = "failure"
        }
    }

    class PurchaseAction {
        companion object {

            const val LOGIN = "login"
            const val OFFERS = "offers"
            const val RESTORE_TRANSACTION = "restoreTransaction"
        }
    }

    init {
        name = ScreenType.PCP
        // Category is simply level1, "pcp", whatever level2 and level3 are.
        category = level1
    }


}

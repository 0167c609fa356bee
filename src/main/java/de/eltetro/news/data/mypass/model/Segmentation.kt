package de.eltetro.news.data.mypass.model

class Segmentation {
    companion object {
        /**
         * The user group asked for; GOOGLE_ONLY_USER is one of the actions it can answer.
         */
        const val APP_SEGMENTATION = "APP_SEGMENTATION"
        const val GOOGLE_ONLY_USER = "GOOGLE_ONLY_USER"
    }
}

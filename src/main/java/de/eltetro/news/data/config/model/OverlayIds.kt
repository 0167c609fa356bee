/*
 * Overlay ids known to the app: the forced and recommended update prompts, plus numbered step
 * overlays with three variants of step three.
 */
package de.eltetro.news.data.config.model

class OverlayIds {
    companion object {
        const val FORCE_UPDATE = "force_update"
        const val RECOMMENDATION_UPDATE = "recommendation_update"
        const val STEP1 = "step1"
        const val STEP2 = "step2"
        const val STEP3A = "step3a"
        const val STEP3B = "step3b"
        const val STEP3C = "step3c"
    }
}

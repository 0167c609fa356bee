package de.eltetro.news.onboarding

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import de.axelspringer.weltmobil.R

/**
 * The onboarding pages in the order they are shown: title, description and image of each.
 */
enum class OnboardingPage(@StringRes val title: Int, @StringRes val description: Int, @DrawableRes val image: Int) {
    NEWS(R.string.onboarding_news_title, R.string.onboarding_news_description, R.drawable.onboarding_news),
    HOME(R.string.onboarding_home_title, R.string.onboarding_home_description, R.drawable.onboarding_home),
    PUSH(R.string.onboarding_push_title, R.string.onboarding_push_description, R.drawable.onboarding_push)
}

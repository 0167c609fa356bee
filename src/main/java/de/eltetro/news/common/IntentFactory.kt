/*
 * Builds the Intents, PendingIntent and share builders the app uses to open its screens, share
 * content, send mail, dial and open links, so callers never deal with activity classes or extra
 * keys. Most members target the injected application context; the share builders and home
 * customization take a context from the caller instead. The injected collaborators each serve one
 * job: resources resolve strings, the custom tabs builder makes browser tabs, the mail text
 * creator fills support mails and the build configuration supplies the market link. Property
 * getters create a fresh Intent on each read, so callers may change what they receive.
 */
package de.eltetro.news.common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.support.annotation.StringRes
import android.support.customtabs.CustomTabsIntent
import android.support.v4.app.ShareCompat
import de.axelspringer.weltmobil.R
import de.eltetro.news.BaseContext
import de.eltetro.news.article.view.SwipeArticlesActivity
import de.eltetro.news.common.android.AppConfig2
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.data.articles.model.ImageGalleryData
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.gallery.view.ImageGalleryActivity
import de.eltetro.news.home.customization.view.HomeCustomizationActivity
import de.eltetro.news.legal.licenses.view.LicensesActivity
import de.eltetro.news.legal.licenses.view.WebViewActivity
import de.eltetro.news.main.view.MainScreenActivity
import de.eltetro.news.mypass.paywall.PaywallErrorActivity
import de.eltetro.news.mypass.paywall.PaywallSuccessActivity
import de.eltetro.news.preferences.about_the_app.view.AboutTheAppActivity
import de.eltetro.news.preferences.view.ApplicationPreferencesActivity
import de.eltetro.news.sections.sectionLabel
import de.eltetro.news.sections.view.SectionActivity
import de.eltetro.news.sections.view.SectionFragment
import de.eltetro.news.stockexchange.view.StockExchangeDetailsActivity
import de.eltetro.news.video.view.FullscreenVideoActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.parceler.Parcels

@Singleton
class IntentFactory @Inject constructor(
        private val baseContext: BaseContext,
        private val resources: Resources,
        private val customTabsIntentBuilder: CustomTabsIntent.Builder,
        private val mailTextCreator: SupportMailTextCreator,
        private val buildConfiguration: AppConfig2) {

    val mainScreenIntent: Intent
        get() = Intent(baseContext, MainScreenActivity::class.java)

    /**
     * Opens the main screen on its start page in a fresh task. NEW_TASK together with CLEAR_TASK
     * drops any existing back stack, and NEW_TASK also allows starting from the application
     * context. Assigning flags replaces any earlier flags rather than adding to them.
     */
    val mainScreenNewTaskIntent: Intent
        get() {
            val intent = Intent(baseContext, MainScreenActivity::class.java)
            intent.putExtra(MainScreenActivity.SHOW_STARTPAGE_EXTRA, true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }

    /**
     * The list is turned into an array because Intent extras take String arrays but not Kotlin
     * lists, and position is the index in that array to show first. For push notifications,
     * CLEAR_TOP closes any activities above an existing instance in the task.
     */
    fun getSwipeArticlesIntent(sectionArticleIds: List<String>, position: Int, isFromPushNotification: Boolean): Intent {
        val intent = Intent(baseContext, SwipeArticlesActivity::class.java)
        intent.putExtra(SwipeArticlesActivity.getArticlesExtraKey(), sectionArticleIds.toTypedArray())
        intent.putExtra(SwipeArticlesActivity.getInitialIndexExtraKey(), position)

        if (isFromPushNotification) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        return intent
    }

    /**
     * Builds a two-entry back stack for a notification, so Back from the article lands on the main
     * screen; the first intent needs NEW_TASK. Every call uses request code 0 and the same
     * component intents, and extras do not tell pending intents apart. CANCEL_CURRENT therefore
     * cancels any pending intent this method returned earlier.
     */
    fun getArticlePendingIntent(articleId: String): PendingIntent {
        val mainScreenIntent = Intent(baseContext, MainScreenActivity::class.java)
        mainScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val swipeArticlesIntent = Intent(baseContext, SwipeArticlesActivity::class.java)
        swipeArticlesIntent.putExtra(SwipeArticlesActivity.getArticlesExtraKey(), arrayOf(articleId))

        return PendingIntent.getActivities(
                baseContext,
                0,
                arrayOf(mainScreenIntent, swipeArticlesIntent),
                PendingIntent.FLAG_CANCEL_CURRENT)
    }

    /**
     * The gallery data is wrapped with Parceler so it can travel as a Parcelable extra. When
     * shareText is null the extra is left out entirely rather than stored as null.
     */
    fun getImageGalleryIntent(galleryData: ImageGalleryData, initialPictureIndex: Int, shareText: String?): Intent {
        val intent = Intent(baseContext, ImageGalleryActivity::class.java)
        intent.putExtra(ImageGalleryActivity.galleryDataExtra, Parcels.wrap(galleryData))
        intent.putExtra(ImageGalleryActivity.initialPictureIndexExtra, initialPictureIndex)
        if (shareText != null) {
            intent.putExtra(ImageGalleryActivity.shareTextExtra, shareText)
        }

        return intent
    }

    /**
     * Returns the builder without starting it, so the caller can add more or launch it.
     * chooserTitle is a string resource id.
     */
    fun getShareTextBuilder(activity: BaseActivity, subject: String, text: String, chooserTitle: Int): ShareCompat.IntentBuilder {

        return ShareCompat.IntentBuilder.from(activity)
                .setSubject(subject)
                .setText(text)
                .setType(MIME_TEXT_PLAIN)
                .setChooserTitle(chooserTitle)
    }


    /**
     * Setting data to the stream uri together with the read-permission flag lets the receiving app
     * open the stream. Assigning flags replaces any flags the builder had set on the intent.
     */
    fun getShareImageIntent(activity: BaseActivity, uri: Uri, message: String?, chooserTitle: Int): Intent {
        val builder = ShareCompat.IntentBuilder.from(activity)
                .setStream(uri)
                .setChooserTitle(chooserTitle)

        if (message != null) {
            builder.setText(message)
        }

        val intent = builder.intent
        intent.data = uri
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        return intent
    }

    fun getFullscreenVideoIntent(videoData: VideoData): Intent {
        val intent = Intent(baseContext, FullscreenVideoActivity::class.java)
        val parcelable = Parcels.wrap(videoData)
        intent.putExtra(FullscreenVideoActivity.videoExtraKey, parcelable)

        return intent
    }

    /**
     * An implicit view intent; the system picks an app that handles the url's scheme, and
     * Uri.parse performs no validation.
     */
    fun getBrowserIntent(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        return intent
    }

    val stockExchangeIntent: Intent
        get() = Intent(baseContext, StockExchangeDetailsActivity::class.java)

    fun getWebViewIntent(url: String): Intent {
        val intent = Intent(baseContext, WebViewActivity::class.java)
        intent.putExtra(WebViewActivity.URL_EXTRA, url)
        return intent
    }

    /**
     * Each read builds a new CustomTabsIntent from the one shared builder, so any setting applied
     * to that builder carries into every later read.
     */
    val customTabsIntent: CustomTabsIntent
        get() = customTabsIntentBuilder.build()

    /**
     * Each of the five parameters goes into its own extra, and SectionActivity reads them back by
     * these same keys.
     */
    fun getSectionIntent(sectionId: String,
                         isMainSection: Boolean,
                         isSectionFromProductSwitcher: Boolean,
                         isFromPushNotification: Boolean,
                         level: Int): Intent {
        val intent = Intent(baseContext, SectionActivity::class.java)
        intent.putExtra(SectionActivity.SECTION_ID, sectionId)
        intent.putExtra(SectionActivity.BIG_TEASER, isMainSection)
        intent.putExtra(SectionActivity.SHOW_FAVORITE, isSectionFromProductSwitcher)
        intent.putExtra(SectionActivity.SHOW_ADS, isFromPushNotification)
        intent.putExtra(SectionActivity.EMPTY_SECTION_TEXT_RESOURCE_ID, level)

        return intent
    }

    val preferencesIntent: Intent
        get() = Intent(baseContext, ApplicationPreferencesActivity::class.java)

    /**
     * Uses the caller's context rather than the application context, so an activity caller can
     * start the screen in its own task without NEW_TASK.
     */
    fun getHomeCustomizationIntent(context: Context): Intent {
        return Intent(context, HomeCustomizationActivity::class.java)
    }

    val licensesIntent: Intent
        get() = Intent(baseContext, LicensesActivity::class.java)

    val aboutIntent: Intent
        get() = Intent(baseContext, AboutTheAppActivity::class.java)

    val paywallSuccessIntent: Intent
        get() = Intent(baseContext, PaywallSuccessActivity::class.java)

    val paywallErrorIntent: Intent
        get() = Intent(baseContext, PaywallErrorActivity::class.java)

    /**
     * The title and address default to the support resources. The message/rfc822 type steers the
     * chooser toward mail apps. EXTRA_EMAIL takes an array, here with one address. The body is
     * built at call time from current version and subscription details.
     */
    fun getMailToSupportIntent(@StringRes titleRes: Int = R.string.support_mail_title, @StringRes addressRes: Int = R.string.support_mail_address): Intent {
        val supportIntent = Intent(Intent.ACTION_SEND)
        supportIntent.type = MIME_RFC822
        supportIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(addressRes)))
        supportIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(titleRes))
        supportIntent.putExtra(Intent.EXTRA_TEXT, mailTextCreator.getSupportMailText())
        return supportIntent
    }

    /**
     * Opens the dialer with the contact number filled in but does not place the call; fromParts
     * encodes the number as the tel scheme-specific part.
     */
    fun getDialPaywallErrorIntent(): Intent {
        return Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", resources.getString(R.string.paywall_error_contact_phone), null))
    }

    /**
     * Opens the main screen with the section id stored under SectionFragment's key rather than an
     * activity key.
     */
    fun getMainScreenSectionIntent(sectionId: String): Intent {
        val intent = Intent(baseContext, MainScreenActivity::class.java)
        intent.putExtra(SectionFragment.SECTION_ID, sectionId)
        return intent
    }

    /**
     * Builds the launcher broadcast that installs a home-screen shortcut launching showSection.
     * The label is the section's display name looked up from its id. With duplicate set to false,
     * the launcher is asked not to add a second shortcut with the same name. The result has to be
     * sent as a broadcast, not started as an activity.
     */
    fun getSectionShortcutIntent(sectionId: String, showSection: Intent): Intent {
        val iconResource = Intent.ShortcutIconResource.fromContext(baseContext, R.mipmap.ic_launcher)
        val sectionLabel = SectionIds.sectionLabel(sectionId)
        val sectionNameResource = baseContext.resources.getString(sectionLabel)
        val addIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
        addIntent.putExtra("duplicate", false)
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, showSection)
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, sectionNameResource)
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource)

        return addIntent
    }

    /**
     * Views the market url from the build configuration in whichever app handles it.
     */
    fun getConfigUrlIntent(): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(buildConfiguration.marketUrl)
        return intent
    }

    /**
     * MIME types shared by the text-share and support-mail builders.
     */
    companion object {
        val MIME_TEXT_PLAIN = "text/plain"
        val MIME_RFC822 = "message/rfc822"
    }
}

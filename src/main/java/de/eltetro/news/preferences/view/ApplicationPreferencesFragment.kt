/*
 * Renders the settings screen from an XML preference resource and serves as the view for two
 * presenters: one drives the account and subscription entries and the dialogs, the other supplies
 * push topics. Once the host activity exists, injection fills the fields, registers both
 * presenters with the lifecycle delegator, hands them this fragment as their view, starts the push
 * presenter and binds the click and change listeners. Clicks are forwarded to presenter methods,
 * and the presenters call back into the visibility setters and show methods. The default push
 * topic maps onto the breaking news switch from the XML, while every other topic becomes a switch
 * added at runtime to the push group.
 */
package de.eltetro.news.preferences.view

import android.app.Dialog
import android.os.Bundle
import android.support.v7.preference.Preference
import android.support.v7.preference.PreferenceFragmentCompat
import android.support.v7.preference.PreferenceGroup
import android.support.v7.preference.SwitchPreferenceCompat
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.data.gcm.model.PushTopic
import de.eltetro.news.di.UiInjector
import de.eltetro.news.preferences.presenter.ApplicationPreferencesPresenter
import de.eltetro.news.preferences.presenter.PreferencesView
import de.eltetro.news.preferences.push.PushConstants
import de.eltetro.news.preferences.push.presenter.PushPreferencesPresenter
import de.eltetro.news.preferences.push.topics.TopicsView
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.SubscriptionPageView
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import javax.inject.Inject

class ApplicationPreferencesFragment : PreferenceFragmentCompat(), ResolvedView, PreferencesView, TopicsView {

    @Inject
    lateinit var presenter: ApplicationPreferencesPresenter

    @Inject
    lateinit var pushPreferencesPresenter: PushPreferencesPresenter

    @Inject
    lateinit var uiResolution: UiResolution

    @Inject
    lateinit var mainLifecycleDelegator: ActivityMainLifecycleDelegator

    @Inject
    lateinit var multiTracker: MultiTracker

    /**
     * Holds the dialog created by showProgress so that hideProgress can dismiss it; the reference
     * is kept after dismissal.
     */
    private var progressDialog: Dialog? = null
    private var active = true

    /**
     * Reading this before inject has run throws, because uiResolution is a lateinit field.
     */
    override val resolution: ResolutionStrategy?
        get() = uiResolution

    /**
     * Order matters: the injector call must come first because every following line reads lateinit
     * fields. The views are assigned before onCreate(null) so that any callback the push presenter
     * makes already reaches this fragment. The preferences exist by now, because
     * onCreatePreferences runs during onCreate, before onActivityCreated.
     */
    fun inject(activityComponent: UiInjector) {
        activityComponent.injectApplicationPreferencesFragment(this)
        mainLifecycleDelegator.registerDelegate(presenter)
        mainLifecycleDelegator.registerDelegate(pushPreferencesPresenter)
        presenter.view = this
        presenter.resolvedScreenContract = this
        pushPreferencesPresenter.view = this
        pushPreferencesPresenter.viewExtension = this
        pushPreferencesPresenter.onCreate(null)
        bindPreferenceActions()
    }

    /**
     * Each visibility setter does nothing when its key is absent from the inflated hierarchy,
     * since the lookup then returns null.
     */
    override fun setLoginVisible(visible: Boolean) {
        findPreference(R.string.preference_plus_login_key)?.isVisible = visible
    }

    override fun setComplementProfileVisible(visible: Boolean) {
        findPreference(R.string.preference_plus_complement_profile_key)?.isVisible = visible
    }

    override fun setLogoutVisible(visible: Boolean) {
        findPreference(R.string.preference_logout_key)?.isVisible = visible
    }

    override fun setSubscribeVisible(visible: Boolean) {
        findPreference(R.string.preference_plus_subscribe_key)?.isVisible = visible
    }

    override fun setRestorePurchasesVisible(visible: Boolean) {
        findPreference(R.string.preference_plus_restore_purchases_key)?.isVisible = visible
    }

    /**
     * The summary is written only when the entry is shown, so hiding it keeps whatever summary it
     * had before.
     */
    override fun showValidUntil(visible: Boolean, summary: String) {
        val pref = findPreference(R.string.preference_plus_subscription_information_key)
        pref?.isVisible = visible
        if (visible) {
            pref?.summary = summary
        }
    }

    /**
     * Injection happens only when the host is a BaseActivity; with any other host the lateinit
     * fields stay unset and no listeners are bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.let { inject(it.activityComponent) }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
    }

    /**
     * Setting the listener replaces any earlier click listener on the same preference, and
     * returning true marks the click as handled.
     */
    override fun showInfoAction(id: Int, callback: () -> Unit) {
        findPreference(id)?.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                callback()
                return true
            }
        })
    }

    fun setOnChangeAction(id: Int, callback: (Boolean) -> Any) {
        findPreference(id)?.let {
            bindOnChangeAction(it, callback)
        }
    }

    /**
     * Only Boolean values reach the callback, and the callback's result is ignored. Returning
     * false for any other value rejects the change, so the switch keeps its old state; returning
     * true lets it flip.
     */
    fun bindOnChangeAction(preference: Preference, callback: (Boolean) -> Any) {
        preference.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
                return if (newValue is Boolean) {
                    callback(newValue)
                    true
                } else false
            }
        })
    }

    /**
     * If the push group is missing, nothing is applied, including the default topic. For example,
     * with the topics [default (enabled=false), X (enabled=true)], the breaking news switch is
     * unchecked and X is added, or updated if it is already shown, as a checked switch.
     */
    override fun showTopics(topics: List<PushTopic>) {
        getPushGroup()?.let { group ->
            topics.forEach { topic ->
                // The default topic is backed by the breaking news switch declared in the XML
                if (pushPreferencesPresenter.isDefaultPushTopic(topic)) {
                    val pref = findPreference(R.string.preference_push_breaking_news_key) as? SwitchPreferenceCompat
                    pref?.isChecked = topic.enabled
                }
                else addPushTopic(topic, group)
            }
        }
    }

    /**
     * The START tracking event is sent as soon as the dialog is shown, before the user chooses
     * anything; the negative button additionally tracks the settings screen.
     */
    override fun showRestoreConfirmation() {
        requireActivity().alert {
            title(R.string.preferences_restore_purchases)
            message(R.string.preferences_restore_purchases_dialog_description)
            positiveButton(R.string.preferences_restore_purchases_dialog_positive) {
                presenter.onMypassRestoreAccepted()
            }
            negativeButton(R.string.dialog_button_negative) {
                presenter.trackSettings()
                dismiss()
            }
        }.show()
        presenter.trackRestoreTransaction(SubscriptionPageView.SubscriptionStatus.START)
    }

    override fun showResetConfirmation() {
        requireActivity().alert {
            title(R.string.preference_mypass_reset_title)
            message(R.string.preference_mypass_reset_description)
            positiveButton(R.string.yes) {
                presenter.onMypassResetAccepted()
            }
            negativeButton(R.string.no) {
                dismiss()
            }
        }.show()
    }

    /**
     * The dialog is not cancelable, so it closes only when hideProgress runs.
     */
    override fun showProgress() {
        progressDialog = requireActivity().indeterminateProgressDialog(message = R.string.preferences_restore_purchases_progress)
        progressDialog?.setCancelable(false)
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun showLicenses(message: String) {
        requireActivity().alert(message) {
            positiveButton { dismiss() }
        }.show()
    }

    /**
     * Converts a string resource id into the preference key and looks it up in the whole
     * hierarchy.
     */
    private fun findPreference(id: Int): Preference? {
        return findPreference(getString(id))
    }

    private fun bindPreferenceActions() {
        // The breaking news switch reports its changes under PushConstants.breakingNewsTopicId
        // rather than under a topic's own id.
        setOnChangeAction(R.string.preference_push_breaking_news_key) {
            pushPreferencesPresenter.topicSwitched(PushConstants.breakingNewsTopicId, checked = it)
        }
        showInfoAction(R.string.preference_plus_login_key) {
            presenter.showLogin()
        }
        showInfoAction(R.string.preference_legal_about_key) {
            presenter.showAboutTheApp()
        }
        showInfoAction(R.string.preference_logout_key) {
            presenter.logout()
        }
        showInfoAction(R.string.preference_support_email_key) {
            presenter.mailToSupport()
        }
        showInfoAction(R.string.preference_plus_subscribe_key) {
            presenter.showOfferPage()
        }
        showInfoAction(R.string.preference_plus_complement_profile_key) {
            presenter.showRegisterPage()
        }
        showInfoAction(R.string.preference_plus_restore_purchases_key) {
            presenter.mypassRestoreClicked()
        }
        showInfoAction(R.string.preference_mypass_reset_key) {
            presenter.mypassResetClicked()
        }
        showInfoAction(R.string.preference_support_faq_key) {
            presenter.showFaq()
        }
        showInfoAction(R.string.preference_legal_imprint_key) {
            presenter.showImprint()
        }
        showInfoAction(R.string.preference_legal_privacy_key) {
            presenter.showPrivacy()
        }
        showInfoAction(R.string.preference_legal_terms_key) {
            presenter.showTerms()
        }
    }

    private fun getPushGroup(): PreferenceGroup? {
        return findPreference(R.string.preference_push_group_key) as? PreferenceGroup
    }

    /**
     * Topics are found by using topic.id as the preference key, so two topics with the same id
     * share one switch.
     */
    private fun addPushTopic(topic: PushTopic, group: PreferenceGroup) {
        // The list is fetched again after each switch; a topic already shown only updates its switch.
        (group.findPreference(topic.id) as? SwitchPreferenceCompat)?.let { it.isChecked = topic.enabled; return }
        val pref = createPushTopicPreference(topic)
        group.addPreference(pref)
        // The change listener is attached only when the switch is first created; later updates
        // only change its checked state.
        bindOnChangeAction(pref, { value -> pushPreferencesPresenter.topicSwitched(topic.id, checked = value) })
    }

    private fun createPushTopicPreference(topic: PushTopic): SwitchPreferenceCompat {
        val pref = SwitchPreferenceCompat(activity)
        pref.key = topic.id
        // Because the switch is not persistent, its state is not stored as a preference value, and
        // the checked state comes only from topic.enabled each time the list is shown.
        pref.isPersistent = false
        pref.widgetLayoutResource = R.layout.preference_widget_switch_compat
        pref.title = topic.name
        pref.isChecked = topic.enabled
        return pref
    }
}

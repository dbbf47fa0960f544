package com.pritebex.ballysports.footer.manager

import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.configuration.ConfigurationManager
import com.pritebex.ballysports.config.EnvironmentConfiguration
import footermanager.FooterManagerInterface
import footernavigation.FooterNavigatorInterface
import app.footer.BrandIcon
import app.footer.FooterSessionData
import app.footer.FooterStateHolder
import com.pritebex.ballysports.footer.tracker.FooterTracker
import status.SessionTimeValuesHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale3.AppLocale
import app.locale3.UsLocale
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import appconfig.SharedConfigProvider
import app.clock.TimeTicker
import datetime.DateTimeFormatHelper as TimeConverter
import java.util.Calendar
import com.pritebex.ballysports.footer.manager.observeFooterChanges as collectFooterChanges

/**
 * Main class for managing the lifecycle of footer-related data.
 *
 * Responsibilities:
 * - Subscribe to session state and session time data flows.
 * - Track server time and local time ticking for the footer.
 * - Determine visibility of footer components based on session.
 * - Update footer state in response to configuration changes and user state.
 *
 * This class implements [FooterManagerInterface] and exposes methods to
 * observe footer configuration changes and handle state transitions accordingly.
 *
 * @param sessionTimeValuesHolder Provides session time values.
 * @param sessionManager Responsible for managing session state (logged in/out).
 * @param timeConverter Used to format date and time.
 * @param footerNavigator Used to trigger navigation between footer sections.
 * @param footerTracker Used to track footer interactions for analytics.
 * @param lifecycleScope Coroutine scope used to launch the footer's work.
 * @param configurationManager Provides app configuration.
 * @param environmentConfiguration Provides environment-based behavior config.
 * @param localeProvider Provides the current and available locales.
 * @param appLocaleManager Manages locale changes.
 * @param sharedConfigProvider Used to fetch the shared configuration values across the app.
 */
class FooterManager constructor(
    internal val sessionTimeValuesHolder: SessionTimeValuesHolder,
    internal val sessionManager: SessionManager,
    internal val timeConverter: TimeConverter,
    val footerNavigator: FooterNavigatorInterface,
    val footerTracker: FooterTracker,
    private val lifecycleScope: LifecycleCoroutineScope,
    val configurationManager: ConfigurationManager,
    val environmentConfiguration: EnvironmentConfiguration,
    val localeProvider: AppLocaleFactory,
    val appLocaleManager: AppLocaleManager,
    val sharedConfigProvider: SharedConfigProvider,
) : FooterManagerInterface {
    /**
     * This is written by the config collector and read by FooterUpdateCollector when filtering by
     * login state.
     */
    @Volatile
    internal var footerConfig: FooterStateHolder? = null
    private var sessionTimeJob: Job? = null
    private var sessionStateJob: Job? = null
    internal var localTimeJob: Job? = null
    /**
     * The defaults hide every section and time field until the first config arrives.
     * observeSession reads these flags, so calling it earlier starts no session time job.
     */
    internal val footerState: MutableStateFlow<FooterStateHolder> = MutableStateFlow(
        FooterStateHolder(
            brandIcon = BrandIcon(null, null),
            showLastLogin = false,
            showServerTime = false,
            showSessionTime = false,
            navigationLinks = null,
            footerIcons = null,
            legalInfo = null,
            socialMediaIcons = null,
            sessionTimeLabel = null,
            lastLoginLabel = null,
            locale = UsLocale(),
            isLocaleSwitchEnabled = false,
            availableLocales = null
        )
    )
    /**
     * All three session values start as null until a collector fills them.
     */
    internal val footerData: MutableStateFlow<FooterSessionData> =
        MutableStateFlow(FooterSessionData(null, null, null))

    // Ticker used for updating the local time
    internal val localTimeTicker = TimeTicker(Calendar.getInstance().timeZone)

    /**
     * Collection starts at construction and runs for the life of lifecycleScope.
     */
    init {
        // Start collecting configuration-related footer flow
        observeFooterChanges()
    }

    /**
     * Switches the footer to the given locale.
     *
     * @param locale The locale to switch to.
     */
    override fun changeLocale(locale: AppLocale) {
        // This runs in lifecycleScope, so the call returns at once and the change is dropped if
        // the scope is cancelled.
        lifecycleScope.launch {
            appLocaleManager.switchLocale(locale)
            footerState.update { it.copy(locale = locale) }
        }
    }

    /**
     * Starts or stops observing session time and state based on visibility.
     *
     * @param visible Whether the footer is currently visible.
     */
    override fun observeSession(visible: Boolean) {
        // The show flags are read only at this moment, so a later config change does not start or
        // stop the session time job.
        if(visible) {
            //Start observing session time if either session time or server time is to be displayed
            if(footerState.value.showSessionTime || footerState.value.showServerTime) {
                sessionTimeJob = observeSessionTimeValuesData()
            }
            //Start observing session state to track user logged in status
            sessionStateJob = observeSessionStateData()
        } else {
            // When hidden, cancel all the jobs and stop the local ticker
            localTimeJob?.cancel()
            localTimeJob = null
            // Cancelling the job stops collection but not the posted tick, so the tick is removed
            // separately.
            localTimeTicker.handler.removeCallbacks(localTimeTicker.tickTask)
            sessionStateJob?.cancel()
            sessionTimeJob?.cancel()
        }
    }

    /**
     * Observes footer configuration updates from the moment FooterManager is created.
     */
    private fun observeFooterChanges() {
        lifecycleScope.launch { collectFooterChanges() }
    }

    /**
     * Starts local time updates when no server time is available and server time is shown.
     */
    fun startLocalTimeUpdates() {
        // This guard stops a second collector and a second posted tick from being added while
        // ticking is already running.
        val isLocalTimeActive = localTimeJob?.isActive == true
        if (!isLocalTimeActive) {
            localTimeJob = observeLocalTimeUpdate()
            // Start the periodic ticker that invalidates the local time
            localTimeTicker.handler.post(localTimeTicker.tickTask)
        }
    }

    /**
     * Observes the local time and shows it as the server time.
     */
    private fun observeLocalTimeUpdate(): Job = lifecycleScope.launch {
        // Mode 0 expects String values from localTime.
        localTimeTicker.localTime.collect(FooterUpdateCollector(this@FooterManager, 0))
    }

    /**
     * Observes session time values.
     */
    private fun observeSessionTimeValuesData(): Job = lifecycleScope.launch {
        // Mode 2 expects SessionTimeValues? values.
        sessionTimeValuesHolder.sessionTimeValues.collect(FooterUpdateCollector(this@FooterManager, 2))
    }

    /**
     * Observes session state and updates data accordingly.
     */
    private fun observeSessionStateData(): Job = lifecycleScope.launch {
        // Mode 1 expects SessionState values.
        sessionManager.sessionState.collect(FooterUpdateCollector(this@FooterManager, 1))
    }


    companion object {
        /**
         * This filters footer icon and navigation related list
         */
        fun <T> filterByValue(
            key: String,
            items: List<T>?,
            selector: (T) -> List<String>?
        ): List<T> {
            // An item with no shownWhen list is always kept. With key "showWhenLoggedIn",
            // ["showWhenLoggedIn", "showWhenLoggedOut"] is kept and ["showWhenLoggedOut"] is
            // dropped. Null items give an empty list.
            return items?.filter { item ->
                selector(item).isNullOrEmpty() || selector(item)?.contains(key) == true
            }.orEmpty()
        }
    }
}

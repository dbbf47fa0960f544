/*
 * Turns app analytics events into Firebase Analytics events and logs them, adding shared device,
 * brand, jurisdiction, vertical and session context to each one. A typed AnalyticsEvent goes
 * through buildFirebaseAnalyticsEvent into an AnalyticsParameters set, then through
 * logFirebaseAnalyticsEvent. The plain-string overload builds a reduced parameter set itself, and
 * the Bundle overload sends its bundle to Firebase unchanged. The language user property is set
 * once, when the manager is constructed. Each send runs on the injected IO dispatcher, and the
 * caller suspends until the send has been issued.
 */
package com.pritebex.ballysports.helpers.analytics

import analytics.AnalyticsParameters
import analytics.FirebaseAnalyticsEvent
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import casino.brands.CasinoBrand
import casino.brands.EagleBrand
import casino.brands.MonopolyBrand
import casino.brands.MonopolyCanadaBrand
import casino.brands.OntarioBrand
import casino.brands.SportsBrand
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.helpers.models.analytics.UserProperty
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import dispatchers.IoDispatcher
import app.error.ErrorState
import app.error.MiscState
import app.error.StringResourceState
import analytics.cashout.AnalyticsEvent
import jurisdiction.JurisdictionProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferences.PreferenceKeys
import app.state5.UserIdHolder

class FirebaseAnalyticsManager(
    private val jurisdictionHolder: JurisdictionProvider,
    private val userIdHolder: UserIdHolder,
    private val dataStore: DataStoreRepository,
    private val applicationContext: Context,
    private val ioDispatcher: IoDispatcher,
    private val productName: String
) {

    /**
     * This runs before the languageCode declaration below, which is safe only because languageCode
     * is a getter with no backing field and reads the constructor's context on each call.
     */
    init {
        setUserProperty(UserProperty.LANGUAGE, languageCode)
    }

    /**
     * Takes the first locale in the configuration's list and upper-cases its language code, so
     * "en" is reported as "EN"; it is re-read on every access, so a locale change shows in later
     * events.
     */
    val languageCode: String
        get() =
            applicationContext.resources.configuration.locales[0].language.uppercase()

    companion object {
        // Static and instance-free, so code without a manager can set user properties too.
        @JvmStatic
        fun setUserProperty(property: UserProperty, value: String) {
            // The enum constant's name is lower-cased to form the Firebase property key, so
            // UserProperty.LANGUAGE is sent as "language".
            Firebase.analytics.setUserProperty(property.name.lowercase(), value)
        }
    }

    /**
     * Maps the product name given at construction to a brand label, sent as the utm parameter; any
     * unlisted product name yields null.
     */
    val verticalId: String?
        get() = when (productName) {
            "casino" -> CasinoBrand.INSTANCE.label
            "eagle" -> EagleBrand.INSTANCE.label
            "monopoly" -> MonopolyBrand.INSTANCE.label
            "monopolyca" -> MonopolyCanadaBrand.INSTANCE.label
            "ontario" -> OntarioBrand.INSTANCE.label
            "sports" -> SportsBrand.INSTANCE.label
            else -> null
        }

    /**
     * A resource id takes precedence over the literal string; a null Text, or one with neither
     * value, resolves to "".
     */
    fun resolveText(text: Text?): String {
        return if (text?.resId != null) {
            applicationContext.getString(text.resId)
        } else {
            text?.string
        } ?: ""
    }

    suspend fun buildFirebaseAnalyticsEvent(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val eventName = event.eventName.value

        val eventCategory = event.eventCategory?.value
        val eventAction = event.eventAction?.value
        val eventLabel = event.eventLabel?.value
        // The kind of trackingContext selects the selection value; any other context type, or
        // none, leaves it null.
        val selection = when (val context = event.trackingContext) {
            // Error selections are capped at 100 characters
            is ErrorState -> "error: ${resolveText(context.errorText)}".take(100)
            is StringResourceState -> resolveText(context.nameText)
            is MiscState -> context.text.string
            else -> null
        }
        val section = event.section?.value
        // Every orientation other than landscape, including undefined, is reported as "Portrait".
        val deviceOrientation =
            if (applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "Landscape" else "Portrait"
        val position = event.value
        val utm = verticalId
        val locale = jurisdictionHolder.cachedJurisdiction.value
        // Suspends to read the stored vertical from the data store.
        val productTypeName = getVerticalName()
        val sessionStartTimestamp = (userIdHolder as SessionManager2).sessionTimeout
        val sessionTimeout = userIdHolder.sessionTimeout
        // Sent as the strings "true"/"false", based only on whether a session timeout is present.
        val loggedIn =
            if (userIdHolder.sessionTimeout != null) "true" else "false"
        val screen = event.screenName?.value
        val screenClass = event.screenClass?.value
        val experienceType = event.experiment?.fallbackMessage
        val serializedOddsInfo = event.text
        val timestamp = event.timestamp
        val oddsFormat = event.oddsFormat.toString()
        val betaMode = jurisdictionHolder.cachedJurisdiction.value
        val appUiLanguage = languageCode
        val appBetaMode = event.betaMode?.value
        // Arguments are positional, so their order must match the AnalyticsParameters constructor;
        // here the seventh slot takes event.value and the eighth is null, the reverse of the
        // string overload below.
        val data = AnalyticsParameters(
            eventCategory,
            eventAction,
            eventLabel,
            selection,
            section,
            deviceOrientation,
            position,
            null,
            utm,
            locale,
            productTypeName,
            sessionStartTimestamp,
            sessionTimeout,
            loggedIn,
            screen,
            screenClass,
            experienceType,
            serializedOddsInfo,
            timestamp,
            oddsFormat,
            betaMode,
            appUiLanguage,
            appBetaMode
        )
        return FirebaseAnalyticsEvent(eventName, data)
    }

    /**
     * An absent preference is read as "", which is then passed to parseProductType.
     */
    suspend fun getVertical() =
        ContentType.parseProductType(
            dataStore.get(
                PreferenceKeys.SELECTED_VERTICAL,
                ""
            )
        )

    /**
     * Only the sports and casino content types get a name; any other parsed vertical gives null.
     */
    suspend fun getVerticalName() =
        when (getVertical()) {
            SportsContent -> "sports"
            CasinoContent -> "casino"
            else -> null
        }

    suspend fun logEvent(event: AnalyticsEvent) {
        val e = buildFirebaseAnalyticsEvent(event)
        logFirebaseAnalyticsEvent(e)
    }

    /**
     * Sends the bundle exactly as given, without the shared context parameters the other overloads
     * add.
     */
    suspend fun logEvent(eventName: String, bundle: Bundle) {
        // withContext returns only after its launched child completes, so this call suspends until
        // Firebase's logEvent has been called.
        withContext(ioDispatcher) {
            launch {
                Firebase.analytics.logEvent(eventName, bundle)
            }
        }.join()
    }

    /**
     * Fields that typed events carry are passed here as strings; the screen, odds, timestamp and
     * other event-only slots are sent as null.
     */
    suspend fun logEvent(
        eventName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        experiment: String,
        section: String,
        value: String
    ) {
        // The experiment string fills the selection slot; empty strings for experiment, section
        // and value become null, while category, action and label are passed even when empty.
        val selection = experiment.takeIf { it.isNotEmpty() }
        val sectionValue = section.takeIf { it.isNotEmpty() }
        val deviceOrientation =
            if (applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "Landscape" else "Portrait"
        // A non-empty value must parse as a Long, so "3" becomes 3L, while "abc" throws
        // NumberFormatException before anything is logged.
        val numericValue = value.takeIf { it.isNotEmpty() }?.toLong()
        val utm = verticalId
        val locale = jurisdictionHolder.cachedJurisdiction.value
        val productTypeName = getVerticalName()
        val sessionStartTimestamp = (userIdHolder as SessionManager2).sessionTimeout
        val sessionTimeout = userIdHolder.sessionTimeout
        val loggedIn =
            if (userIdHolder.sessionTimeout != null) "true" else "false"
        val betaMode = jurisdictionHolder.cachedJurisdiction.value
        val appUiLanguage = languageCode
        val data = AnalyticsParameters(
            eventCategory,
            eventAction,
            eventLabel,
            selection,
            sectionValue,
            deviceOrientation,
            null,
            numericValue,
            utm,
            locale,
            productTypeName,
            sessionStartTimestamp,
            sessionTimeout,
            loggedIn,
            null,
            null,
            null,
            null,
            null,
            null,
            betaMode,
            appUiLanguage,
            null
        )
        val e = FirebaseAnalyticsEvent(eventName, data)
        logFirebaseAnalyticsEvent(e)
    }

    /**
     * [logEvent] under the names the web mediator handlers pass a web analytics event with: its
     * name and position fill the experiment and value slots (AnalyticsParameters' name and position).
     */
    suspend fun logEventWithParams(
        eventName: String,
        category: String,
        action: String,
        label: String,
        name: String,
        section: String,
        position: String
    ) = logEvent(eventName, category, action, label, name, section, position)

    /**
     * The shared send path for both parameterised overloads; parameters are converted to a Bundle
     * inside the IO coroutine, and the caller resumes only after the send has been issued.
     */
    suspend fun logFirebaseAnalyticsEvent(event: FirebaseAnalyticsEvent) {
        withContext(ioDispatcher) {
            launch {
                Firebase.analytics.logEvent(event.name, event.parameters.toBundle())
            }
        }.join()
    }
}

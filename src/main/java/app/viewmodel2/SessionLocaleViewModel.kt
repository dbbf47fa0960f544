/*
 * Abstract base view model that turns the session manager's and locale manager's streams into
 * StateFlows scoped to the view model. It also adds helpers for the jurisdiction, the current
 * generic label and mediator JSON parsing. Each flow starts as null and is shared under
 * SharingStartedPolicies.default. Subclasses supply the screen state through getUiState.
 * parseMediator sits in the companion, so callers need no instance to use it.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.config8.ProductConfigResolver
import flows.SharingStartedPolicies
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import app.locale3.GenericLabel
import applocale.AppLocaleManager
import app.logging.Logger
import app.mediator.MediatorEventHandler
import androidx.compose.runtime.MutableState
import app.auth.result.LoggedIn2
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.status.PayloadResult
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.webview.domain.models.Mediator
import com.pritebex.ballysports.webview.domain.utils.PayloadDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Base ViewModel that exposes session, jurisdiction, auth and locale state flows.
 * Subclasses must implement [getUiState] to provide the screen-specific UI state.
 */
abstract class SessionLocaleViewModel(
    val sessionManager: SessionManager,
    val jurisdictionHolder: JurisdictionHolder,
    val supportedStatesConfigProvider: ProductConfigResolver,
    appLocaleManager: AppLocaleManager,
    val appLocaleFactory: AppLocaleFactory
) : BaseViewModel(), MediatorEventHandler {

    /**
     * Mirrors the raw session state and is null until the source emits.
     */
    val sessionState = sessionManager.sessionState
        .stateIn(viewModelScope, SharingStartedPolicies.default, null)

    /**
     * Holds the session id of a LoggedIn2 state; any other state, or no emission yet, gives null.
     */
    val jurisdictionState = sessionManager.sessionState
        .map { (it as? LoggedIn2)?.session?.sessionId }
        .stateIn(viewModelScope, SharingStartedPolicies.default, null)

    /**
     * Holds the last-login value of a LoggedIn2 state and is null otherwise.
     */
    val authState = sessionManager.sessionState
        .map { (it as? LoggedIn2)?.session?.lastLogin }
        .stateIn(viewModelScope, SharingStartedPolicies.default, null)

    /**
     * Current locale from the locale manager, null until it first emits.
     */
    val appLocaleState = appLocaleManager.currentLocale
        .stateIn(viewModelScope, SharingStartedPolicies.default, null)

    /** Provides the screen's UI state. */
    abstract fun getUiState(): MutableState<String>

    /**
     * Returns the entered jurisdiction only for a logged-out user with a non-empty input; being
     * logged in, or having an empty input, gives null.
     */
    fun getJurisdictionValue(): String? {
        val jurisdiction = jurisdictionHolder.jurisdictionInput.value
        sessionManager.isLoggedIn()
        Logger.verbose()
        return if (sessionManager.isLoggedIn() || jurisdiction.isEmpty()) null else jurisdiction
    }

    /**
     * Reads the factory's locale state at call time and gives null when no locale is set yet.
     */
    fun getAppLocale(): GenericLabel? {
        return appLocaleFactory.localeState.value?.genericLabel
    }

    companion object {
        /**
         * Parses mediator JSON into a Mediator, using PayloadDeserializer for any PayloadResult
         * field.
         */
        fun parseMediator(mediator: String?): Mediator? {
            var mediatorObj: Mediator? = null
            // Null or empty input skips parsing, so the result stays null.
            if (!mediator.isNullOrEmpty()) {
                try {
                    // Malformed JSON throws JsonSyntaxException, which is caught, and the result
                    // stays null.
                    mediatorObj = GsonBuilder().registerTypeAdapter(PayloadResult::class.java, PayloadDeserializer()).create().fromJson(mediator, Mediator::class.java)
                } catch (e: JsonSyntaxException) { }
            }
            return mediatorObj
        }
    }
}

/*
 * Carries messages from a web page into the app. Each event name is parsed into a mediator,
 * matched to a WebMediators value and handled in a coroutine. A language request switches the app
 * locale for two known tags, and a last-login request emits the current authState value on a
 * shared flow. The UI state is the web base URL held in Compose state.
 */
package com.pritebex.ballysports.promotion.domain.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.webview.domain.enums.WebMediators
import com.pritebex.ballysports.webview.domain.models.Mediator
import app.config8.ProductConfigResolver
import environment.BaseUrls
import app.session5.SendLastLogin
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.locale3.SpanishLocale
import app.locale3.UsLocale
import logging.Log
import logging.Logger
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.viewmodel2.SessionLocaleViewModel

public class PromotionDetailsViewModel(
    val appLocaleManager: AppLocaleManager,
    baseUrls: BaseUrls,
    sessionManager: SessionManager,
    jurisdictionHolder: JurisdictionHolder,
    supportedStatesConfigProvider: ProductConfigResolver,
    appLocaleFactory: AppLocaleFactory,
) : SessionLocaleViewModel(
    sessionManager, jurisdictionHolder, supportedStatesConfigProvider, appLocaleManager, appLocaleFactory
) {
    /**
     * With the default settings (no replay, no buffer), emit waits for current collectors, and an
     * event sent while nobody collects is lost.
     */
    private val _events = MutableSharedFlow<SendLastLogin>()
    public val events: SharedFlow<SendLastLogin> = _events
    /**
     * getUiState hands out this same instance, so a write to it reaches whoever reads it.
     */
    private val baseUrl: MutableState<String> = mutableStateOf(baseUrls.web)

    override fun handleMediatorEvent(eventName: String) {
        // Launched because emit suspends; the work stops when the ViewModel is cleared.
        viewModelScope.launch {
            val mediator = parseMediator(eventName)
            // A null mediator passes a null type to fromType.
            val webMediator = WebMediators.Companion.fromType(mediator?.type)
            handleWebMediator(webMediator, mediator)
        }
    }

    override fun getUiState(): MutableState<String> = baseUrl

    private suspend fun handleWebMediator(mediator: WebMediators?, message: Mediator?) {
        when (mediator) {
            WebMediators.CHANGE_LANGUAGE -> {
                // A null message or any other tag, such as "fr-FR", gives null and returns with
                // the locale unchanged.
                val locale = when (message?.language) {
                    "en-US" -> UsLocale()
                    "es-US" -> SpanishLocale()
                    else -> null
                } ?: return
                // Switch the app locale to the one requested by the web page
                appLocaleManager.switchLocale(locale)
            }

            WebMediators.SEND_LAST_LOGIN -> {
                _events.emit(SendLastLogin(authState.value))
            }

            else -> {
                // Also reached when fromType returns null.
                Logger.tag("PromotionDetailsViewModel")
                Log.debug()
            }
        }
    }
}

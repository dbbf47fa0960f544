/*
 * Drives a sportsbook web view by building its start URL, keeping that URL current from sport deep
 * links, and turning the web page's mediator messages into app actions. Raw mediator strings enter
 * through handleMediatorEvent, are parsed, and are dispatched by type in handleWebMediator. That
 * dispatcher emits one-shot Destination effects, toggles the loading flag, or calls the session,
 * balance, locale and deep-link collaborators. Observers started in init also reset or replace the
 * current destination on bottom-navigation events, and turn header back clicks into a home
 * navigation.
 */
package com.pritebex.ballysports.kambiui.domain.viewmodels

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth.result.LoggedOut
import com.pritebex.ballysports.auth.data.repositories.BalanceRepository
import com.pritebex.ballysports.auth.data.repositories.SessionRepository
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.webview.domain.enums.WebMediators
import com.pritebex.ballysports.webview.domain.models.AnalyticsPayload
import com.pritebex.ballysports.webview.domain.models.Mediator
import app.status.AnalyticsPayloadData
import androidx.compose.runtime.mutableStateOf
import app.destination.ExternalDestination
import app.destination.LoadSportDeepLink
import app.destination.SportDeepLinkData
import com.pritebex.ballysports.helpers.models.enums.HeaderButtonType
import com.pritebex.ballysports.presentation.controller.header.HeaderController
import kotlinx.coroutines.flow.filter
import managers.AppConfigProvider
import managers.LoadingManager
import app.content.CasinoContent
import app.destination.LoginDestination as AppReviewDestination
import app.destination.ArticleDestination
import app.destination.ChannelDestination
import app.destination.DebugMenuDestination
import app.destination.Destination
import app.destination.ErrorDestination
import app.destination.HomeDestination
import app.destination.InfoPageNavigation
import app.destination.LoadMediatorPath
import app.destination.ProfileDestination
import app.destination.SearchDestination
import app.destination.SettingsDestination
import app.destination.WebViewDestination
import environment.BaseUrls
import contract.HeaderBackButtonContract
import holders.InteractionsUrlHolder
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import app.infopage4.InfoPageVarietyMapper
import interactionsurl.InteractionsUrlHolderImpl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import app.locale3.SpanishLocale
import app.locale3.UsLocale
import app.logging.Log2
import preferences.PreferenceKeys
import app.config8.ProductConfigResolver
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import app.state5.SportDeepLinkHandler
import app.state5.SportsTabManager
import app.viewmodel2.SessionLocaleViewModel

/**
 * The session manager, jurisdiction holder, config resolver and locale collaborators are handed to
 * SessionLocaleViewModel. Several dependencies are cast to concrete types where they are used
 * (HeaderController, VerticalSwitchLoadingManager, InteractionsUrlHolderImpl, DeeplinkManager), so
 * the instances injected here must be of those types.
 */
class SportFragmentViewModel(
    sessionManager: SessionManager2,
    private val balanceManager: BalanceManager,
    private val baseUrls: BaseUrls,
    private val sportDeepLinkHandler: SportDeepLinkHandler,
    private val headerButtonHolder: HeaderBackButtonContract,
    private val interactionsUrlHolder: InteractionsUrlHolder,
    private val dataStore: DataStoreRepository,
    private val sportsTabManager: SportsTabManager,
    private val loadingManager: LoadingManager,
    private val deepLinkManager: AppConfigProvider,
    jurisdictionHolder: JurisdictionHolder,
    supportedStatesConfigProvider: ProductConfigResolver,
    private val infoPageDirectionGuide: InfoPageVarietyMapper,
    private val analyticsManager: FirebaseAnalyticsManager,
    val appLocaleManager: AppLocaleManager,
    appLocaleFactory: AppLocaleFactory
) : SessionLocaleViewModel(
    sessionManager,
    jurisdictionHolder,
    supportedStatesConfigProvider,
    appLocaleManager,
    appLocaleFactory
) {
    /**
     * The screen to show. It starts as the web view, and the bottom-navigation observers switch it
     * between the web view and the promotions screen.
     */
    private val mutableState = MutableStateFlow<ExternalDestination?>(WebViewDestination.INSTANCE)
    val state = mutableState
    /**
     * Has no replay and no buffer, so an effect emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val mutableEffects = MutableSharedFlow<Destination>()
    val effects = mutableEffects

    /**
     * Set to true when the web page sends a NAV mediator, and cleared by any bottom-navigation
     * event.
     */
    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading

    /**
     * The URL the web view loads, returned by getUiState. It is written once in init and replaced
     * whenever a sport deep link arrives.
     */
    val url = mutableStateOf("")

    /** The session id the web mediators are answered with (null when logged out). */
    private val sessionToken get() = jurisdictionState

    /**
     * The URL is assigned before the observers start, so a deep link that arrives at once
     * overwrites the start URL and is not overwritten by it.
     */
    init {
        var initialUrl = ""
        // For example, with a jurisdiction value X outside the casino vertical, the start URL
        // becomes the base plus the home path plus "?jurisdiction=X"; otherwise it is the base
        // plus the path unchanged.
        val initialUrlBase = baseUrls.web + WebRoute.SPORTS_BOOK_HOME.path
        val jurisdictionValue = getJurisdictionValue()

        // The jurisdiction query parameter is only added outside the casino vertical
        try {
            // The parameter is skipped when the jurisdiction is null or blank, as well as in the
            // casino vertical.
            initialUrl = if (!jurisdictionValue.isNullOrBlank() && supportedStatesConfigProvider.getVertical() != CasinoContent) {
                val uri = Uri.parse(initialUrlBase)
                val updatedUri = uri.buildUpon()
                    .appendQueryParameter("jurisdiction", jurisdictionValue)
                    .build()
                "$updatedUri"
            } else {
                initialUrlBase
            }
        } catch (e: Exception) {
            // Any failure while building the URI falls back to the plain base URL, so the web view
            // still gets something to load.
            Log2.debug(e.toString())
            initialUrl = initialUrlBase
        }

        url.value = initialUrl
        observeSportsDeepLinking()
        observeHeaderButtonClicked()
        observeBottomNavigationEvent()
    }

    /**
     * Values that are not SportDeepLinkData, or whose effect is not LoadSportDeepLink, are
     * ignored, leaving the current URL unchanged.
     */
    private fun observeSportsDeepLinking() {
        viewModelScope.launch {
            // The handler's mode flow carries SportDeepLinkData; its LoadSportDeepLink holds the link.
            sportDeepLinkHandler.modeFlow.collect { deepLink ->
                ((deepLink as? SportDeepLinkData)?.uiEffects as? LoadSportDeepLink)?.let { url.value = it.uri }
            }
        }
    }

    /**
     * Both back variants, logged in or not, lead to the same home effect; every other header
     * button type is filtered out here.
     */
    private fun observeHeaderButtonClicked() {
        viewModelScope.launch {
            // The back-button clicks of the header (its controller's back events).
            (headerButtonHolder as HeaderController).events.filter {
                it == HeaderButtonType.NAVIGATE_BACK || it == HeaderButtonType.NAVIGATE_BACK_LOGGED_IN
            }.collect {
                emitEffect(HomeDestination.INSTANCE)
            }
        }
    }

    /**
     * Each collect suspends for as long as its flow runs, so the two flows are collected in
     * separate coroutines and one cannot block the other.
     */
    private fun observeBottomNavigationEvent() {
        viewModelScope.launch {
            // Any bottom-tab event clears the loading flag and returns the screen to the web view,
            // whatever the event carries.
            sportsTabManager.bottomNavigationEvents.collect {
                mutableLoading.value = false
                mutableState.value = WebViewDestination.INSTANCE
            }
        }
        viewModelScope.launch {
            // An INTERNAL tab's path: "promotions" shows the promotions screen, any other path is sent to the
            // sportsbook page as a navigation mediator.
            sportsTabManager.navigationPathState.collect { path ->
                if (path == "promotions") {
                    mutableState.value = app.destination.PromotionsDestination.INSTANCE
                } else if (path != null) {
                    mutableState.value = WebViewDestination.INSTANCE
                    emitEffect(app.destination.SendKambiNavigationMediator(path))
                }
            }
        }
    }

    /**
     * Handles a mediator event sent by the sportsbook web view.
     */
    private suspend fun handleWebMediator(eventName: WebMediators?, payload: Mediator?) {
        // A null event type, and any type not listed, falls through to the logging else branch.
        when (eventName) {
            WebMediators.NAV -> {
                // The current session id, which may be null when logged out, goes with the channel
                // effect before the loading flag is raised.
                emitEffect(ChannelDestination(sessionToken.value))
                mutableLoading.value = true
            }

            WebMediators.WEB_LOGOUT -> {
                val currentSessionState = sessionManager.sessionState.value
                // Navigates to the profile only if the session is already logged out; otherwise
                // this message has no effect.
                if (currentSessionState is LoggedOut) {
                    emitEffect(ProfileDestination.INSTANCE)
                }
            }

            WebMediators.LOGOUT -> sessionManager.triggerLogoutEvent()

            WebMediators.SL -> {
                val currentState =
                    (loadingManager as VerticalSwitchLoadingManager).loadingState.value
                // Copies the current loading state so its other fields are kept and only isLoading
                // changes.
                loadingManager.updateLoadingState(currentState.copy(isLoading = false))
            }

            WebMediators.DP -> {
                // Shows the review prompt at most once per 30-day window; see
                // isOneMonthAfterLastRequest.
                tryEmitAppReviewEffect()
            }

            WebMediators.GBO -> {
                emitEffect(HomeDestination.INSTANCE)
            }

            WebMediators.ERR -> {
                // The error screen receives the interactions URL holder's state as it is at this
                // moment.
                emitEffect(ErrorDestination((interactionsUrlHolder as InteractionsUrlHolderImpl).state.value))
            }

            WebMediators.G4U -> {
                // With no session id there is nothing to query, so the balance fetch is skipped.
                sessionToken.value?.let { token ->
                    balanceManager.fetchBalance(token)
                }
            }

            WebMediators.WGO -> {
                emitEffect(
                    SearchDestination(
                        sessionToken.value
                    )
                )
            }

            WebMediators.WLO -> {
                // The session is logged out first, then an info page is chosen from the payload's
                // reason code. When the mapper returns null for that code, nothing is navigated.
                sessionManager.logOutSession(SessionLogOutReason.WEB_LOGOUT)
                // Navigate to the info page that matches the reason code (error code)
                val errorCode = payload?.reason?.toInt()
                val variety = infoPageDirectionGuide.varietyForErrorCode(errorCode)
                variety?.let { emitEffect(InfoPageNavigation(it)) }
            }

            // Recognised but deliberately does nothing, unlike unknown types, which are logged.
            WebMediators.RW -> {
            }

            WebMediators.SW -> {
                emitEffect(SettingsDestination.INSTANCE)
            }


            WebMediators.TR -> {
              try {
                  // A null or differently typed payload makes the cast throw. The catch logs it at
                  // verbose level and no event is tracked.
                  val analyticsPayload = payload?.payload as AnalyticsPayloadData
                  trackAnalyticsPayload(analyticsPayload.analyticsPayload)
              } catch (e: Exception) {
                Log2.tag("SportFragmentViewModel").verbose(e.message)
              }
            }

            WebMediators.KXD -> {
                // For example, "/promotions" becomes "/promotions?openApp=true", which contains
                // "promotions" and goes to the deep-link manager. "/debug" opens the debug menu.
                // Any other non-casino target is loaded as a mediator path without the suffix.
                payload?.to?.let { target ->
                    if (target == "/debug") {
                        emitEffect(DebugMenuDestination.INSTANCE)
                    } else {
                        val destinationRoute = DeepLinkRoute.getRouteDestination(target + "?openApp=true")
                        if (destinationRoute == CasinoContent || (target + "?openApp=true").contains(
                                "promotions"
                            )
                        ) {
                            (deepLinkManager as DeeplinkManager).handleDeepLink(target + "?openApp=true")
                        } else {
                            emitEffect(LoadMediatorPath(target))
                        }
                    }
                }
            }

            WebMediators.KXD3 -> {
                // Unlike KXD, every target goes straight to the deep-link manager, with the
                // openApp suffix added.
                payload?.to?.let { deepLink ->
                    (deepLinkManager as DeeplinkManager).handleDeepLink(deepLink + "?openApp=true")
                }
            }

            WebMediators.KXD4 -> {
                // Only "en-US" and "es-US" switch the locale; any other language code, or none,
                // leaves it unchanged.
                payload?.language?.let { languageCode ->
                    val targetLocale = when (languageCode) {
                        "en-US" -> UsLocale()
                        "es-US" -> SpanishLocale()
                        else -> null
                    }

                    targetLocale?.let { locale ->
                        appLocaleManager.switchLocale(locale)
                    }
                }
            }

            WebMediators.KXD5 -> {
                // The article screen receives the inherited auth state value at this moment.
                emitEffect(ArticleDestination(authState.value))
            }

            else -> {
                // A null event type logs as "null".
                Log2.tag("SportFragmentViewModel").verbose(eventName.toString())
            }
        }
    }

    /**
     * The check runs in a new coroutine, so callers return without waiting for it. The time is
     * stored before the effect is emitted, so the next DP message within 30 days does not prompt
     * again.
     */
    private suspend fun tryEmitAppReviewEffect() {
        viewModelScope.launch {
            if (isOneMonthAfterLastRequest()) {
                dataStore.edit(PreferenceKeys.lastRequestTime, System.currentTimeMillis())
                emitEffect(AppReviewDestination.INSTANCE)
            }
        }
    }

    /**
     * 30 days is 2,592,000,000 milliseconds.
     */
    private val ONE_MONTHS_IN_MILLISECONDS: Long = TimeUnit.DAYS.toMillis(30)

    /**
     * Example: if the last request was 29 days ago the difference is below the window and the
     * result is false; at 30 days or more it is true.
     */
    private suspend fun isOneMonthAfterLastRequest(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastRequestAt = dataStore.get(PreferenceKeys.lastRequestTime, 0L)
        // The stored default of 0 means no earlier request was recorded, so the first DP message
        // always prompts.
        return if (lastRequestAt.toInt() == 0) {
            true
        } else currentTime - lastRequestAt >= ONE_MONTHS_IN_MILLISECONDS
    }

    /**
     * Parsing and dispatch run in a coroutine on the view model scope, so this returns at once. A
     * null parse result passes a null type and a null payload on to handleWebMediator.
     */
    override fun handleMediatorEvent(mediatorEvent: String) {
        viewModelScope.launch {
            val mediator = parseMediator(mediatorEvent)
            handleWebMediator(WebMediators.fromType(mediator?.type), mediator)
        }
    }

    /**
     * The same Compose state that init and the deep-link observer write to.
     */
    override fun getUiState() = url

    /**
     * Wraps emit in a launch because emit is a suspend call, which lets non-suspending code emit
     * effects and keeps the caller from waiting on collectors.
     */
    private fun emitEffect(effect: Destination) {
        viewModelScope.launch {
            mutableEffects.emit(effect)
        }
    }

    /**
     * Each missing field is sent as an empty string. A null payload still logs an event, with
     * every field empty.
     */
    private suspend fun trackAnalyticsPayload(payload: AnalyticsPayload?) {
        analyticsManager.logEventWithParams(
            eventName = payload?.data?.eventData?.eventName ?: "",
            category = payload?.data?.eventData?.category ?: "",
            action = payload?.data?.eventData?.action ?: "",
            label = payload?.data?.eventData?.label ?: "",
            name = payload?.data?.eventData?.name ?: "",
            section = payload?.data?.eventData?.section ?: "",
            position = payload?.data?.eventData?.position ?: ""
        )
    }
}

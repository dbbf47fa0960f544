/*
 * Receives messages posted by the embedded web page, parses each into a Mediator and dispatches on
 * its WebMediators type to one-shot effects, session calls, balance and user-detail reloads,
 * locale switches or analytics events. handleMediatorEvent is the entry point: it launches a
 * coroutine, parses the message and calls handleWebMediator. That dispatcher may route game paths
 * through checkCasinoPath and launchGame. Effects go out through a SharedFlow with no replay,
 * while loading and dialog state sit in StateFlows that keep their latest value. Session token,
 * session state, jurisdiction and locale come from the SessionLocaleViewModel base, whose
 * getUiState and handleMediatorEvent hooks this class overrides.
 */
package com.pritebex.ballysports.presentation.webview

import com.pritebex.ballysports.casino.domain.provider.CasinoGameInfoProvider
import gamestate.GameStateProvider
import bets.MinRequiredBetProvider
import app.kyc.KycStarter
import app.analytics.DepositSuccessful as DepositSuccessfulEvent
import app.analytics.FirstDeposit as FirstDepositEvent
import app.analytics.FirstDepositJurisdiction as FirstDepositJurisdictionEvent
import app.providers.UniversalOnboardingProvider
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import domain.UserDetailsManager
import app.dialog2.DialogState as DialogModel
import app.dialogs.DialogModelFactory
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import analytics.appsflyer.AppsFlyerTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import environment.BaseUrls
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.webview.domain.enums.WebMediators
import com.pritebex.ballysports.webview.domain.models.AnalyticsPayload
import com.pritebex.ballysports.webview.domain.models.Mediator
import app.launch2.CloseFragment
import app.launch2.InfoPageNavigation as InfoPageNavigationAction
import app.launch2.LaunchCasino
import app.launch2.LaunchDeepLink
import app.launch2.LaunchGame as LaunchGameAction
import app.launch2.LaunchHelpCenter
import app.launch2.LaunchLiveChat
import app.launch2.LaunchLogin
import app.launch2.LaunchWebPage
import app.launch2.LoadMediatorPath as LoadMediatorPathAction
import app.launch2.SendPromotionMediatorDetails as SendPromotionMediatorDetailsAction
import app.launch2.LaunchAppReviewFlow as ShowInAppReview
import app.launch2.VerifyMFA
import app.launch2.LaunchEvent as WebViewEffect
import fi.PritebexDialogFactory
import status.PromotionMediatorDetailsHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.locale3.SpanishLocale
import app.locale3.UsLocale
import app.config8.ProductConfigResolver
import app.infopage4.InfoPageVarietyMapper
import app.viewmodel2.SessionLocaleViewModel
import app.auth.result.LoggedIn2 as LoggedIn
import app.auth.result.LoggedOut
import holders.InteractionsUrlHolder
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.helpers.util.constants.LoadingState
import webview.DepositReloadManager
import app.status.AnalyticsPayloadData
import timber.log.Timber
import contracts.RgIconsManager

/**
 * Constructor parameters without val, such as baseUrls and pritebexDialogFactory, are read only
 * during construction. The sessionManager and jurisdictionHolder used inside member functions
 * therefore resolve to the base class's members, because Kotlin member functions cannot see plain
 * constructor parameters.
 */
class WebViewViewModel(
    baseUrls: BaseUrls,
    sessionManager: SessionManager2,
    private val balanceManager: BalanceManager,
    private val depositReloadManager: DepositReloadManager,
    private val userDetailsManager: UserDetailsManager,
    private val appsFlyerManager: AppsFlyerTracker,
    val gameStateProvider: GameStateProvider,
    val interactionsUrlHolder: InteractionsUrlHolder,
    private val alertController: AlertController,
    val rgIconsManager: RgIconsManager,
    val kycStarter: KycStarter,
    private val appConfigurationProvider: UniversalOnboardingProvider,
    private val casinoGameInfoProvider: CasinoGameInfoProvider,
    private val minRequiredBetProvider: MinRequiredBetProvider,
    private val promotionMediatorDetailsHolder: PromotionMediatorDetailsHolder,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    jurisdictionHolder: JurisdictionHolder,
    supportedStatesConfigProvider: ProductConfigResolver,
    pritebexDialogFactory: DialogModelFactory,
    private val infoPageDirectionGuide: InfoPageVarietyMapper,
    val appLocaleManager: AppLocaleManager,
    appLocaleFactory: AppLocaleFactory,
    private val productName: String,
) : SessionLocaleViewModel(
    sessionManager = sessionManager,
    jurisdictionHolder = jurisdictionHolder,
    supportedStatesConfigProvider = supportedStatesConfigProvider,
    appLocaleManager = appLocaleManager,
    appLocaleFactory = appLocaleFactory,
) {

    private val dialogFactory: PritebexDialogFactory = pritebexDialogFactory

    /**
     * Compose state seeded once from baseUrls.web; getUiState and baseUrl hand out this same
     * object, so a write through either is seen by every reader.
     */
    private val _baseUrl = mutableStateOf(baseUrls.web)

    /**
     * With replay 0 and no extra buffer, emit suspends until every current collector has taken the
     * effect, and an effect emitted while nobody collects is dropped.
     */
    private val _effects = MutableSharedFlow<WebViewEffect>(replay = 0)
    val effectsFlow: SharedFlow<WebViewEffect> = _effects

    /**
     * Starts at COMPLETED, and no code in this class changes it.
     */
    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.COMPLETED)
    val loadingStateFlow: StateFlow<LoadingState> = _loadingState

    /**
     * null means no dialog is shown; hideCameraPermissionDialog resets it to null.
     */
    private val _dialogState = MutableStateFlow<DialogModel?>(null)
    val dialogStateFlow: StateFlow<DialogModel?> = _dialogState

    // The session token is the session id the base view model's session-id flow holds.
    private val sessionToken: StateFlow<String?> get() = jurisdictionState

    // The MFA verification URL the web page's MFA_REDIRECTION opens; null until one is known.
    val mfaUrl = MutableStateFlow<String?>(null)

    // The account icon of the responsible-gambling icons (observeRGIconsMapBlock).
    val accountIcon = MutableStateFlow<String?>(null)

    // The flows and factory under the names the *Block.kt extensions use.
    internal val effects: MutableSharedFlow<WebViewEffect> get() = _effects
    internal val dialogState: MutableStateFlow<DialogModel?> get() = _dialogState
    internal val pritebexDialogFactory: PritebexDialogFactory get() = dialogFactory

    init {
        observeRGIconsMap()
    }

    override fun getUiState(): MutableState<String> = _baseUrl

    // The web base URL under the name WebViewFragment reads.
    val baseUrl: MutableState<String> get() = _baseUrl

    /**
     * Keeps a collector on the icons map for as long as viewModelScope lives; each emitted map is
     * received and discarded here.
     */
    private fun observeRGIconsMap() {
        viewModelScope.launch {
            rgIconsManager.iconsMap.collect { }
        }
    }

    /**
     * The emit runs in a new coroutine, so the caller returns before the effect is delivered and
     * handleWebMediator never waits on a slow collector.
     */
    fun emitEffect(effect: WebViewEffect) {
        viewModelScope.launch { _effects.emit(effect) }
    }

    /**
     * Runs the KYC session events in viewModelScope; the URL may be null when the interactions
     * holder has none.
     */
    private fun startKYC(vendorKycUrl: String?) {
        viewModelScope.launch {
            kycStarter.emitSessionEvents(vendorKycUrl)
        }
    }

    /**
     * Parsing and dispatch run in one viewModelScope coroutine, so handling stops if the view
     * model is cleared. When fromType yields null, handleWebMediator's else branch only logs the
     * message.
     */
    override fun handleMediatorEvent(message: String) {
        Timber.d("handleMediatorEvent : $message")
        viewModelScope.launch {
            val mediator = parseMediator(message)
            handleWebMediator(action = WebMediators.fromType(mediator?.type), mediator = mediator)
        }
    }

    /**
     * A null mediator is accepted, since every branch reads its fields with safe calls. Branches
     * run in the caller's coroutine, but anything sent through emitEffect is delivered later.
     */
    suspend fun handleWebMediator(action: WebMediators?, mediator: Mediator?) {
        when (action) {
            WebMediators.RG_REDIRECTION -> {
                emitEffect(LaunchHelpCenter(sessionToken.value))
            }

            WebMediators.CALL_OKTA_V1 -> {
                // Login is requested only for a logged-out session; in any other state this
                // message does nothing.
                if (sessionManager.sessionState.value is LoggedOut) {
                    emitEffect(LaunchLogin.INSTANCE)
                }
            }

            WebMediators.CLOSE_WEBVIEW -> {
                emitEffect(CloseFragment.INSTANCE)
            }

            WebMediators.UPDATE_BALANCE -> {
                // Without a session token no balance fetch happens.
                sessionToken.value?.let {
                    balanceManager.fetchBalance(it)
                }
            }

            WebMediators.RESPONSIBLE_GAMIN_V2 -> {
                emitEffect(LaunchWebPage(null, sessionToken.value))
            }

            WebMediators.INFO_PAGE -> {
                // The session is logged out before the info page is chosen from the reason. A
                // missing reason gives a null error code, and when the mapper returns no variety
                // no navigation effect is emitted.
                sessionManager.logOutSession(SessionLogOutReason.WEB_LOGOUT)
                val errorCode = mediator?.reason?.toInt()
                val variety = infoPageDirectionGuide.varietyForErrorCode(errorCode)
                variety?.let { emitEffect(InfoPageNavigationAction(it)) }
            }

            WebMediators.LANDING_PAGE -> {
                sessionManager.initiateManualLogout()
            }

            WebMediators.AUTHENTICATED_USER -> {
                // KYC starts only for a logged-in session, using the interaction URL held at that
                // moment.
                if (sessionManager.sessionState.value is LoggedIn) {
                    startKYC(vendorKycUrl = interactionsUrlHolder.url.value)
                }
            }

            WebMediators.OPEN_LIVE_CHAT -> {
                emitEffect(LaunchLiveChat.INSTANCE)
            }

            WebMediators.ANALYTIC_EVENT -> {
                try {
                    // A null or differently typed payload makes this cast throw; the catch below
                    // only logs it, and no event is sent.
                    val payloadData = mediator?.payload as AnalyticsPayloadData
                    sendAnalyticsPayload(payloadData.analyticsPayload)
                } catch (e: Exception) {
                    Timber.tag("WebViewViewModel").e("Failed to send analytics payload: ${e.message}")
                }
            }

            WebMediators.LAUNCH_GAME -> {
                // A missing target becomes an empty path, which is not a casino path, so it is
                // passed on to be loaded as is.
                val path = mediator?.to ?: ""
                // Paths that are not casino paths are loaded in the web view
                if (!checkCasinoPath(path)) {
                    emitEffect(LoadMediatorPathAction(path))
                }
            }

            WebMediators.RELOAD_DEPOSIT -> {
                // This branch only sets the flag and triggers no reload itself.
                depositReloadManager.shouldReload = true
            }

            WebMediators.DEEP_LINK -> {
                emitEffect(LaunchDeepLink(mediator?.url))
            }

            WebMediators.ANALYTICS_DEPOSIT_SUCCESSFUL -> {
                // Sends the AppsFlyer and Firebase events, then refreshes user details and balance
                // through onDepositSucceeded.
                appsFlyerManager.trackEvent(DepositSuccessfulEvent)

                firebaseAnalyticsManager.logEventWithParams(
                    eventName = "deposit_successful",
                    category = "App - Cashier",
                    action = "View",
                    label = "Deposit Successful",
                    name = "",
                    section = "",
                    position = ""
                )

                onDepositSucceeded()
            }

            WebMediators.FIRST_DEPOSIT_SUCCESSFUL -> {
                // The memberId in both AppsFlyer events is the string form of getSessionTimeout(),
                // and a missing cached jurisdiction is sent as an empty string.
                val userId = sessionManager.getSessionTimeout().toString()

                appsFlyerManager.trackEvent(FirstDepositEvent(jurisdiction = jurisdictionHolder.cachedJurisdiction.value ?: "", productName = productName, memberId = userId))
                appsFlyerManager.trackEvent(FirstDepositJurisdictionEvent(jurisdiction = jurisdictionHolder.cachedJurisdiction.value ?: "", productName = productName, memberId = userId))

                firebaseAnalyticsManager.logEventWithParams(
                    eventName = "first_deposit_successful",
                    category = "App - Cashier",
                    action = "View",
                    label = "First Deposit Successful",
                    name = "",
                    section = "",
                    position = ""
                )

                onDepositSucceeded()
            }

            WebMediators.FIRST_WITHDRAWAL_SUBMITTED -> {
                val contentConfig = appConfigurationProvider.contentConfig
                val domainInAppRatingConfig = contentConfig?.inAppRatingConfig
                // The review prompt is shown only when the flag is explicitly true; a missing
                // content or rating config counts as off.
                if (domainInAppRatingConfig?.ratingPopupAfterFirstWithdrawal == true) {
                    emitAppReviewEffect()
                }
            }

            WebMediators.DEPOSIT_SUCCESSFUL, WebMediators.DEPOSIT_SUCCESSFUL_V2 -> {
                // Unlike the two analytics deposit branches, these reload user details only and do
                // not fetch the balance.
                sessionManager.getSessionId()?.let {
                    userDetailsManager.loadUserDetails(it)
                }
            }

            WebMediators.CLICK_TO_CALL -> {
                val mediatorData = promotionMediatorDetailsHolder.details.value
                // The details are emitted and then the holder is cleared, so each stored value is
                // sent once. The effect keeps its own reference, so clearing the holder does not
                // empty it.
                mediatorData?.let {
                    emitEffect(SendPromotionMediatorDetailsAction(data = it))
                    promotionMediatorDetailsHolder.mutableDetails.value = null
                }
            }

            WebMediators.AVAILABLE_LANGUAGES -> {
                // Only the exact codes en-US and es-US switch the locale; en-us, fr-FR or a
                // missing language leave it unchanged.
                mediator?.language
                    ?.let { languageCode ->
                        val locale = when (languageCode) {
                            "en-US" -> UsLocale()
                            "es-US" -> SpanishLocale()
                            else -> null
                        }
                        if (locale != null) {
                            appLocaleManager.switchLocale(locale)
                        }
                    }
            }

            WebMediators.MFA_REDIRECTION -> {
                // Sends whatever MFA URL is held now, which is null if none has been set.
                emitEffect(VerifyMFA(mfaUrl.value))
            }

            else -> {
                // Also reached when the action is null.
                Timber.tag("WebViewViewModel").e("Unhandled web mediator: $action")
            }
        }
    }

    /**
     * Both reloads run one after the other in a single coroutine, user details first with the
     * session id and then the balance with the session token. Either step is skipped when its id
     * is null.
     */
    private fun onDepositSucceeded() {
        viewModelScope.launch {
            sessionManager.getSessionId()?.let {
                userDetailsManager.loadUserDetails(it)
            }
            sessionToken.value?.let {
                balanceManager.fetchBalance(it)
            }
        }
    }

    /**
     * Delivered the same way as emitEffect, with the in-app review event.
     */
    private fun emitAppReviewEffect() {
        viewModelScope.launch { _effects.emit(ShowInAppReview.INSTANCE) }
    }

    // Shows the camera permission dialog when the permission was refused (WebViewFragment).
    fun showCameraPermissionDialog() {
        // showCameraPermissionDialogBlock runs inside this coroutine and supplies the dialog.
        viewModelScope.launch {
            showCameraPermissionDialogBlock()
        }
    }

    fun hideCameraPermissionDialog() {
        viewModelScope.launch {
            _dialogState.value = null
        }
    }

    /**
     * Every field falls back to an empty string when the payload, its data, its event data or the
     * field itself is null, so a null payload still logs an event with all seven fields empty.
     */
    suspend fun sendAnalyticsPayload(payload: AnalyticsPayload?) {
        val eventName = payload?.payload?.analyticsData?.eventName ?: ""
        val category = payload?.payload?.analyticsData?.category ?: ""
        val action = payload?.payload?.analyticsData?.action ?: ""
        val label = payload?.payload?.analyticsData?.label ?: ""
        val name = payload?.payload?.analyticsData?.name ?: ""
        val section = payload?.payload?.analyticsData?.section ?: ""
        val position = payload?.payload?.analyticsData?.position ?: ""

        firebaseAnalyticsManager.logEventWithParams(
            eventName = eventName,
            category = category,
            action = action,
            label = label,
            name = name,
            section = section,
            position = position
        )
    }

    // Returns true when the path was handled as a casino path
    suspend fun checkCasinoPath(path: String): Boolean {
        // Example: /casino/game-launch/blackjack starts launchGame and returns true, and /casino
        // opens the casino and returns true. /casino/ or /sports returns false, and the caller
        // then loads the path in the web view.
        return when {
            path.startsWith("/casino/game-launch/") -> {
                launchGame(path)
                true
            }
            path == "/casino" -> {
                emitEffect(LaunchCasino.INSTANCE)
                true
            }
            else -> false
        }
    }

    suspend fun launchGame(url: String) {
        // For /casino/game-launch/blackjack the launch key is blackjack. The minimum bet is stored
        // in minRequiredBetProvider before the launch effect is emitted, so it is already set when
        // the effect goes out.
        val synonym = url.removePrefix("/casino/game-launch/")
        val minimumBet = casinoGameInfoProvider.getMinimumBetForLaunchKey(synonym)
        minRequiredBetProvider.minRequiredBet = minimumBet
        emitEffect(LaunchGameAction(launchKey = synonym))
    }
}

// The tree's names for the analytics payload's fields and the seven-field Firebase event.
private val AnalyticsPayload.payload get() = data
private val com.pritebex.ballysports.webview.domain.models.PayloadData.analyticsData get() = eventData

/**
 * Arguments are forwarded by position, so their order must match logEvent's parameter order.
 */
private suspend fun FirebaseAnalyticsManager.logEventWithParams(
    eventName: String, category: String, action: String, label: String, name: String, section: String, position: String
) = logEvent(eventName, category, action, label, name, section, position)

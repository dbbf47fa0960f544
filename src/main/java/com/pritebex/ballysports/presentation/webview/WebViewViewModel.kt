package com.pritebex.ballysports.presentation.webview

import B6.CasinoGameInfoProvider
import B6.GameStateProvider
import B6.MinRequiredBetProvider
import Db.KycStarter
import Ib.DepositSuccessfulEvent
import Ib.FirstDepositEvent
import Ib.FirstDepositJurisdictionEvent
import Ka.UniversalOnboardingProvider
import O5.BalanceManager
import O5.SessionManager2
import O5.UserDetailsManager
import Wf.DialogModel
import Wf.DialogModelFactory
import Xa.AppLocaleManager
import Ya.AppsFlyerTracker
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
import com.bumptech.glide.q0
import app.launch2.CloseFragment
import app.launch2.InfoPageNavigationAction
import app.launch2.LaunchCasino
import app.launch2.LaunchDeepLink
import app.launch2.LaunchGameAction
import app.launch2.LaunchHelpCenter
import app.launch2.LaunchLiveChat
import app.launch2.LaunchLogin
import app.launch2.LaunchWebPage
import app.launch2.LoadMediatorPathAction
import app.launch2.SendPromotionMediatorDetailsAction
import app.launch2.ShowInAppReview
import app.launch2.VerifyMFA
import app.launch2.WebViewEffect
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
import app.auth.result.LoggedIn
import app.auth.result.LoggedOut
import rb.InteractionsUrlHolder
import rb.JurisdictionHolder
import app.dialog2.LoadingState
import app.result6.SuccessState
import si.DepositReloadManager
import app.status.AnalyticsPayloadData
import timber.log.Timber
import vb.RgIconsManager

class WebViewViewModel(
    baseUrls: BaseUrls,
    private val sessionManager: SessionManager2,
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
    private val jurisdictionHolder: JurisdictionHolder,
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

    private val _baseUrl = mutableStateOf(baseUrls.web)

    // With no replay and no buffer, an effect emitted while nothing is collecting is dropped
    // rather than delivered later.
    private val _effects = MutableSharedFlow<WebViewEffect>(replay = 0)
    val effectsFlow: SharedFlow<WebViewEffect> = _effects

    private val _loadingState = MutableStateFlow<LoadingState>(SuccessState)
    val loadingStateFlow: StateFlow<LoadingState> = _loadingState

    private val _dialogState = MutableStateFlow<DialogModel?>(null)
    val dialogStateFlow: StateFlow<DialogModel?> = _dialogState

    init {
        observeRGIconsMap()
    }

    override fun getBaseUrl(): MutableState<String> = _baseUrl

    private fun observeRGIconsMap() {
        viewModelScope.launch {
            // The collected values are discarded here; the point is keeping the flow collected for
            // the lifetime of the ViewModel.
            rgIconsManager.rgIconsMap.collect { }
        }
    }

    // Returns before the effect is emitted, because the emission runs in its own coroutine.
    fun emitEffect(effect: WebViewEffect) {
        viewModelScope.launch { _effects.emit(effect) }
    }

    private fun startKYC(vendorKycUrl: String?) {
        viewModelScope.launch {
            kycStarter.start(vendorKycUrl)
        }
    }

    // Parsing and dispatch run in a coroutine because handleWebMediator suspends.
    override fun handleMediatorEvent(message: String) {
        Timber.d("handleMediatorEvent : $message")
        viewModelScope.launch {
            val mediator = Mediator.fromJson(message)
            handleWebMediator(action = WebMediators.from(mediator?.topic), mediator = mediator)
        }
    }

    suspend fun handleWebMediator(action: WebMediators?, mediator: Mediator?) {
        when (action) {
            WebMediators.RG_REDIRECTION -> {
                emitEffect(LaunchHelpCenter(sessionToken.value))
            }

            WebMediators.CALL_OKTA_V1 -> {
                // Login is launched only when logged out; in any other state this message is
                // ignored.
                if (sessionManager.state.value is LoggedOut) {
                    emitEffect(LaunchLogin)
                }
            }

            WebMediators.CLOSE_WEBVIEW -> {
                emitEffect(CloseFragment)
            }

            WebMediators.UPDATE_BALANCE -> {
                // The balance fetch is skipped when there is no session token.
                sessionToken.value?.let {
                    balanceManager.fetchBalance(it)
                }
            }

            WebMediators.RESPONSIBLE_GAMIN_V2 -> {
                emitEffect(LaunchWebPage(sessionToken.value))
            }

            WebMediators.INFO_PAGE -> {
                // The session is logged out before the reason is read, so logout happens even when
                // no info page variety matches the code.
                sessionManager.logOutSession(SessionLogOutReason.WEB_LOGOUT)
                val errorCode = mediator?.reason?.toInt()
                val variety = infoPageDirectionGuide.varietyForErrorCode(errorCode)
                variety?.let { emitEffect(InfoPageNavigationAction(it)) }
            }

            WebMediators.LANDING_PAGE -> {
                sessionManager.initiateManualLogout()
            }

            WebMediators.AUTHENTICATED_USER -> {
                // KYC starts only for a logged-in session; the KYC URL may still be null.
                if (sessionManager.state.value is LoggedIn) {
                    startKYC(vendorKycUrl = interactionsUrlHolder.kycUrl.value)
                }
            }

            WebMediators.OPEN_LIVE_CHAT -> {
                emitEffect(LaunchLiveChat)
            }

            WebMediators.ANALYTIC_EVENT -> {
                try {
                    // A missing payload or one of another type makes this cast throw; the catch
                    // logs it so one bad analytics message cannot end the coroutine handling the
                    // mediator.
                    val payloadData = mediator?.payload as AnalyticsPayloadData
                    sendAnalyticsPayload(payloadData.analyticsPayload)
                } catch (e: Exception) {
                    Timber.tag("WebViewViewModel").e("Failed to send analytics payload: ${e.message}")
                }
            }

            WebMediators.LAUNCH_GAME -> {
                // A missing target becomes an empty path, which is not a casino path and so is
                // passed on to the web view.
                val path = mediator?.to ?: ""
                // Paths that are not casino paths are loaded in the web view
                if (!checkCasinoPath(path)) {
                    emitEffect(LoadMediatorPathAction(path))
                }
            }

            WebMediators.RELOAD_DEPOSIT -> {
                depositReloadManager.shouldReload = true
            }

            WebMediators.DEEP_LINK -> {
                emitEffect(LaunchDeepLink(mediator?.url, mediator?.linkType))
            }

            WebMediators.ANALYTICS_DEPOSIT_SUCCESSFUL -> {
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
                val userId = sessionManager.userId().toString()

                // A null jurisdiction is sent as an empty string, both here and in the next event.
                appsFlyerManager.trackEvent(FirstDepositEvent(jurisdiction = jurisdictionHolder.jurisdiction.value ?: "", product_name = productName, customerId = userId))
                appsFlyerManager.trackEvent(FirstDepositJurisdictionEvent(jurisdiction = jurisdictionHolder.jurisdiction.value ?: "", product_name = productName, customerId = userId))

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
                val contentConfig = appConfigurationProvider.getContentConfig()
                val domainInAppRatingConfig = contentConfig?.inAppRatingConfig
                // A missing content config or rating config counts as false, so no review prompt
                // is shown.
                if (domainInAppRatingConfig?.getRatingPopupAfterFirstWithdrawal() == true) {
                    emitAppReviewEffect()
                }
            }

            // These only reload user details; the balance is not refetched for these topics.
            WebMediators.DEPOSIT_SUCCESSFUL, WebMediators.DEPOSIT_SUCCESSFUL_V2 -> {
                sessionManager.getSessionId()?.let {
                    userDetailsManager.loadUserDetails(it)
                }
            }

            WebMediators.CLICK_TO_CALL -> {
                val mediatorData = promotionMediatorDetailsHolder.details.value
                mediatorData?.let {
                    emitEffect(SendPromotionMediatorDetailsAction(data = it))
                    // Cleared after sending, so the same details are sent at most once.
                    promotionMediatorDetailsHolder.mutableDetails.value = null
                }
            }

            WebMediators.AVAILABLE_LANGUAGES -> {
                mediator?.language
                    ?.let { languageCode ->
                        val locale = when (languageCode) {
                            "en-US" -> UsLocale()
                            "es-US" -> SpanishLocale()
                            else -> null
                        }
                        if (locale != null) {
                            q0(appLocaleManager, locale)
                        }
                    }
            }

            WebMediators.MFA_REDIRECTION -> {
                emitEffect(VerifyMFA(mfaUrl.value))
            }

            else -> {
                Timber.tag("WebViewViewModel").e("Unhandled web mediator: $action")
            }
        }
    }

    // Details are loaded first and then the balance, one after the other in one coroutine; each
    // step is skipped when its session id or token is null.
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

    private fun emitAppReviewEffect() {
        viewModelScope.launch { _effects.emit(ShowInAppReview) }
    }

    fun hideCameraPermissionDialog() {
        viewModelScope.launch {
            _dialogState.value = null
        }
    }

    suspend fun sendAnalyticsPayload(payload: AnalyticsPayload?) {
        // Every missing field becomes an empty string, so an event is always logged, even for a
        // null payload.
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
        return when {
            // For example, "/casino/game-launch/slots-1" launches a game, "/casino" opens the
            // casino, and "/casino/" or "/casino/live" return false.
            path.startsWith("/casino/game-launch/") -> {
                launchGame(path)
                true
            }
            path == "/casino" -> {
                emitEffect(LaunchCasino)
                true
            }
            else -> false
        }
    }

    suspend fun launchGame(url: String) {
        // For example, "/casino/game-launch/slots-1" gives "slots-1", which is both the minimum
        // bet lookup key and the launch path.
        val synonym = url.removePrefix("/casino/game-launch/")
        val minimumBet = casinoGameInfoProvider.getMinimumBetForLaunchKey(synonym)
        // Set before the launch effect is emitted, so the stored minimum bet matches the game
        // being launched.
        minRequiredBetProvider.minRequiredBet = minimumBet
        emitEffect(LaunchGameAction(casinoGamePath = synonym))
    }
}

package com.pritebex.ballysports.domain.viewModels.activity

import contract.HeaderBackButtonContract
import dialogs.DialogController
import effects.EffectStation
import analytics.cashout.LoginEvent
import analytics.cashout.ViewBiometricsFailed
import app.navigation3.UiEffect
import coil.ImageLoader
import app.toast.InfoPageFactory
import app.toast.ToastFactory
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.glide.ToastVisibleState
import app.odds.ToastResources
import toastconfig.ToastDurations
import app.dialog.LoadingState2
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.domain.handlers.AppMaintenanceHandler
import com.pritebex.ballysports.domain.managers.JurisdictionManager
import com.pritebex.ballysports.domain.managers.NavigationRequirementManager
import com.pritebex.ballysports.helpers.models.enums.HeaderButtonType
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.networking.managers.states.StatesConfigurationManager
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.helpers.managers.BetaSwitcherBannersManager
import uicontrollers.AlertNotificationFactory
import uicontrollers.PritebexDialogFactory
import com.pritebex.ballysports.uicomponents.managers.ToastManager
import app.state4.StateHolder
import app.state5.SportsTabManager
import app.screen.PageSwitcherController
import com.pritebex.ballysports.domain.managers.JalvedorAlertController
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import managers.UserMessageManager
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import app.dialog2.KYCVerificationFailed
import app.dialog2.PendingInteractions
import app.dialog2.ReviewingKycDocuments
import app.dialog2.UserVerification
import managers.AppConfigProvider
import managers.LoadingManager
import managers.SportsModeManager
import com.pritebex.ballysports.domain.managers.vertical.VerticalManager
import appconfig.SharedConfigProvider
import app.compat.DeviceLocationManager
import com.pritebex.ballysports.casino.domain.provider.CasinoGameInfoProvider
import gamestate.GameStateProvider
import casinogames.MinRequiredBetProvider
import com.pritebex.ballysports.auth.data.managers.limitstatus.LimitsManager
import products.ProductsValidator
import app.providers.UniversalOnboardingProvider
import com.pritebex.ballysports.domain.managers.accountreviewdetails.AccountDetailsReviewManager
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import sportsanalytics.SportsAnalyticsHelper
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import permissions.PermissionsProvider
import dependencies.OptionalDependency
import base.BaseViewModel

/**
 * Activity-level view model that also observes the activity lifecycle. Most public methods launch
 * their work in viewModelScope, so they return at once and the work is cancelled when the view
 * model is cleared.
 */
class MainActivityViewModel(
    val headerController: HeaderBackButtonContract,
    val toastManager: ToastManager,
    val alertController: AlertController,
    val dialogController: DialogController,
    val effectStation: EffectStation,
    val loadingManager: LoadingManager,
    val pritebexDialogFactory: PritebexDialogFactory,
    val infoPageFactory: InfoPageFactory,
    val sessionManager: SessionManager,
    val balanceManager: BalanceManager,
    val biometricLoginManager: BiometricLoginManager,
    val analyticsManager: FirebaseAnalyticsManager,
    val userMessageManager: UserMessageManager,
    val userMessagesQueueHandler: StateHolder,
    val jurisdictionHolder: JurisdictionHolder,
    val jurisdictionManager: JurisdictionManager,
    val gameStateProvider: GameStateProvider,
    val limitsManager: LimitsManager,
    val productsValidator: ProductsValidator,
    permissionsProvider: PermissionsProvider,
    val deviceLocationManager: DeviceLocationManager,
    val statesConfigurationManager: StatesConfigurationManager,
    val sportsTabManager: SportsTabManager,
    val pageSwitcherController: PageSwitcherController,
    val jalvedorAlertController: JalvedorAlertController,
    val imageLoader: ImageLoader,
    val verticalManager: VerticalManager,
    val complianceConfigurationManager: ComplianceConfigurationManager,
    private val userDetailsManager: UserDetailsManager,
    appMaintenanceHandler: AppMaintenanceHandler,
    private val casinoGameInfoProvider: CasinoGameInfoProvider,
    private val minRequiredBetProvider: MinRequiredBetProvider,
    val accountDetailsReviewManager: AccountDetailsReviewManager,
    val appConfigurationProvider: UniversalOnboardingProvider,
    val sportsModeManager: SportsModeManager,
    private val bannersManager: BetaSwitcherBannersManager,
    private val appContentConfigurationManager: AppContentConfigurationManager,
    val alertNotificationFactory: AlertNotificationFactory,
    private val toastsConfigurationFactory: ToastFactory,
    val appLocaleManager: AppLocaleManager,
    private val appLocaleFactory: AppLocaleFactory,
    val dataStore: DataStoreRepository,
    val sportsAnalyticsHelper: SportsAnalyticsHelper,
    val deeplinkManager: AppConfigProvider,
    private val navigationRequirementManager: NavigationRequirementManager,
    val sharedConfigProvider: SharedConfigProvider,
    private val optionalDependency: OptionalDependency?

) : BaseViewModel(), DefaultLifecycleObserver {

    var sessionJob: Job? = null
    private var verticalHomeJob: Job? = null

    fun onVerticalHomeOpened() {
        // Only one vertical-home job runs at a time. Opening the home again cancels the previous
        // run before the new one starts.
        verticalHomeJob?.cancel()
        verticalHomeJob = viewModelScope.launch {
            // The member takes no arguments, so passing the view model makes this call resolve to
            // the same-named function that takes it, not to itself. The same holds for every such
            // call in this class.
            onVerticalHomeOpened(this@MainActivityViewModel)
        }
    }

    fun refreshJurisdiction() {
        viewModelScope.launch {
            refreshJurisdiction(this@MainActivityViewModel)
        }
    }

    fun switchToKambiWithDeepLink() {
        viewModelScope.launch {
            switchToKambiWithDeepLink(this@MainActivityViewModel)
        }
    }

    // This suspends in the caller's scope. The launch key may be null and is passed through, and
    // the minimum is stored as a Double.
    suspend fun updateMinBetForGame(launchKey: String?) {
        val minBet = casinoGameInfoProvider.getMinimumBetForLaunchKey(launchKey)
        // This runs in the caller's scope, not viewModelScope, so it is not cancelled when the
        // view model is cleared.
        minRequiredBetProvider.updateMinBetAmount(minBet.toDouble())
    }

    fun updateRGLimitsTime() {
        viewModelScope.launch {
            updateRGLimitsTime(this@MainActivityViewModel)
        }
    }

    fun updateSportsMode() {
        viewModelScope.launch {
            updateSportsMode(this@MainActivityViewModel)
        }
    }

    val banners = bannersManager.homeBannerVisible

    fun dismissBetaSwitcherBanner() {
        viewModelScope.launch {
            dismissBetaSwitcherBanner(this@MainActivityViewModel)
        }
        // The flag is set synchronously and does not wait for the launched dismissal to finish.
        bannersManager.betaEnabledFlow.value = true
    }

    fun emitUiEffect(uiEffect: UiEffect?) {
        viewModelScope.launch {
            // A null effect is passed through unchanged.
            emitUiEffect(this@MainActivityViewModel, uiEffect)
        }
    }

    init {
        // Each listener gets its own coroutine, so a collector that never completes does not hold
        // back the ones launched after it.
        viewModelScope.launch {
            listenForRefreshToken(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForCombinedSessionStateAndUserBalance(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForSessionState(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForSessionValidationError(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForUserMessagesQueue(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForNavigationRequirements(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForGameState(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForPendingLimits(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForLimitsReminderDialogNeeded(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForAvailableProducts(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            observeSportsBottomNavigationTab(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForUserIpChanges(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForStatesConfiguration(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForJurisdictionMismatch(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForLoadingComplete(this@MainActivityViewModel)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The view model can outlive a re-created activity, so onCreate may run more than once.
        // Jurisdiction is fetched only while nothing is cached.
        if (jurisdictionHolder.cachedJurisdiction.value == null) {
            jurisdictionManager.fetchJurisdiction()
        }
    }

    // Swaps an open KYC dialog for the alert notification matching the displayed dialog.
    fun replaceKYCDialogWithKYCAlert() {
        val kycDialog = dialogController.currentDialog.value
        // The check reads currentDialog, but the alert is chosen from displayedDialog. If the
        // displayed dialog is not one of these four types, the mapping yields null and nothing is
        // replaced.
        if (kycDialog is PendingInteractions || kycDialog is UserVerification || kycDialog is ReviewingKycDocuments || kycDialog is KYCVerificationFailed) {
            val anchorDialog = dialogController.displayedDialog.value
            // The title may be null when no dialog is displayed. It is passed to the factory
            // unchanged.
            val title = dialogController.displayedDialog.value?.title
            val notificationContentType = when (anchorDialog) {
                is KYCVerificationFailed -> alertNotificationFactory.createKycVerificationFailedAlert(title)
                is PendingInteractions -> alertNotificationFactory.createPendingInteractionsAlert(title)
                is UserVerification -> alertNotificationFactory.createUserVerificationAlert(title)
                is ReviewingKycDocuments -> alertNotificationFactory.createReviewingKycDocumentsAlert(title)
                else -> null
            }
            // The replacement runs in a coroutine, while the alert is added straight away without
            // waiting for it.
            notificationContentType?.let {
                viewModelScope.launch {
                    replaceKYCDialogWithKYCAlert(this@MainActivityViewModel)
                }
                alertController.addAlert(it)
            }
        }
    }

    fun logAnalyticsEvent(event: LoginEvent) {
        viewModelScope.launch {
            logAnalyticsEvent(this@MainActivityViewModel, event)
        }
    }

    fun onHeaderButtonClick(buttonId: HeaderButtonType) {
        viewModelScope.launch {
            onHeaderButtonClick(this@MainActivityViewModel, buttonId)
        }
    }

    fun logOut(reason: SessionLogOutReason) {
        // This runs synchronously, with no coroutine.
        sessionManager.logOutSession(reason)
    }

    // On failure the event is logged and a toast shown; otherwise the biometric opt-in is cleared.
    fun handleBiometricSetupResult(message: String?, failed: Boolean) {
        // The dialog state is set to loading on both the success and the failure path.
        dialogController.dialogState.value = LoadingState2
        if (failed) {
            // The message may be null. It is wrapped as given.
            val eventWithMessage = ViewBiometricsFailed(Text(text = message))
            logAnalyticsEvent(eventWithMessage)
            val toastResource = ToastVisibleState(
                toastResource = ToastResources(
                    iconRes = 2131231410,
                    message = toastsConfigurationFactory.getToastStrings().failedBiometricSetup,
                    testTag = "Toast_failedBiometricSetup_layout",
                ),
                clickAction = null
            )
            // The toast is queued with the default duration and has no click action.
            toastManager.addToast(toastResource, ToastDurations.defaultDuration)
        } else {
            biometricLoginManager.storeUsersBiometricOptInStatus(false)
        }
    }
}

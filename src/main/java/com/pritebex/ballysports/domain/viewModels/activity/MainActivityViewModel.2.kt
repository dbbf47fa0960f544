/*
 * Coordinates the main activity. It holds many managers and controllers as properties, and the
 * action and body functions it calls receive the view model itself so they can reach them. The
 * init block starts one long-running coroutine per listener in viewModelScope, covering session,
 * balance, messages, navigation requirements, game state, limits, products, tabs, IP, states
 * configuration and jurisdiction, and they are all cancelled together when the scope ends. UI
 * callbacks from the header, banners and dialogs mostly launch a coroutine and hand off the work,
 * while a few write dialog-controller state directly. As a lifecycle observer, onCreate fetches
 * the jurisdiction when none is cached.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import com.pritebex.ballysports.presentation.controller.header.HeaderController
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.dialogs.DialogModelFactory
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
import app.notification.AlertNotificationFactory
import fi.PritebexDialogFactory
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
import bets.MinRequiredBetProvider
import com.pritebex.ballysports.auth.data.managers.limitstatus.LimitsManager
import vertical.Vertical as ProductsValidator
import app.providers.UniversalOnboardingProvider
import com.pritebex.ballysports.domain.managers.accountreviewdetails.AccountDetailsReviewManager
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import sportsanalytics.SportsAnalyticsHelper
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import permissions.PermissionsProvider
import dependencies.OptionalDependency
import base.BaseViewModel
import app.dialog2.LimitChangeAffirmation
import flows.collectWithAction

/**
 * permissionsProvider and appMaintenanceHandler have no val, so they exist only during
 * construction and no member or caller can reach them later. optionalDependency is nullable and
 * private, so anything reading it must handle its absence.
 */
class MainActivityViewModel(
    val headerController: HeaderController,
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
    val userMessagesQueueHandler: StateHolder<*>,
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
    val userDetailsManager: UserDetailsManager,
    appMaintenanceHandler: AppMaintenanceHandler,
    private val casinoGameInfoProvider: CasinoGameInfoProvider,
    private val minRequiredBetProvider: MinRequiredBetProvider,
    val accountDetailsReviewManager: AccountDetailsReviewManager,
    val appConfigurationProvider: UniversalOnboardingProvider,
    val sportsModeManager: SportsModeManager,
    private val bannersManager: BetaSwitcherBannersManager,
    val appContentConfigurationManager: AppContentConfigurationManager,
    val alertNotificationFactory: AlertNotificationFactory,
    private val toastsConfigurationFactory: ToastFactory,
    val appLocaleManager: AppLocaleManager,
    val appLocaleFactory: AppLocaleFactory,
    val dataStore: DataStoreRepository,
    val sportsAnalyticsHelper: SportsAnalyticsHelper,
    val deeplinkManager: AppConfigProvider,
    private val navigationRequirementManager: NavigationRequirementManager,
    val sharedConfigProvider: SharedConfigProvider,
    private val optionalDependency: OptionalDependency?

) : BaseViewModel(), DefaultLifecycleObserver {

    /** The dialog factory as the listeners read it (the app's DialogModelFactory: dialog texts and generic labels). */
    val dialogFactory: DialogModelFactory get() = pritebexDialogFactory as DialogModelFactory

    /** The shown alerts as the alert actions reach them (AlertNotificationActionHandler: the last-login alert's action). */
    val alertStateHolder: AlertController get() = alertController

    var sessionJob: Job? = null
    // Holds the latest vertical-home coroutine so that the next call can cancel it before starting
    // another.
    private var verticalHomeJob: Job? = null

    fun onVerticalHomeOpened() {
        // Cancelling first keeps at most one home body alive. Two quick calls leave only the
        // second running, and the first stops at its next suspension point.
        verticalHomeJob?.cancel()
        verticalHomeJob = viewModelScope.launch {
            // Each member's body stands in its own file beside this one (OnVerticalHomeOpenedBody.kt,
            // the *Action classes, ...); the same holds for every such call in this class.
            onVerticalHomeOpenedBody(this@MainActivityViewModel)
        }
    }

    // No job is kept here, so each call starts an independent coroutine and repeated calls can
    // overlap. The same holds for the Kambi, RG-limits and sports-mode launchers below.
    fun refreshJurisdiction() {
        viewModelScope.launch {
            refreshJurisdictionBody(this@MainActivityViewModel)
        }
    }

    fun switchToKambiWithDeepLink() {
        viewModelScope.launch {
            SwitchToKambiWithDeepLinkAction(this@MainActivityViewModel)()
        }
    }

    // This suspends in the caller's scope. A null launch key is looked up as "", and the minimum
    // is stored as a Double.
    suspend fun updateMinBetForGame(launchKey: String?) {
        val minBet = casinoGameInfoProvider.getMinimumBetForLaunchKey(launchKey.orEmpty())
        // Both steps run in the caller's coroutine. If the caller is cancelled during the lookup,
        // the previous minimum stays in minRequiredBetProvider.
        minRequiredBetProvider.updateMinBetAmount(minBet)
    }

    fun updateRgLimitsTime() {
        viewModelScope.launch {
            UpdateRgLimitsTimeAction(this@MainActivityViewModel)()
        }
    }

    fun updateSportsMode() {
        viewModelScope.launch {
            UpdateSportsModeAction(this@MainActivityViewModel)()
        }
    }

    // Exposes the banner manager's homeBannerVisible object as read at construction, so observers
    // see the same flow the manager updates.
    val banners = bannersManager.homeBannerVisible

    fun dismissBetaSwitcherBanner() {
        viewModelScope.launch {
            DismissBetaSwitcherBannerAction(this@MainActivityViewModel)()
        }
        // This write happens in the calling thread rather than in the launched coroutine, so the
        // flag is set even if the dismiss action suspends or is cancelled.
        bannersManager.betaEnabledFlow.value = true
    }

    // A null effect still launches a coroutine, which then does nothing.
    fun emitUiEffect(uiEffect: UiEffect?) {
        viewModelScope.launch {
            // A null effect emits nothing.
            uiEffect?.let { EmitUiEffectAction(this@MainActivityViewModel, it)() }
        }
    }

    // Each listener gets its own launch because each collects indefinitely. Sharing one coroutine
    // would block every listener after the first, and as children of viewModelScope they all stop
    // when the view model is cleared.
    init {
        viewModelScope.launch {
            ListenForRefreshToken(this@MainActivityViewModel).start()
        }
        viewModelScope.launch {
            ListenForCombinedSessionStateAndUserBalanceAction(this@MainActivityViewModel)()
        }
        viewModelScope.launch {
            ListenForSessionState(this@MainActivityViewModel).start()
        }
        viewModelScope.launch {
            ListenForSessionValidationError(this@MainActivityViewModel).start()
        }
        viewModelScope.launch {
            listenForUserMessagesQueueBody(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            // This listener runs on the navigation requirement manager directly and does not
            // receive the view model.
            navigationRequirementManager.listenForNavigationRequirements()
        }
        viewModelScope.launch {
            ListenForGameStateAction(this@MainActivityViewModel)()
        }
        viewModelScope.launch {
            listenForPendingLimits()
        }
        viewModelScope.launch {
            listenForLimitsReminderDialogNeeded()
        }
        viewModelScope.launch {
            ListenForAvailableProductsAction(this@MainActivityViewModel)()
        }
        viewModelScope.launch {
            observeSportsBottomNavigationTabBody(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForUserIpChangesBody(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForStatesConfigurationBody(this@MainActivityViewModel)
        }
        viewModelScope.launch {
            listenForJurisdictionMismatch()
        }
        // The slip's limit flag (a selection or pre-pack refused past 20) shows the max-selections dialog
        jalvedorAlertController.observeJalvedorClient(viewModelScope)
    }

    // The qualified super call selects DefaultLifecycleObserver's onCreate, since the class also
    // extends BaseViewModel.
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        // A cached jurisdiction is not refetched here, so updating an existing value goes through
        // refreshJurisdiction instead.
        if (jurisdictionHolder.cachedJurisdiction.value == null) {
            jurisdictionManager.fetchJurisdiction()
        }
    }

    // Swaps an open KYC dialog for the alert notification matching the displayed dialog.
    fun replaceKycDialogWithAlert() {
        // The dialog is read from the controller's state at call time. When no dialog is showing,
        // the value is null and the type check fails, so nothing happens.
        val kycDialog = dialogController.currentDialog.value
        // The check and the alert both read the dialog the queue shows (currentDialog). If it is
        // not one of these four types, the mapping yields null and nothing is replaced.
        if (kycDialog is PendingInteractions || kycDialog is UserVerification || kycDialog is ReviewingKycDocuments || kycDialog is KYCVerificationFailed) {
            // This is re-read separately from kycDialog. Whatever the when below sees decides the
            // mapping, and its else branch yields null for any type outside the four.
            val anchorDialog = dialogController.currentDialog.value
            // The dialog's interactions page, which the alert's action opens; null when no dialog
            // is displayed. It is passed to the factory unchanged.
            val title = dialogController.currentDialog.value?.interactionsUrl
            // Each KYC dialog type maps to one factory call with the same interactions URL. For
            // example, a showing ReviewingKycDocuments yields createWelcomeDetails(title), and
            // KYCVerificationFailed yields createSessionToken(title).
            val notificationContentType = when (anchorDialog) {
                is KYCVerificationFailed -> alertNotificationFactory.createSessionToken(title)
                is PendingInteractions -> alertNotificationFactory.createSessionData(title)
                is UserVerification -> alertNotificationFactory.createProfileInfo(title)
                is ReviewingKycDocuments -> alertNotificationFactory.createWelcomeDetails(title)
                else -> null
            }
            // The replacement action and the alert are added only when a mapping exists. addAlert
            // runs in this call, outside the launched coroutine.
            notificationContentType?.let {
                viewModelScope.launch {
                    ReplaceKycDialogWithKycAlertAction(this@MainActivityViewModel)()
                }
                alertController.addAlert(it)
            }
        }
    }

    // The main dialogs' buttons (DialogLayout); each runs the piece written for it beside the layout.
    fun onDialogConfirmed(manager: DialogController) =
        com.pritebex.ballysports.presentation.dialog.ReplaceAndQueueCheck(this, manager, viewModelScope)()

    // Unlike onDialogConfirmed, this passes neither a controller nor a scope; the action receives
    // only the view model.
    fun onDialogDismissed() = com.pritebex.ballysports.presentation.dialog.ReplaceKycDialogAction(this)()

    fun onQueuedDialogConfirmed() {
        // Marking the pending-queue status Idle is the whole confirmation here; no dialog is
        // dismissed or enqueued in this method.
        dialogController.pendingQueueStatusState.value = LoadingState2.Idle
    }

    // The click callback receives a nullable string and nullable dialog content, so the receiver
    // must handle both being absent.
    fun onKycAction(dialog: app.dialog2.DialogContent, onKycClick: (String?, app.dialog2.DialogContent?) -> Unit) =
        com.pritebex.ballysports.presentation.dialog.SelectDialogContent(this, onKycClick, dialog)()

    fun onKycDialogDismissed(dialog: app.dialog2.DialogContent) =
        com.pritebex.ballysports.presentation.dialog.ReplaceKycUnlessPendingAction(dialog, this)()

    // The dismissal runs on the passed controller, which need not be this view model's
    // dialogController, and it happens inside a launched coroutine.
    fun onDialogCancelled(manager: DialogController) {
        viewModelScope.launch { manager.dismissDialog() }
    }

    // This does the same as onDialogCancelled; callers can tell cancel from close only by which
    // one they invoke.
    fun onDialogClosed(manager: DialogController) {
        viewModelScope.launch { manager.dismissDialog() }
    }

    /** The queue the session dialog moves on when it shows (DialogLayout calls onReset()). */
    val sessionTracker: DialogController get() = dialogController

    fun onSessionDialogConfirmed() {
        // Resets the session dialog's state to Idle synchronously, with no coroutine.
        dialogController.mutableSessionDialogState.value = LoadingState2.Idle
    }

    // Logging is asynchronous, so a caller such as handleBiometricSetupResult continues before the
    // event is recorded.
    fun logAnalyticsEvent(event: LoginEvent) {
        viewModelScope.launch {
            logAnalyticsEventBody(this@MainActivityViewModel, event)
        }
    }

    fun onHeaderButtonClick(buttonId: HeaderButtonType) {
        viewModelScope.launch {
            onHeaderButtonClickBody(this@MainActivityViewModel, buttonId)
        }
    }

    fun logOut(reason: SessionLogOutReason) {
        // Delegates synchronously, with the reason passed through unchanged to the session
        // manager.
        sessionManager.logOutSession(reason)
    }

    // On failure the event is logged and a toast shown; otherwise the biometric opt-in is cleared.
    fun handleBiometricSetupResult(message: String?, failed: Boolean) {
        // The setup dialog's state is set to loading on both the success and the failure path.
        dialogController.kycStatusState.value = LoadingState2.Idle
        // With failed true and message "timeout", a ViewBiometricsFailed event wrapping that text
        // is logged and a failure toast is queued, and the opt-in status is left untouched. With
        // failed false, the message is ignored and the opt-in is stored as false.
        if (failed) {
            // A null message is wrapped as Text with null text rather than being skipped.
            val eventWithMessage = ViewBiometricsFailed(Text(text = message))
            logAnalyticsEvent(eventWithMessage)
            // The toast text comes from the toast factory's locale, so its wording follows that
            // configuration. The test tag is fixed so UI tests can find the layout.
            val toastResource = ToastVisibleState(
                toastResources = ToastResources(
                    icon = 2131231410,
                    text = toastsConfigurationFactory.toastsLocale.failedBiometricSetup,
                    testTag = "Toast_failedBiometricSetup_layout",
                ),
            )
            // The default duration from ToastDurations applies, with no override for this failure.
            toastManager.addToast(toastResource, ToastDurations.defaultDuration)
        } else {
            // On success the opt-in flag is written as false.
            biometricLoginManager.storeUsersBiometricOptInStatus(false)
        }
    }

    /**
     * Only true emissions act, and each one enqueues a new affirmation dialog, so repeated true
     * values queue repeated dialogs; false emissions are ignored (moved in from MainActivityViewModel.kt).
     */
    private suspend fun listenForPendingLimits() = limitsManager.loadingAmendment.collectWithAction {
        if (it) {
            // Every text comes from localeSettings, which may be null. In that case the dialog is
            // still built, with all four fields null.
            val limitChangeAffirmation = LimitChangeAffirmation(
                header = pritebexDialogFactory.localeSettings?.limitChangeAffirmationHeader,
                description = pritebexDialogFactory.localeSettings?.limitChangeAffirmationDescription,
                primaryButtonText = pritebexDialogFactory.localeSettings?.limitChangeAffirmationPrimaryButton,
                secondaryButtonText = pritebexDialogFactory.localeSettings?.limitChangeAffirmationSecondaryButton
            )
            // enqueue adds the dialog behind any already waiting, so it shows after those ahead of
            // it in the controller's queue.
            dialogController.enqueue(limitChangeAffirmation)
        }
    }
}

/*
 * Tracks whether a user session is active and drives the work tied to it, exposing session state,
 * logout reason and a logout trigger as StateFlows. fetchSessionData stores a successful
 * LoginSession and passes it to logInSession, which points the web URL at the session, starts
 * user-details and balance polling, switches the state to LoggedIn2 and launches a job that
 * extends and then keeps validating the session. logOutSession reverses this: it cancels those
 * jobs and clears shared holders, but only when a session is active. All background work runs in
 * processLifecycleOwner's lifecycleScope, and the stored Job references ensure a new login or a
 * logout cancels the previous session's loops.
 */
package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import authcontracts.BalanceSource
import authcontracts.SessionDataSource
import authcontracts.SessionManagerBase
import authcontracts.UserDetailsSource
import com.appsflyer.AppsFlyerLib
import app.auth.result.LoggedIn
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import app.auth.result.ApiError
import app.auth.result.ApiError2
import app.auth.result.AuthSuccess
import app.auth.result.LoginSession
import app.auth.result.LoggedOut
import app.auth.result.LoggedIn2
import app.auth.result.SessionState
import app.auth.result.SingleError
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.helpers.models.enums.KycCheckSource
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import fi.PritebexDialogFactory as AppDialogFactory
import appconfig.AppConfiguration
import app.assets.AppContentConfigurationManager
import dialog.DialogController
import jurisdiction.JurisdictionHolder
import holders.InteractionsUrlHolder
import app.state.AlertsState as AlertController
import infopage.InfoPageState
import interactions.InteractionsManager
import interactionsurl.InteractionsUrlHolderImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kycflow.KycFlowListener
import kycsource.KycCheckSourceHolder
import kycsource.KycCheckSourceHolderImpl
import limits.LimitsManager
import logging.CrashlyticsLogger
import app.state5.AccountLogoutRepository
import app.state5.UserIdHolder
import managers.BrazeManager
import infopage.InfoPageViewModel
import reminder.ReminderManagerBase
import app.balance.SessionDataHolder
import status.SessionTimeValuesHolder
import shuftipro.ZenrarexProStatusManager
import timber.log.Timber
import analytics.appsflyer.AppsFlyerTracker
import usermessages.UserMessageManager

/**
 * Works on many collaborators' state directly, for example their pollJob fields and mutable flows,
 * instead of asking them to restart or reset themselves.
 */
class SessionManager(
    private val balanceManager: BalanceSource,
    internal val userDetailsManager: UserDetailsSource,
    internal val sessionRepository: SessionDataSource,
    private val appsFlyerManager: AppsFlyerTracker,
    private val kycManager: KycFlowListener,
    private val onboardingLoginManager: InfoPageViewModel,
    internal val zenrarexProStatusManager: ZenrarexProStatusManager,
    private val interactionsUrlHolder: InteractionsUrlHolder,
    internal val jurisdictionHolder: JurisdictionHolder,
    internal val sessionTimeValuesHolder: SessionTimeValuesHolder,
    private val brazeManager: BrazeManager,
    private val sessionDataHolder: SessionDataHolder,
    private val alertController: AlertController,
    internal val userMessagesManager: UserMessageManager,
    internal val sessionReminderManager: ReminderManagerBase,
    private val limitsManager: LimitsManager,
    private val dialogVisibilityController: DialogController,
    internal val appConfigurationProvider: AppConfiguration,
    private val kycCheckSourceHolder: KycCheckSourceHolder,
    internal val interactionsManager: InteractionsManager,
    internal val appContentConfigurationManager: AppContentConfigurationManager,
    internal val logoutRepository: AccountLogoutRepository,
    private val biometricLoginManager: BiometricLoginManager,
    private val crashlyticsLogger: CrashlyticsLogger,
    internal val ballsDialogFactory: AppDialogFactory,
    internal val processLifecycleOwner: LifecycleOwner,
) : SessionManagerBase, UserIdHolder {
    // Starts logged out with no reason, so isLoggedIn is false and getSessionId returns null until
    // logInSession runs.
    private val _sessionState = MutableStateFlow<SessionState>(LoggedOut(null))
    override val sessionState: StateFlow<SessionState> = _sessionState

    private val _logoutReason = MutableStateFlow<SessionLogOutReason?>(null)
    override val logoutReason: StateFlow<SessionLogOutReason?> = _logoutReason

    // The last error of the periodic session validation (its code and status), published by
    // runSessionValidation; MainActivityViewModel's ListenForSessionValidationError acts on it.
    internal val logoutReasonFlow = MutableStateFlow<ApiError2?>(null)

    // Set to true by triggerLogoutEvent when a session extension reports that the user's IP
    // changed, and set back to false by logOutSession.
    private val _logoutTrigger = MutableStateFlow(false)
    override val logoutTrigger: StateFlow<Boolean> = _logoutTrigger

    // Held so the next login or a logout can cancel the previous session's loops and none keeps
    // running with a stale session id.
    private var sessionValidationJob: Job? = null
    private var userDetailsPollJob: Job? = null

    // A LoggedIn2 session whose sessionId is null also yields null here.
    override fun getSessionId(): String? {
        val currentState = sessionState.value
        return when (currentState) {
            is LoggedIn2 -> currentState.session.sessionId
            else -> null
        }
    }

    // The order matters: user details and balance are loaded before the state becomes LoggedIn2,
    // so both may already be available when observers see the login.
    override suspend fun logInSession(loginSession: LoginSession) {
        updateWebSessionCookie(
            interactionsUrl = loginSession.interactionsUrl,
            sessionId = loginSession.sessionId,
        )
        // A missing id becomes the empty string for polling and extension, while
        // updateWebSessionCookie above received the raw null and so stored the URL without a
        // session parameter.
        val sessionId = loginSession.sessionId ?: ""
        startPollingUserDetails(sessionId)
        balanceManager.fetchBalance(sessionId)

        // Restart periodic balance polling for the new session
        val balance = balanceManager
        // Cancelling first keeps a single balance refresh loop alive per login.
        balance.pollJob?.cancel()
        balance.pollJob = balance.processLifecycleOwner.lifecycleScope.launch {
            balance.refreshBalance(sessionId)
        }

        _sessionState.value = LoggedIn2(loginSession)
        // The reminder manager receives the LoggedIn2 state that was just set.
        sessionReminderManager.handleAuthEvent(sessionState.value)

        // Any validation job from an earlier login is cancelled before the new one starts.
        sessionValidationJob?.cancel()
        sessionValidationJob = processLifecycleOwner.lifecycleScope.launch {
            extendSessionById(sessionId)
            // Then the session is validated periodically (SessionValidationCoroutine) until logout cancels the job.
            runSessionValidation(sessionId)
        }
        // The id is formatted through a string template, so a user id of 42 is recorded as "42".
        Firebase.crashlytics.setUserId("${loginSession.userId}")
        try {
            val jurisdiction = (_sessionState.value as LoggedIn2).session.jurisdiction
            Timber.tag("Jurisdiction").d("Jurisdiction: $jurisdiction")
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    // Because logOutSession runs in invokeOnCompletion, local state is cleared whether
    // runManualLogout completes, throws or is cancelled; launch returns at once, so the biometric
    // manager is notified before that happens.
    override fun initiateManualLogout() {
        val reason = SessionLogOutReason.MANUAL_LOGGED_OUT
        processLifecycleOwner.lifecycleScope.launch {
            runManualLogout()
        }.invokeOnCompletion {
            logOutSession(reason)
        }
        biometricLoginManager.onManualLogout()
    }

    // The LoggedIn2 guard makes repeated or concurrent logouts harmless: only the first call
    // clears anything, and the state keeps that call's reason.
    internal fun logOutSession(reason: SessionLogOutReason) {
        if (_sessionState.value is LoggedIn2) {
            // Clear the interactions URL
            updateWebSessionCookie(
                interactionsUrl = null,
                sessionId = null,
            )
            // The state switches before the jobs are cancelled, so isLoggedIn and getSessionId
            // already report no session while teardown continues.
            _sessionState.value = LoggedOut(reason)
            _logoutReason.value = null
            logoutReasonFlow.value = null

            val balance = balanceManager
            balance.pollJob?.cancel()
            // Clearing the shared balance keeps the previous user's amount out of any screen that
            // observes it.
            balance.balance.value = null
            // (an R8-merged static flag was cleared here; nothing in the tree reads it)

            sessionValidationJob?.cancel()
            userDetailsPollJob?.cancel()
            userDetailsManager.pollJob?.cancel()
            // Resetting here means the next triggerLogoutEvent emits a fresh true value.
            _logoutTrigger.value = false
            zenrarexProStatusManager.startPollingZenrarexProStatus("")
            interactionsManager.updateState(LoggedIn.instance)
            sessionDataHolder.sessionData.value = null
            alertController.alerts.value = emptySet()
            (kycCheckSourceHolder as KycCheckSourceHolderImpl).kycCheckSource.value = KycCheckSource.LOGIN
            userMessagesManager.reset()

            val limitStatusManager = limitsManager
            limitStatusManager.loading.value = false
            limitStatusManager.updating.value = false

            // Reporting suspends, so it runs in its own coroutine and logOutSession returns
            // without waiting for it.
            processLifecycleOwner.lifecycleScope.launch {
                reportSessionState()
            }
            dialogVisibilityController.setDialogQueuingState(
                DialogQueuingState.SHOW
            )
        }
    }

    // loadUserDetails suspends, so logInSession waits for the first load; then two coroutines
    // start: the manager's own refresh loop and this class's observation job.
    private suspend fun startPollingUserDetails(sessionId: String) {
        userDetailsPollJob?.cancel()
        userDetailsManager.loadUserDetails(sessionId)

        // Restart periodic user details polling for the new session
        val userDetails = userDetailsManager
        userDetails.pollJob?.cancel()
        userDetails.pollJob = userDetails.processLifecycleOwner.lifecycleScope.launch {
            userDetails.refreshUserDetails(sessionId)
        }

        userDetailsPollJob = processLifecycleOwner.lifecycleScope.launch {
            userDetailsManager.observeUserDetails(sessionId)
        }
    }

    override fun getSessionTimeout(): Long? {
        val currentState = _sessionState.value
        return when (currentState) {
            is LoggedIn2 -> {
                Timber.d("Returning user id of the active session")
                currentState.session.userId
            }
            else -> {
                Timber.d("No active session")
                null
            }
        }
    }

    // Calls requestExtendSession on the repository's ioDispatcher; a null usersIpChanged counts as
    // false.
    private suspend fun extendSessionById(sessionId: String) {
        val repository = sessionRepository
        val response = withContext(repository.ioDispatcher) {
            repository.requestExtendSession(sessionId)
        }

        when (response) {
            is AuthSuccess -> {
                val usersIpChanged = response.usersIpChanged == true
                if (usersIpChanged) {
                    // Raising the trigger does not stop this branch: the URL and reminder are
                    // still updated with the response.
                    triggerLogoutEvent()
                }
                updateWebSessionCookie(
                    interactionsUrl = response.interactionsUrl,
                    sessionId = response.sessionId
                )
                userDetailsPollJob?.cancel()
                // The session's allowed duration feeds the reminder (a missing one keeps the previous limit).
                response.sessionDuration?.let { sessionReminderManager.allowedLimit = it.toInt() }
                // Runs after the allowed limit is updated, so the history check can use the new
                // duration.
                sessionReminderManager.checkAndFetchHistory()
            }

            is ApiError -> {
                Timber.e("Extend session failed with code ${response.code}")
                userDetailsPollJob?.cancel()
            }

            else -> {} // Do nothing
        }
    }

    // Does nothing without an active session; unlike extendSessionById it only checks the
    // IP-change flag and leaves the URL and reminder untouched.
    override suspend fun extendCurrentSession() {
        val isLoggedIn = _sessionState.value is LoggedIn2
        if (isLoggedIn) {
            val sessionId = getSessionId().orEmpty()
            val repository = sessionRepository
            val response = withContext(repository.ioDispatcher) {
                repository.requestExtendSession(sessionId)
            }
            when (response) {
                is AuthSuccess -> {
                    val usersIpChanged = response.usersIpChanged == true
                    if (usersIpChanged) {
                        triggerLogoutEvent()
                    }
                }

                is ApiError -> {
                    Timber.e("Extend session failed with code ${response.code}")
                }

                else -> {} // Do nothing
            }
        }
    }

    // The raw response is returned whatever its type, so the caller can react to errors itself.
    override suspend fun fetchSessionData(sessionId: String): Any? {
        val repository = sessionRepository
        val response = withContext(repository.ioDispatcher) {
            repository.requestSessionData(sessionId)
        }

        when (response) {
            is LoginSession -> {
                sessionDataHolder.sessionData.value = response
                val userId = response.userId.toString()
                AppsFlyerLib.getInstance().setCustomerUserId(userId)

                jurisdictionHolder.updateCachedJurisdiction(response.jurisdiction)

                // The Braze user is set only when the response carries a session id.
                response.sessionId?.let {
                    brazeManager.setBrazeUser(response.userId, it)
                }

                // logInSession suspends through the user-details and balance loads, so KYC
                // handling of the session begins only after them.
                logInSession(loginSession = response)
                kycManager.handleSession(response)
            }
            is SingleError -> {
                val error = response.error
                // An error code with a matching page navigates to that page; any other code falls
                // back to the generic InfoPageAction state.
                val legacyListPageConfig = onboardingLoginManager.infoPageDirectionGuide.varietyForErrorCode(error.code)
                if (legacyListPageConfig != null) {
                    onboardingLoginManager.pageState.value =
                        InfoPageState.NavigateToInfoPage(listPageConfig = legacyListPageConfig)
                } else {
                    onboardingLoginManager.pageState.value = InfoPageState.InfoPageAction
                }
            }
            else -> {} // Do nothing
        }
        return response
    }

    override fun isLoggedIn(): Boolean {
        return sessionState.value is LoggedIn2
    }

    // Appends the session id to the interactions URL unless it is already there
    override fun updateWebSessionCookie(
        interactionsUrl: String?,
        sessionId: String?,
    ) {
        // With URL "base?lang=en" and session id "s1" the stored value becomes
        // "base?lang=en&session=s1"; calling again with that result leaves it unchanged, a null
        // session id stores the URL as given, and a null URL always stores null.
        val urlHolder = interactionsUrlHolder as InteractionsUrlHolderImpl
        if (sessionId == null) {
            urlHolder.interactionsUrl.value = interactionsUrl
        } else {
            urlHolder.interactionsUrl.value = interactionsUrl?.let {
                if (!it.contains("session=$sessionId")) "$it&session=$sessionId" else it
            }
        }
    }

    // Called from both extension paths when the server response sets usersIpChanged.
    internal fun triggerLogoutEvent() {
        // A StateFlow only emits distinct values, so logOutSession resets it to false to let the
        // next true count as a new value.
        _logoutTrigger.value = true
    }
}

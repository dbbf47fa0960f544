package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import authcontracts.BalanceSource
import authcontracts.SessionDataSource
import authcontracts.SessionManagerBase
import authcontracts.UserDetailsSource
import com.appsflyer.AppsFlyerLib
import com.pritebex.ballysports.auth.data.managers.limitstatus.LimitStatusManager
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import app.auth.result.ApiError
import app.auth.result.AuthSuccess
import app.auth.result.LoginSession
import com.pritebex.ballysports.auth.domain.models.session.NoInteractionsDialog
import com.pritebex.ballysports.auth.domain.models.session.SessionDataResult
import com.pritebex.ballysports.auth.domain.models.session.SessionState
import app.auth.result.SingleError
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.helpers.models.enums.KycCheckSource
import com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManagerImpl
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import config.AppConfiguration
import app.assets.AppContentConfigurationManager
import dialog.DialogController
import dialogs.AppDialogFactory
import holders.InteractionsUrlHolder
import holders.JurisdictionHolder
import infopage.InfoPageState
import interactions.InteractionsManager
import interactionsurl.InteractionsUrlHolderImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kyc.KycFlowListener
import kycsource.KycCheckSourceHolder
import kycsource.KycCheckSourceHolderImpl
import limits.LimitsManager
import logging.CrashlyticsLogger
import app.state5.AccountLogoutRepository
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import managers.BrazeManager
import infopage.InfoPageViewModel
import reminder.ReminderManagerBase
import app.balance.SessionDataHolder
import status.SessionTimeValuesHolder
import shuftipro.ZenrarexProStatusManager
import timber.log.Timber
import analytics.appsflyer.AppsFlyerTracker
import usermessages.UserMessageManager

class SessionManager(
    private val balanceManager: BalanceSource,
    private val userDetailsManager: UserDetailsSource,
    private val sessionRepository: SessionDataSource,
    private val appsFlyerManager: AppsFlyerTracker,
    private val kycManager: KycFlowListener,
    private val onboardingLoginManager: InfoPageViewModel,
    private val zenrarexProStatusManager: ZenrarexProStatusManager,
    private val interactionsUrlHolder: InteractionsUrlHolder,
    private val jurisdictionHolder: JurisdictionHolder,
    private val sessionTimeValuesHolder: SessionTimeValuesHolder,
    private val brazeManager: BrazeManager,
    private val sessionDataHolder: SessionDataHolder,
    private val alertController: AlertController,
    private val userMessagesManager: UserMessageManager,
    private val sessionReminderManager: ReminderManagerBase,
    private val limitsManager: LimitsManager,
    private val dialogVisibilityController: DialogController,
    private val appConfigurationProvider: AppConfiguration,
    private val kycCheckSourceHolder: KycCheckSourceHolder,
    private val interactionsManager: InteractionsManager,
    private val appContentConfigurationManager: AppContentConfigurationManager,
    private val logoutRepository: AccountLogoutRepository,
    private val biometricLoginManager: BiometricLoginManager,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val ballsDialogFactory: AppDialogFactory,
    private val processLifecycleOwner: LifecycleOwner,
) : SessionManagerBase {
    // Starts logged out with a null reason; a non-null reason is only ever set by logOutSession.
    private val _sessionState = MutableStateFlow<SessionState>(SessionState.LoggedOut(null))
    override val sessionState: StateFlow<SessionState> = _sessionState

    private val _logoutReason = MutableStateFlow<SessionLogOutReason?>(null)
    override val logoutReason: StateFlow<SessionLogOutReason?> = _logoutReason

    private val _logoutTrigger = MutableStateFlow(false)
    override val logoutTrigger: StateFlow<Boolean> = _logoutTrigger

    private var sessionValidationJob: Job? = null
    private var userDetailsPollJob: Job? = null

    override fun getSessionId(): String? {
        val currentState = sessionState.value
        return when (currentState) {
            is SessionState.LoggedIn -> currentState.session.sessionId
            else -> null
        }
    }

    override suspend fun logInSession(loginSession: LoginSession) {
        // The interactions URL gets the session id appended before any polling starts, so web
        // content opened during login already carries the session.
        updateWebSessionCookie(
            interactionsUrl = loginSession.interactionsUrl,
            sessionId = loginSession.sessionId,
        )
        val sessionId = loginSession.sessionId ?: ""
        startPollingUserDetails(sessionId)
        balanceManager.fetchBalance(sessionId)

        // Restart periodic balance polling for the new session
        val balance = balanceManager as BalanceManager
        // Any poll from an earlier session is cancelled first, so only one balance loop runs and
        // it uses the new session id.
        balance.pollJob?.cancel()
        balance.pollJob = balance.processLifecycleOwner.lifecycleScope.launch {
            balance.refreshBalance(sessionId)
        }

        // The state must be LoggedIn before checkAndFetchHistory reads sessionState.value below.
        _sessionState.value = SessionState.LoggedIn(loginSession)
        sessionReminderManager.checkAndFetchHistory(sessionState.value)

        // Only one validation job runs at a time; a new login cancels the one from the previous
        // session.
        sessionValidationJob?.cancel()
        sessionValidationJob = processLifecycleOwner.lifecycleScope.launch {
            extendSessionById(sessionId)
        }
        Firebase.crashlytics.setUserId("${loginSession.userId}")
        try {
            // The cast throws if the state is no longer LoggedIn; the catch keeps that from
            // aborting the login.
            val jurisdiction = (_sessionState.value as SessionState.LoggedIn).session.jurisdiction
            Timber.tag("Jurisdiction").d("Jurisdiction: $jurisdiction")
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun initiateManualLogout() {
        val reason = SessionLogOutReason.MANUAL_LOGGED_OUT
        processLifecycleOwner.lifecycleScope.launch {
            logoutRepository.logout()
        }.invokeOnCompletion {
            logOutSession(reason)
        }
        // This runs straight away, without waiting for the remote logout.
        biometricLoginManager.onManualLogout()
    }

    private fun logOutSession(reason: SessionLogOutReason) {
        // The guard makes repeated calls no-ops: teardown only runs on the first transition out of
        // LoggedIn.
        if (_sessionState.value is SessionState.LoggedIn) {
            // Clear the interactions URL
            updateWebSessionCookie(
                interactionsUrl = null,
                sessionId = null,
            )
            _sessionState.value = SessionState.LoggedOut(reason)
            // The reason travels in the LoggedOut state, and the separate reason flow is reset.
            _logoutReason.value = null

            val balance = balanceManager as BalanceManager
            balance.pollJob?.cancel()
            balance.balance.value = null
            com.bumptech.glide.f_2.a = false

            sessionValidationJob?.cancel()
            (zenrarexProStatusManager as ZenrarexProStatusManagerImpl).statusPollingJob?.cancel()
            interactionsManager.showDialog(NoInteractionsDialog)
            sessionDataHolder.sessionData.value = null
            alertController.clear()
            (kycCheckSourceHolder as KycCheckSourceHolderImpl).kycCheckSource.value = KycCheckSource.LOGIN
            userMessagesManager.clearAllMessages()

            val limitStatusManager = limitsManager as LimitStatusManager
            limitStatusManager.hasLimitAlert.value = false
            limitStatusManager.hasLimitReminder.value = false

            // The logged-out event is sent in the background; dialog queuing is re-enabled without
            // waiting for it.
            processLifecycleOwner.lifecycleScope.launch {
                logoutRepository.sendLoggedOutEvent()
            }
            dialogVisibilityController.updateDialogQueuing(
                DialogQueuingState.SHOW
            )
        }
    }

    private suspend fun startPollingUserDetails(sessionId: String) {
        // The previous observer is cancelled before loading, so the old session's details stop
        // flowing in.
        userDetailsPollJob?.cancel()
        userDetailsManager.loadUserDetails(sessionId)

        // Restart periodic user details polling for the new session
        val userDetails = userDetailsManager as UserDetailsManager
        userDetails.pollJob?.cancel()
        userDetails.pollJob = userDetails.processLifecycleOwner.lifecycleScope.launch {
            userDetails.refreshUserDetails(sessionId)
        }

        // This observer is cancelled by extendSessionById on success or an API error; other
        // results leave it running.
        userDetailsPollJob = processLifecycleOwner.lifecycleScope.launch {
            userDetailsManager.observeUserDetails(sessionId)
        }
    }

    override fun getSessionTimeout(): Long? {
        val currentState = _sessionState.value
        return when (currentState) {
            is SessionState.LoggedIn -> {
                Timber.d("Returning user id of the active session")
                currentState.session.userId
            }
            else -> {
                Timber.d("No active session")
                null
            }
        }
    }

    private suspend fun extendSessionById(sessionId: String) {
        val repository = sessionRepository as SessionRepository
        val response = withContext(repository.ioDispatcher) {
            repository.requestExtendSession(sessionId)
        }

        when (response) {
            is AuthSuccess -> {
                // A null usersIpChanged counts as false.
                val usersIpChanged = response.usersIpChanged == true
                if (usersIpChanged) {
                    // The logout trigger fires, but the cookie is still refreshed with the
                    // returned URL and id.
                    triggerLogoutEvent()
                }
                updateWebSessionCookie(
                    interactionsUrl = response.interactionsUrl,
                    sessionId = response.sessionId
                )
                userDetailsPollJob?.cancel()
            }

            is ApiError -> {
                Timber.e("Extend session failed with code ${response.code}")
                userDetailsPollJob?.cancel()
            }

            else -> {} // Do nothing
        }
    }

    override suspend fun extendCurrentSession() {
        val isLoggedIn = _sessionState.value is SessionState.LoggedIn
        if (isLoggedIn) {
            // Unlike extendSessionById, this does not refresh the cookie or stop the user-details
            // observer.
            val sessionId = getSessionId().orEmpty()
            val repository = sessionRepository as SessionRepository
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

    override suspend fun fetchSessionData(sessionId: String): SessionDataResult {
        val repository = sessionRepository as SessionRepository
        val response = withContext(repository.ioDispatcher) {
            repository.requestSessionData(sessionId)
        }

        when (response) {
            is LoginSession -> {
                // For a LoginSession, the order is: cache the data, tag analytics, cache the
                // jurisdiction, set the Braze user, log in, then hand off to KYC.
                sessionDataHolder.sessionData.value = response
                val userId = response.userId.toString()
                AppsFlyerLib.getInstance().setCustomerUserId(userId)

                jurisdictionHolder.updateCachedJurisdiction(response.jurisdiction)

                // The Braze user is only set when the response carries a session id.
                response.sessionId?.let {
                    brazeManager.setBrazeUser(response.userId, it)
                }

                logInSession(loginSession = response)
                kycManager.handleSession(response)
            }
            is SingleError -> {
                val error = response.error
                // The error code picks an info page config; codes with no mapping fall back to the
                // generic InfoPageAction.
                val legacyListPageConfig = onboardingLoginManager.infoPageDirectionGuide.getErrorCode(errorCode = error.code)
                if (legacyListPageConfig != null) {
                    onboardingLoginManager.pageState.value =
                        InfoPageState.NavigateToInfoPage(listPageConfig = legacyListPageConfig)
                } else {
                    onboardingLoginManager.pageState.value = InfoPageState.InfoPageAction
                }
            }
            else -> {} // Do nothing
        }
        // Every result, including errors and unhandled types, is returned unchanged to the caller.
        return response
    }

    override fun isLoggedIn(): Boolean {
        return sessionState.value is SessionState.LoggedIn
    }

    // Appends the session id to the interactions URL unless it is already there
    override fun updateWebSessionCookie(
        interactionsUrl: String?,
        sessionId: String?,
    ) {
        val urlHolder = interactionsUrlHolder as InteractionsUrlHolderImpl
        // A null sessionId stores the URL as given, so passing null for both clears it.
        if (sessionId == null) {
            urlHolder.interactionsUrl.value = interactionsUrl
        } else {
            urlHolder.interactionsUrl.value = interactionsUrl?.let {
                // For example, "base?a=1" with session "abc" becomes "base?a=1&session=abc", and a
                // second call leaves it as is. A null URL stays null.
                if (!it.contains("session=$sessionId")) "$it&session=$sessionId" else it
            }
        }
    }

    private fun triggerLogoutEvent() {
        // A StateFlow only emits distinct values, so it is reset to false to let the next true
        // count as a new value.
        _logoutTrigger.value = true
        _logoutTrigger.value = false
    }
}

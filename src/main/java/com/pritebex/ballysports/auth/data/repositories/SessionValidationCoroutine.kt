/*
 * Polls session validity while the app process is resumed, restarting the repository flow each
 * time the process returns to RESUMED. Each LoginSuccess updates the jurisdiction cache, session
 * time values and web cookie. It then drives KYC polling, the pending-interactions dialog, user
 * messages and the reminder limit. API errors go to logoutReasonFlow, and exception states are
 * only logged. The call suspends until the process lifecycle is destroyed.
 */
package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.SessionTimeValues
import app.auth.result.ApiError2 as ApiError
import app.auth.result.ExceptionState
import app.auth.result.LoginSuccess
import app.flags.SessionFlag
import flows.collectWithAction
import java.util.concurrent.TimeUnit
import timber.log.Timber
import app.logging.Log
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal suspend fun SessionManager.runSessionValidation(userId: String) {
  // Runs the block on each entry to RESUMED and cancels it on leaving, so polling stops in the
  // background.
  processLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
    ensureActive()

    // The timeout is read again on every restart: the content config's auth refresh interval (seconds),
    // 3 s when none is configured (as the user-details poll's PollingIntervalUpdater).
    val timeout = TimeUnit.SECONDS.toMillis(appContentConfigurationManager.contentConfigFlow.value?.auth?.refreshInterval?.toLong() ?: 3L)
    sessionRepository
      .validateSession(delay = timeout, sessionId = userId)
      .collectWithAction { sessionState ->
        when (sessionState) {
          is LoginSuccess -> {
            val currentKycStatusId = appContentConfigurationManager.contentConfigFlow.value?.userDetails?.enhancedKycId
            // No return follows, so the rest of this success is still processed after the logout
            // event.
            if (sessionState.isUsersIpChanged == true) {
              triggerLogoutEvent()
            }
            // This check runs before the cache update below, so it compares against the
            // jurisdiction cached before this response.
            val jurisdictionChangedNow = jurisdictionHolder.checkJurisdictionChanged(sessionState.jurisdiction.orEmpty())
            jurisdictionHolder.updateCachedJurisdiction(sessionState.jurisdiction)
            sessionTimeValuesHolder.set(
              value = SessionTimeValues(
                sessionDuration = sessionState.sessionDuration,
                fixedTimeZone = sessionState.jurisdictionInfo?.fixedTimeZone,
                currentTime = sessionState.jurisdictionInfo?.currentTime,
              ),
            )
            updateWebSessionCookie(
              interactionsUrl = sessionState.interactionsUrl,
              sessionId = sessionState.sessionId,
            )
            if (sessionState.kycApproved == true) {
              zenrarexProStatusManager.startPollingZenrarexProStatus("")
              // With universal onboarding, the dialog needs a flag matching the configured KYC id
              if (!jurisdictionChangedNow && (!appConfigurationProvider.isUniversalOnboardingEnabled() || sessionState.flags?.firstOrNull { (it as? SessionFlag)?.id == currentKycStatusId } != null)) {
                interactionsManager.showDialog(ballsDialogFactory.createPendingInteractionsDialog())
              }
            }
            if (sessionState.userMessageIds?.isNotEmpty() == true) {
              processLifecycleOwner.lifecycleScope.launch {
                userMessagesManager.onLoginSuccess(login = sessionState)
              }
            }

            // These jobs are launched in the process scope, so they are not cancelled when this
            // collection restarts.
            processLifecycleOwner.lifecycleScope.launch {
              sessionReminderManager.apply {
                sessionState.sessionDuration?.let {
                  allowedLimit = it
                } ?: Timber.e("Session validation without a session duration")
                checkAndFetchHistory()
              }
            }
            Log.logger.setTag("Jurisdiction")
              .log("User jurisdiction state ${jurisdictionHolder.jurisdictionChanged.value}")
          }
          is ApiError -> {
            logoutReasonFlow.value = sessionState
          }

          is ExceptionState -> {
            Log.logger.d(sessionState.message)
          }
        }
      }
  }
}

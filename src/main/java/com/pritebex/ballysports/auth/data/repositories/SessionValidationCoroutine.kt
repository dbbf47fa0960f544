package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.SessionTimeValues
import app.auth.result.ApiError
import app.auth.result.ExceptionState
import app.auth.result.LoginSuccess
import app.config.sessionTimeout
import app.flow.collectWithAction
import app.logging.Log
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal suspend fun SessionManager.runSessionValidation(userId: String) {
  // Validation restarts each time the process resumes and is cancelled when it drops below
  // RESUMED, so validation runs only in the foreground.
  processLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
    ensureActive()

    // The timeout is read again on every restart.
    val timeout = sessionTimeout
    sessionRepository
      .validateSession(sessionTimeout = timeout, userId = userId)
      .collectWithAction { sessionState ->
        when (sessionState) {
          is LoginSuccess -> {
            val currentKycStatusId = appContentConfigurationManager.contentConfigFlow.value?.userDetails?.enhancedKycId
            if (sessionState.isUsersIpChanged == true) {
              triggerLogoutEvent()
            }
            // This is checked before the cache is updated; the result gates the
            // pending-interactions dialog below.
            val jurisdictionChangedNow = jurisdictionHolder.checkJurisdictionChanged(sessionState.jurisdiction)
            jurisdictionHolder.updateCachedJurisdiction(sessionState.jurisdiction)
            sessionTimeValuesHolder.set(
              value = SessionTimeValues(
                duration = sessionState.sessionDuration,
                timeZone = sessionState.jurisdictionInfo?.fixedTimeZone,
                currentSystemTime = sessionState.jurisdictionInfo?.currentTime,
              ),
            )
            updateWebSessionCookie(
              interactionsUrl = sessionState.interactionsUrl,
              sessionId = sessionState.sessionId,
            )
            if (sessionState.kycApproved == true) {
              zenrarexProStatusManager.pollingJob?.cancel()
              // With universal onboarding, the dialog needs a flag matching the configured KYC id
              if (!jurisdictionChangedNow && (!appConfigurationProvider.isUniversalOnboardingEnabled() || sessionState.flags?.firstOrNull { it.id == currentKycStatusId } != null)) {
                interactionsManager.showDialog(dialogFactory.createPendingInteractionsDialog())
              }
            }
            if (sessionState.userMessageIds?.isNotEmpty() == true) {
              // Uses the process scope, so this work is not cancelled when the block above
              // restarts.
              processLifecycleOwner.lifecycleScope.launch {
                userMessagesManager.syncMessages(sessionState = sessionState)
              }
            }

            processLifecycleOwner.lifecycleScope.launch {
              sessionReminderManager.apply {
                // A missing duration keeps the previous allowedLimit and only logs an error.
                sessionState.sessionDuration?.let {
                  allowedLimit = it
                } ?: logError()
                checkAndFetchHistory()
              }
            }
            Log.logger.setTag("Jurisdiction")
              .log("User jurisdiction state ${jurisdictionHolder.jurisdictionChanged.value}")
          }
          is ApiError -> {
            // API errors are published as logout reasons rather than thrown.
            logoutReason.publish(sessionState)
          }

          is ExceptionState -> {
            Log.logger.d(sessionState.message)
          }
        }
      }
  }
}

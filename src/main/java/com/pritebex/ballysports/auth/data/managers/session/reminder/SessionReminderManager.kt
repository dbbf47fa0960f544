/*
 * Decides when to show a session reminder and supplies the account history it displays.
 * User-detail updates, collected on the process lifecycle scope, store the period limit and then
 * run checkAndFetchHistory. That check fetches history from login time to now and publishes it
 * through reminderFlow. All of this shares @Volatile fields. handleAuthEvent must record a
 * LoggedIn2 session first, and allowedLimit must be set from outside, or the check exits early.
 * onContinuePlaying and logout clear everything.
 */
package com.pritebex.ballysports.auth.data.managers.session.reminder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.accountactions.AccountActionsRepository
import app.auth.result.LoggedIn2
import app.auth.result.LoggedOut
import app.auth.result.SessionState
import app.managers.UserDetailsManager
import app.reminder.ReminderManagerBase
import app.responsiblegambling.LimitStatusApi
import app.result.AccountActionResult
import app.result.ErrorResult
import app.result.SuccessResult
import app.session4.RcPeriodLimit
import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.RCPeriodLimit
import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.RCPeriodLimitUpdateRequest
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SessionReminderManager(
    private val accountActionsRepository: AccountActionsRepository,
    private val responsibleGamblingRepository: LimitStatusApi,
    userDetailsManager: UserDetailsManager,
    private val processLifecycleOwner: LifecycleOwner
) : ReminderManagerBase {

    @Volatile
    private var userId: String? = null
    @Volatile
    private var lastEventTime: Long? = null
    @Volatile
    override var allowedLimit: Int? = null
    @Volatile
    private var accountDetails: RcPeriodLimit? = null
    /**
     * -1 means no limit has been recorded yet. Once a limit is known, the field holds a copy of
     * allowedLimit.
     */
    @Volatile
    private var usedLimit: Int = -1
    @Volatile
    override var reminderEnabled = false

    private val reminderState = MutableStateFlow<AccountActionResult?>(null)
    override val reminderFlow: Flow<AccountActionResult?> = reminderState

    init {
        processLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished check when newer user details arrive.
            userDetailsManager.userDetails.collectLatest { newUser ->
                logEvent()
                if (newUser != null) {
                    accountDetails = newUser.rcPeriodLimit
                    allowedLimit?.let { usedLimit = it }
                } else {
                    logEvent()
                }
                checkAndFetchHistory()
            }
        }
    }

    private fun formatEpochMillis(timestampMillis: Long?): String? {
        // The result is an ISO local date-time without an offset. For example, 0 gives
        // "1970-01-01T00:00", since zero seconds are left out.
        val zoneId = ZoneId.of("UTC")
        return timestampMillis?.let {
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), zoneId)
                .toOffsetDateTime()
                .toLocalDateTime()
                .toString()
        }
    }

    override suspend fun checkAndFetchHistory() {
        val remaining = accountDetails?.remaining
        val maxLimit = allowedLimit

        if (maxLimit == null) {
            logEvent()
            return
        }
        if (remaining == null) {
            logEvent()
            return
        }

        // The sum is done in Long so it cannot overflow. With allowed 60 and usedLimit -1,
        // remaining 61 gives 60 <= 60, so the reminder fires. With usedLimit 60, only remaining 0
        // or less fires.
        if ((usedLimit.toLong() + remaining) <= maxLimit.toLong()) {
            // Recording the limit as used means later calls fire only when remaining is 0 or
            // below.
            usedLimit = maxLimit
            // coroutineScope suspends the caller until the history fetch inside it finishes.
            coroutineScope {
                launch {
                    // Local copies of the volatile fields keep the null checks valid while the
                    // fetch runs.
                    val userId = userId
                    val startDate = formatEpochMillis(lastEventTime)
                    val endDate = formatEpochMillis(System.currentTimeMillis())
                    if (userId == null || startDate == null || endDate == null) {
                        logEvent()
                        return@launch
                    }
                    when (val history = accountActionsRepository.getAccountHistory(userId, startDate, endDate)) {
                        is SuccessResult -> {
                            // Only a successful history is published. An error leaves the previous
                            // value in the flow.
                            reminderState.value = history
                        }

                        is ErrorResult -> {
                            logEvent()
                        }
                    }
                }
            }
            return
        }

        logEvent()
    }

    override fun onContinuePlaying() {
        processLifecycleOwner.lifecycleScope.launch {
            allowedLimit?.let { usedLimit = it }
            val userId = userId
            // With no session or reminders disabled, the reminder is cleared and the limit update
            // is skipped.
            if (userId == null || !reminderEnabled) {
                reminderState.value = null
                return@launch
            }
            // The period limit is reset to "NoLimit" before local state is cleared. The request is
            // sent with the session id.
            responsibleGamblingRepository.updateRCPeriodLimit(
                RCPeriodLimitUpdateRequest(
                    sessionId = userId,
                    rcperiodlimit = RCPeriodLimit(period = "NoLimit")
                )
            )
            this@SessionReminderManager.userId = null
            lastEventTime = null
            allowedLimit = null
            accountDetails = null
            usedLimit = -1
            reminderEnabled = false
            reminderState.value = null
            reminderState.value = null
        }
    }

    /**
     * Any other SessionState leaves all fields unchanged.
     */
    override suspend fun handleAuthEvent(event: SessionState) = when (event) {
        is LoggedIn2 -> {
            userId = event.session.sessionId
            lastEventTime = System.currentTimeMillis()
        }

        is LoggedOut -> {
            // Clearing lastEventTime and userId makes later checks stop before fetching, until the
            // next LoggedIn2.
            userId = null
            lastEventTime = null
            allowedLimit = null
            accountDetails = null
            usedLimit = -1
            reminderEnabled = false
            reminderState.value = null
        }

        else -> Unit
    }

    companion object {
        private const val TAG = "SessionReminderManager"

        private fun logEvent() {
            ln.b_2.a.g(TAG)
            ln.a_2.b()
        }
    }
}

/*
 * Tracks two flags about a user's responsible-gaming limits and keeps the last RG reminder
 * timestamp in step with a remote parameter store. Each time the user details flow emits, the
 * timestamp is fetched into lastRgReminderTimestamp, and only then does isReminderDue set the
 * updating flag. An empty stored timestamp with the reminder enabled causes the current UTC time
 * to be written back. checkLimitsStatuses sets the loading flag on its own, and all remote work
 * runs in the process lifecycle scope.
 */
package com.pritebex.ballysports.auth.data.managers.limitstatus

import domain.ReminderDataSource
import domain.UserDetailsManager
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner as B_2
import androidx.lifecycle.lifecycleScope
import compliance.ComplianceConfigurationManager
import customparam.ReminderTimestampResponse.Exception as ReminderTimestampEmpty
import customparam.ReminderTimestampResponse.Failure as ReminderTimestampFailure
import customparam.ReminderTimestampResponse
import customparam.ReminderTimestampResponse.Success as ReminderTimestampSuccess
import datetime.epochMillisToUtcString
import flows.StateFlowFactory
import kotlinx.coroutines.flow.MutableStateFlow
import domain.LimitStatusApi
import app.logging.Log2
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import userdetails.UserDetails

public class LimitsManager(
    val repository: LimitStatusApi,
    val userDetailsManager: UserDetailsManager,
    val customParamRepository: ReminderDataSource,
    val complianceManager: ComplianceConfigurationManager,
    val processLifecycleOwner: B_2,
) : limits.LimitsManager {

    /**
     * _loading and loading are the same flow instance, so a write to one is seen through the other
     * and through loadingAmendment.
     */
    val _loading: MutableStateFlow<Boolean> = StateFlowFactory.create(false)
    override val loading: MutableStateFlow<Boolean> = _loading

    val _updating: MutableStateFlow<Boolean> = StateFlowFactory.create(false)
    override val updating: MutableStateFlow<Boolean> = _updating

    /** A limit change awaits the user's affirmation (MainActivityViewModel's LimitChangeAffirmation). */
    val loadingAmendment: MutableStateFlow<Boolean> get() = _loading

    /**
     * Starts empty, so until a successful fetch isReminderDue treats the reminder as never sent.
     */
    var lastRgReminderTimestamp: String = ""

    init {
        // Fetch the RG reminder timestamp whenever the user details arrive
        processLifecycleOwner.lifecycleScope.launch {
            // The fetch is awaited inside the collector, so the due check below sees this
            // emission's timestamp. A null session id skips the fetch and keeps the previous
            // value.
            userDetailsManager.userDetails.collect { userDetails ->
                userDetails?.sessionId?.let { accountId ->
                    getLastRGReminderTimestamp(accountId)
                }
                if (userDetails != null) _updating.value = isReminderDue(userDetails)
            }
        }
    }

    override suspend fun checkLimitsStatuses(accountId: String) {
        // Returns as soon as the coroutine is launched, without waiting for the API. A false
        // result leaves the flag as it was.
        processLifecycleOwner.lifecycleScope.launch {
            // True once a limit's requested change is PENDING (the limit-change affirmation); logout clears it.
            if (repository.getLimitStatus(accountId)) _loading.value = true
        }
    }

    suspend fun getLastRGReminderTimestamp(accountId: String) {
        handleGetRGReminderTimestampResponse(
            customParamRepository.getParam(accountId)
        )
    }

    suspend fun handleGetRGReminderTimestampResponse(
        timestampResponse: ReminderTimestampResponse?
    ) {
        when (timestampResponse) {
            is ReminderTimestampSuccess -> {
                // The write is launched and not awaited, and the field is still set to the empty
                // value below. It stays empty until a later fetch returns the new time.
                if (timestampResponse.value == "" && complianceManager.isLimitsReminderEnabled()) {
                    updateRGReminderTimestamp(timestampResponse.sessionId)
                }
                lastRgReminderTimestamp = timestampResponse.value
            }

            // Empty and failed responses are only logged
            is ReminderTimestampEmpty -> Log2.v()
            is ReminderTimestampFailure -> Log2.d()
            else -> {
                // nothing to handle
            }
        }
    }

    /**
     * The RG reminder is due (moved in from LimitsManager.kt): no deposit / wager limit set (a null period
     * counts as set, as it is not "NoLimit"), the compliance flag on, and the last reminder 30 days or more
     * ago or never sent; any other unparseable timestamp counts as not due.
     */
    private fun isReminderDue(userDetails: UserDetails): Boolean {
        // anyLimitSet is false only when all seven periods equal "NoLimit".
        val anyLimitSet = listOf(
            userDetails.dailyDepositLimit?.period,
            userDetails.weeklyDepositLimit?.period,
            userDetails.monthlyDepositLimit?.period,
            userDetails.dailyWagerLimit?.period,
            userDetails.weeklyWagerLimit?.period,
            userDetails.monthlyWagerLimit?.period,
            userDetails.singleWagerLimit?.period,
        ).any { it != "NoLimit" }
        // A set limit or a disabled flag returns before any parsing.
        if (anyLimitSet || !complianceManager.isLimitsReminderEnabled()) return false
        return try {
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            isoFormat.timeZone = TimeZone.getTimeZone("UTC")
            // An empty or malformed string makes parse throw and sends control to the catch, which
            // returns true for "" and false for any other string.
            val lastReminderTime = isoFormat.parse(lastRgReminderTimestamp)!!.time
            // Thirty days is 2,592,000,000 ms, so a reminder sent 31 days ago gives true and one
            // sent 10 days ago gives false.
            System.currentTimeMillis() - lastReminderTime >= TimeUnit.DAYS.toMillis(30) || lastRgReminderTimestamp.isEmpty()
        } catch (e: Exception) {
            lastRgReminderTimestamp.isEmpty()
        }
    }

    suspend fun updateRGReminderTimestamp(sessionId: String) {
        // The time is taken before the launch, so the stored value is the moment of the call.
        val currentEpochTime = System.currentTimeMillis().epochMillisToUtcString()

        processLifecycleOwner.lifecycleScope.launch {
            // The session id is passed as the parameter type, and the result of the write is not
            // checked.
            customParamRepository.setParam(
                type = sessionId,
                value = currentEpochTime
            )
        }
    }
}

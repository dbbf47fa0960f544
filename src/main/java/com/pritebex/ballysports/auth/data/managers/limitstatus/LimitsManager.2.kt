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

public class LimitsManager(
    val repository: LimitStatusApi,
    val userDetailsManager: UserDetailsManager,
    val customParamRepository: ReminderDataSource,
    val complianceManager: ComplianceConfigurationManager,
    val processLifecycleOwner: B_2,
) : limits.LimitsManager {

    val _loading: MutableStateFlow<Boolean> = StateFlowFactory.create(false)
    override val loading: MutableStateFlow<Boolean> = _loading

    val _updating: MutableStateFlow<Boolean> = StateFlowFactory.create(false)
    override val updating: MutableStateFlow<Boolean> = _updating

    /**
     * This stays empty until a success response is handled.
     */
    var lastRgReminderTimestamp: String = ""

    init {
        // Fetch the RG reminder timestamp whenever the user details arrive
        processLifecycleOwner.lifecycleScope.launch {
            // This runs for every emission; null user details or a null accountId are skipped.
            userDetailsManager.userDetails.collect { userDetails ->
                userDetails?.sessionId?.let { accountId ->
                    getLastRGReminderTimestamp(accountId)
                }
            }
        }
    }

    override suspend fun checkLimitsStatuses(accountId: String) {
        processLifecycleOwner.lifecycleScope.launch {
            // Observers of loading see true from just before getLimitStatus until it returns.
            _loading.value = true
            repository.getLimitStatus(accountId)
            _loading.value = false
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
        // A null response matches the else branch and changes nothing.
        when (timestampResponse) {
            is ReminderTimestampSuccess -> {
                // The timestamp is rewritten only when the fetched reminder timestamp is an empty
                // string and the compliance flag allows it; otherwise nothing is sent.
                if (timestampResponse.value == "" && complianceManager.isLimitsReminderEnabled()) {
                    updateRGReminderTimestamp(timestampResponse.sessionId)
                }
                // This caches the fetched value, not the time sent by updateRGReminderTimestamp.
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

    suspend fun updateRGReminderTimestamp(sessionId: String) {
        // The current time is read once, when this is called, before the block below is passed on.
        val currentEpochTime = System.currentTimeMillis().epochMillisToUtcString()

        processLifecycleOwner.lifecycleScope.launch {
            customParamRepository.setParam(
                type = sessionId,
                value = currentEpochTime
            )
        }
    }
}

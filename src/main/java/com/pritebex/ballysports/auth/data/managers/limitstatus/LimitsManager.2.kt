package com.pritebex.ballysports.auth.data.managers.limitstatus

import accountdata.ReminderDataSource
import accountdata.UserDetailsManager
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.lifecycle.B_2
import com.bumptech.glide.c_2
import compliance.ComplianceConfigurationManager
import customparam.ReminderTimestampEmpty
import customparam.ReminderTimestampFailure
import customparam.ReminderTimestampResponse
import customparam.ReminderTimestampSuccess
import datetime.epochMillisToUtcString
import flowutil.StateFlowFactory
import kotlinx.coroutines.flow.MutableStateFlow
import limitapi.LimitStatusApi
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
        d_2.v(c_2.G(processLifecycleOwner), null, null, {
            // This runs for every emission; null user details or a null accountId are skipped.
            userDetailsManager.loggedUserDetailsFlow.collect { userDetails ->
                userDetails?.accountId?.let { accountId ->
                    getLastRGReminderTimestamp(accountId)
                }
            }
        }, 3)
    }

    override suspend fun checkLimitsStatuses(accountId: String) {
        d_2.v(c_2.G(processLifecycleOwner), null, null, {
            // Observers of loading see true from just before getLimitStatus until it returns.
            _loading.value = true
            repository.getLimitStatus(accountId)
            _loading.value = false
        }, 3)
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
                if (timestampResponse.rgReminderTimestamp == "" && complianceManager.hasAllowedFlagD()) {
                    updateRGReminderTimestamp(timestampResponse.rgFdTimestamp)
                }
                // This caches the fetched value, not the time sent by updateRGReminderTimestamp.
                lastRgReminderTimestamp = timestampResponse.rgReminderTimestamp
            }

            // Empty and failed responses are only logged
            is ReminderTimestampEmpty -> Log2.v()
            is ReminderTimestampFailure -> Log2.d()
            else -> {
                // nothing to handle
            }
        }
    }

    suspend fun updateRGReminderTimestamp(rgFdTimestamp: String) {
        // The current time is read once, when this is called, before the block below is passed on.
        val currentEpochTime = System.currentTimeMillis().epochMillisToUtcString()

        d_2.v(c_2.G(processLifecycleOwner), null, null, {
            repository.updateReminderTimestamp(
                accountId = rgFdTimestamp,
                reminderTimeEpochMillis = currentEpochTime
            )
        }, 3)
    }
}

/*
 * Checks a player's responsible-gambling limit statuses and decides whether a 30-day reminder is
 * due, passing each result to one of the two w_2 values supplied at construction.
 * checkLimitsStatuses runs eight status calls in order on the IO dispatcher.
 * listenForUserDetailsThenGetRGTimestamp collects user details in its own IO scope. For each
 * emission it first loads the stored reminder timestamp by session ID into
 * lastRgReminderTimestamp, then reads that field to make the reminder decision.
 * updateRGReminderTimestamp writes a timestamp back through the same param store.
 */
package com.pritebex.ballysports.auth.data.managers.limitstatus

import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.LimitStatusRequest
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import com.pritebex.ballysports.auth.domain.models.enums.LimitStatus
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import flows.collectWithAction
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.w_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import limits.LimitStatusApi
import logging.LogTree
import logging.Logger
import params.CustomParamStore
import responses.CustomParamResponse
import auth.limit.DomainError
import auth.limit.DomainSuccess

class LimitsManager(
    private val repository: LimitStatusApi,
    private val userDetailsManager: UserDetailsManager,
    private val customParamRepository: CustomParamStore,
    private val complianceManager: ComplianceConfigurationManager,
    private val loadingState: w_2<Boolean>,
    private val updatingState: w_2<Boolean>
) {

    /**
     * Holds the stored timestamp text; it stays empty until a read completes, and a read whose
     * timestamp is null also leaves it empty.
     */
    private var lastRgReminderTimestamp: String = ""

    suspend fun checkLimitsStatuses(playerId: String) = withContext(Dispatchers.IO) {
        val functions = listOf(
            repository::getDailyWagerLimitStatus,
            repository::getWeeklyWagerLimitStatus,
            repository::getMonthlyWagerLimitStatus,
            repository::getDailyDepositLimitStatus,
            repository::getWeeklyDepositLimitStatus,
            repository::getMonthlyDepositLimitStatus,
            repository::getSingleWagerLimitStatus,
            repository::getDailyLoggedInLimitStatus
        )

        // The calls run one after another, and an error result only logs, so the later limits are
        // still checked.
        functions.forEach { func ->
            when (val response = func(LimitStatusRequest(playerId))) {
                is DomainSuccess -> {
                    // The first PENDING status ends the whole method after passing true to
                    // loadingState.j; null data and other statuses let the loop continue.
                    if (response.data?.status == LimitStatus.PENDING) {
                        loadingState.j(true)
                        return@withContext
                    }
                }
                is DomainError -> {
                    Logger.tag("LimitsManager")
                    val message = response.message
                    LogTree.log()
                }
                else -> {}
            }
        }
    }

    /**
     * Each emission re-reads the timestamp before deciding, because the decision depends on the
     * field that this read fills.
     */
    fun listenForUserDetailsThenGetRGTimestamp() {
        CoroutineScope(Dispatchers.IO).launch {
            userDetailsManager.userDetails.collectWithAction { userDetails ->
                userDetails?.sessionId?.let {
                    getLastRGReminderTimestamp(it)
                }

                // Null details skip the decision, so updatingState receives nothing for that
                // emission.
                if (userDetails == null) {
                    return@collectWithAction
                }

                // A null period also counts as set, because null is not equal to "NoLimit".
                val anyLimitSet = listOf(
                    userDetails.dailyDepositLimit?.period,
                    userDetails.weeklyDepositLimit?.period,
                    userDetails.monthlyDepositLimit?.period,
                    userDetails.dailyWagerLimit?.period,
                    userDetails.weeklyWagerLimit?.period,
                    userDetails.monthlyWagerLimit?.period,
                    userDetails.singleWagerLimit?.period,
                ).any { it != "NoLimit" }

                // The result is true only when no limit is set and hasAllowedFlagD returns true;
                // every other case gives false.
                val shouldUpdateReminder = when {
                    anyLimitSet -> false
                    complianceManager.hasAllowedFlagD() -> {
                        try {
                            val currentTime = System.currentTimeMillis()
                            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            isoFormat.timeZone = TimeZone.getTimeZone("UTC")

                            // An empty or malformed stored value makes parse throw, so the catch
                            // returns true for empty text and false for anything else.
                            val lastReminderTime = isoFormat.parse(lastRgReminderTimestamp)!!.time
                            // Example: a reminder stored 31 days ago gives a difference above
                            // 2,592,000,000 ms, so the check is true.
                            val diffDays = currentTime - lastReminderTime >= TimeUnit.DAYS.toMillis(30)

                            diffDays || lastRgReminderTimestamp.isEmpty()
                        } catch (e: Exception) {
                            lastRgReminderTimestamp.isEmpty()
                        }
                    }
                    else -> false
                }

                updatingState.j(shouldUpdateReminder)
            }
        }
    }

    /**
     * A null timestamp is written as an empty string, which the decision in
     * listenForUserDetailsThenGetRGTimestamp then treats as due when the flag allows it.
     */
    suspend fun updateRGReminderTimestamp(key: String, timestamp: String?) = withContext(Dispatchers.IO) {
        customParamRepository.setParam(key, timestamp ?: "")
    }

    private suspend fun getLastRGReminderTimestamp(sessionId: String) {
        handleGetRGReminderTimestampResponse(customParamRepository.getParam(sessionId))
    }

    private suspend fun handleGetRGReminderTimestampResponse(response: CustomParamResponse) {
        lastRgReminderTimestamp = response.timestamp().orEmpty()
    }
}

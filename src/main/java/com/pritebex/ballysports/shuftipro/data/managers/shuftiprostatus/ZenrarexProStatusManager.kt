/*
 * Polls the repository for one session's status while the process lifecycle owner is resumed and
 * publishes only successful results through a state flow. The public status property and the
 * polling path share that flow.
 */
package com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pritebex.ballysports.shuftipro.data.models.api.request.shuftiprostatus.ZenrarexProStatusRequest
import flows.collectWithAction
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Log
import logging.Logger
import manager.ShuftiProStatusManagerContract
import repository.ShuftiProStatusConstants
import repository.ShuftiProStatusRepository
import app.idle.Success as ZenrarexProSuccess

class ZenrarexProStatusManager(
    private val dataSource : ShuftiProStatusRepository,
    private val processLifecycleOwner: LifecycleOwner
): ShuftiProStatusManagerContract {
    /**
     * Starts as null, so collectors see no status until the first success arrives; each later
     * success replaces the previous value.
     */
    private val statusFlow = MutableStateFlow<ZenrarexProSuccess?>(null)

    override val status = statusFlow

    /**
     * Holds the one running polling coroutine so a later start can cancel it.
     */
    private var pollingJob: Job? = null
    override fun startPollingZenrarexProStatus(sessionId: String) {
        // Cancelling before the empty check means an empty sessionId still stops any earlier
        // polling.
        pollingJob?.cancel()
        if (sessionId.isEmpty()) {
            return
        }
       pollingJob = processLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the owner drops below RESUMED and relaunched with the
            // same sessionId when it returns.
            processLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ensureActive()
                pollZenrarexProStatus(sessionId)
            }
        }
    }

    private suspend fun pollZenrarexProStatus(sessionId: String) {
        val request = ZenrarexProStatusRequest(sessionId = sessionId)
        // Collection runs until the repository flow completes or the lifecycle block is cancelled.
        dataSource.pollZenrarexProStatus(pollDelay = ShuftiProStatusConstants.POLL_DELAY_MILLIS, request = request).collectWithAction { result ->
            if (result is ZenrarexProSuccess) {
                statusFlow.emit(result)
            } else {
                // Results other than success are only logged
                Objects.toString(result)
                Logger.tag("ZenrarexProStatusManager")
                Log.log()
            }
        }
    }
}

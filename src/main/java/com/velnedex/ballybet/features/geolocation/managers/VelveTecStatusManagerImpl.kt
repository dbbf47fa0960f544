/*
 * Receives geolocation trigger states as a callback and passes them through a shared flow to the
 * status flow manager. init must run first: the flow has no replay, so states emitted before a
 * collector exists are dropped. Scheduled geo-check and licence tasks clear the pending flag in
 * storage, then send their own state down the same path.
 */
package com.velnedex.ballybet.features.geolocation.managers

import androidx.lifecycle.LifecycleCoroutineScope
import app.geolocation.VelveTecCallback
import velvetec.VelveTecStatus
import velvetec.VelveTecTriggerState
import velvetec.LicenceFetchResult
import app.logging.Logger
import com.velnedex.ballybet.features.geolocation.scheduler.VelveTecScheduleType
import com.velnedex.ballybet.features.geolocation.scheduler.VelveTecScheduler
import com.velnedex.ballybet.features.networkchecker.NetworkChecker
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class VelveTecStatusManagerImpl(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val velveTecStorageManager: VelveTecStorageManager,
    private val networkChecker: NetworkChecker,
    private val velveTecScheduler: VelveTecScheduler,
    private val velveTecStatusFlowManager: VelveTecStatusFlowManager,
) : VelveTecCallback {

    /**
     * With no replay or buffer, emit waits until the collector started in init receives each
     * state.
     */
    private val triggerStateFlow = MutableSharedFlow<VelveTecTriggerState>()

    private var latestRequestId: Int = 0

    fun init() {
        lifecycleCoroutineScope.launch {
            // Throws CancellationException before collecting if the scope is already cancelled.
            ensureActive()
            triggerStateFlow.collect { state ->
                velveTecStatusFlowManager.processState(state)
            }
        }
    }

    /**
     * Each call starts one more collector, so each IP address is forwarded once per call made.
     */
    fun startIpCheckerService() {
        lifecycleCoroutineScope.launch {
            networkChecker.ipChecker.ipAddressFlow.collect { ipAddress ->
                velveTecStatusFlowManager.onIpAddressChanged(ipAddress)
            }
        }
    }

    override fun updateTriggerState(state: VelveTecTriggerState) {
        // Emitting in a new coroutine lets non-suspending callers, such as the client listener,
        // return at once.
        lifecycleCoroutineScope.launch {
            triggerStateFlow.emit(state)
        }
    }

    suspend fun scheduleNextGeoLocationStatusFetching() {
        velveTecScheduler.schedule(VelveTecScheduleType.GEO_CHECK) {
            logScheduledTask(VelveTecScheduleType.GEO_CHECK.toString())
            // When the task fires, storage is marked as having no pending task. Then a status
            // carrying latestRequestId joins the flow alongside client results.
            velveTecStorageManager.setScheduledTaskPending(false)
            updateTriggerState(
                VelveTecStatus(
                    currentGeoCheckRequestId = latestRequestId,
                )
            )
        }
    }

    suspend fun scheduleNextLicenceFetching() {
        velveTecScheduler.schedule(VelveTecScheduleType.FETCH_LICENCE) {
            logScheduledTask(VelveTecScheduleType.FETCH_LICENCE.toString())
            velveTecStorageManager.setScheduledTaskPending(false)
            // The FetchLicence result takes the same route as a trigger state to the flow manager.
            updateTriggerState(LicenceFetchResult.FetchLicence)
        }
    }

    // Logs which scheduled task has fired.
    private fun logScheduledTask(scheduleType: String) {
        Logger.debug(scheduleType)
    }
}

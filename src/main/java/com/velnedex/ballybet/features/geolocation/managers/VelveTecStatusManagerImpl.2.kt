/*
 * Tracks geolocation verification by fetching a geo licence, sending geo packets for a status
 * check, and turning sync and check outcomes into states on two MutableStateFlows.
 * triggerStateFlow carries the next step to run or the failure to show, while syncStateFlow holds
 * the last sync outcome, which velveTecUiEventFlow maps for the UI. start() wires session and
 * connection changes so that a verified session fetches the licence. Each successful licence fetch
 * or VALID status response schedules another licence fetch through the job scheduler. A failed
 * sync cancels every scheduled job, clears the verified flag and stops client updates.
 */
package com.velnedex.ballybet.features.geolocation.managers

import app.network8.VelveTecTrackingManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.models.domain.crashlytics.VelveTecException
import com.pritebex.ballysports.models.enums.LocationUpdateReason
import com.velnedex.ballybet.features.geolocation.handlers.VelveTecClientHandler
import com.velnedex.ballybet.features.geolocation.models.VelveTecGeoLocateRequestBody
import com.velnedex.ballybet.features.geolocation.models.GeoPacketErrorRule
import com.velnedex.ballybet.features.geolocation.models.GeoPacketSubRule
import com.velnedex.ballybet.features.geolocation.scheduler.VelveTecJobScheduler
import com.velnedex.ballybet.features.geolocation.scheduler.VelveTecScheduleType
import com.velnedex.ballybet.features.geolocation.tracking.VelveTecTrackingEvent
import com.google.gson.Gson
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import com.velnedex.ballybet.features.networkchecker.NetworkProviderChangeDetector as ConnectionChangeDetector
import logging.CrashlyticsLogger
import app.logging2.CrashlyticsLogHolder
import app.geolocation.verify.VelveTecStatusManager
import app.geolocation.verify.VerificationStorage
import app.geolocation.VelveTecCallback
import app.geolocation.GeoRepositoryHolder
import velvetec.VelveTecError
import velvetec.VelveTecErrorCode
import velvetec.VelveTecJurisdictionSwitch
import velvetec.VelveTecRuleViolation as VelveTecStatusError
import geostatus.VelveTecStatusFailure
import geostatus.VelveTecStatusLoading
import geostatus.VelveTecStatusStateType
import geostatus.VelveTecStatusSuccess
import velvetec.VelveTecFailure
import velvetec.VelveTecStatus
import velvetec.VelveTecIdle as VelveTecTriggerIdle
import velvetec.VelveTecTriggerState
import velvetec.VelveTecRestricted
import velvetec.VelveTecVerified
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locationapi.DeviceLocationRequester as LocationLifecycleListener
import app.logging.Log2
import account.SessionManager2

class VelveTecStatusManagerImpl(
    val sessionManager: SessionManager2,
    private val velveTecNetworkHandlerImpl: GeoRepositoryHolder,
    private val velveTecClientHandlerImpl: VelveTecClientHandler,
    private val velveTecCheckSchedulerImpl: VelveTecJobScheduler,
    private val velveTecStorageManagerImpl: VerificationStorage,
    val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val connectionChangeDetector: ConnectionChangeDetector,
    val velveTecTrackingManager: VelveTecTrackingManager,
    private val geoPacketPrimaryErrorMapper: Any,
    private val firebaseCrashlyticsLogger: CrashlyticsLogger,
    val complianceConfigurationManager: ComplianceConfigurationManager,
    private val dateTimeUtils: CrashlyticsLogHolder
) : VelveTecStatusManager, VelveTecCallback {

    /**
     * Watches connection changes after a status check and refetches the licence on each one;
     * startIpCheckerService replaces it rather than adding a second watcher.
     */
    var ipCheckerJob: Job? = null
    /**
     * Job launched by start() that hosts the session and connection collectors.
     */
    var licenceCheckJob: Job? = null
    /**
     * Starts idle; updateTriggerState is its only writer here, and handleSyncResult sets it back
     * to idle after every sync.
     */
    val triggerStateFlow: MutableStateFlow<VelveTecTriggerState> =
        MutableStateFlow(VelveTecTriggerIdle)

    /**
     * Starts as loading and stays so until handleSyncResult sets success or failure.
     */
    val syncStateFlow: MutableStateFlow<VelveTecStatusStateType> =
        MutableStateFlow(VelveTecStatusLoading)
    /**
     * Each listener is asked for a location after every geo packet response.
     */
    val locationUpdateListeners: ArrayList<LocationLifecycleListener> = arrayListOf()
    /**
     * Cleared to empty when a sync fails.
     */
    var latestRequestId: String = ""

    /** The job that routes the trigger states (GeolocationController.startStatusCheck). */
    var trackingJob: Job? = null

    /**
     * The sync outcome as the UI takes it (GeoLocationViewModel.observeGeoStatus): a sync under way
     * is VelveTecVerified (verifying), a successful one VelveTecRestricted (the location passed), a
     * failed one VelveTecFailure with its error.
     */
    val velveTecUiEventFlow: Flow<VelveTecTriggerState> = syncStateFlow.map { state ->
        when (state) {
            is VelveTecStatusFailure -> VelveTecFailure(false, state.error)
            VelveTecStatusSuccess -> VelveTecRestricted
            VelveTecStatusLoading -> VelveTecVerified
        }
    }
    /**
     * Read-only access to the injected handlers for code outside the class.
     */
    val velveTecClientHandler: VelveTecClientHandler get() = velveTecClientHandlerImpl
    val velveTecCheckScheduler: VelveTecJobScheduler get() = velveTecCheckSchedulerImpl
    val velveTecStorageManager: VerificationStorage get() = velveTecStorageManagerImpl

    /**
     * A missing licence or refresh time publishes a failure with a null error code and schedules
     * nothing, so refreshing stops until another path calls this method again.
     */
    suspend fun fetchVelveTecLicence() {
        val geoLicenceResult =
            velveTecNetworkHandlerImpl.geoRepository.fetchGeoLicense()
        val licence = geoLicenceResult.licence
        val refreshTime = geoLicenceResult.refreshTime

        if (licence == null || refreshTime == null) {

            updateTriggerState(
                VelveTecFailure(false, VelveTecErrorCode(null))
            )
        } else {

            // The scheduled block calls this same method, so each successful fetch queues the next
            // one after refreshTime.
            velveTecCheckSchedulerImpl.schedule(
                VelveTecScheduleType.FETCH_LICENCE,
                refreshTime
            ) { fetchVelveTecLicence() }

            updateTriggerState(VelveTecStatus(licence))
        }
    }

    override fun start() {
        // launchWhenCreated runs the block only once the lifecycle reaches CREATED; the two
        // launches below then collect side by side.
        licenceCheckJob = lifecycleCoroutineScope.launchWhenCreated {
            var sessionIdChangeJob: Job? = null

            // Cancels the check for the previous session before starting one for the new id, so
            // only the latest session can trigger a fetch; a null id only cancels. The job runs on
            // lifecycleCoroutineScope, not as a child of this block.
            fun updateSessionId(sessionId: String?) {
                sessionIdChangeJob?.cancel()
                if (sessionId != null) {
                    sessionIdChangeJob = lifecycleCoroutineScope.launch {
                        val isVerified = velveTecStorageManagerImpl.getIsVerified()

                        // Only a device already marked verified by a successful sync fetches the
                        // licence when a new session appears.
                        if (isVerified) {
                            fetchVelveTecLicence()
                        }
                    }
                }
            }

            launch {
                // distinctUntilChanged drops session-state emissions that leave the id the same,
                // and collectLatest lets a new id interrupt handling of the old one.
                sessionManager.sessionState
                    .map { sessionManager.getSessionId() }
                    .distinctUntilChanged()
                    .collectLatest(::updateSessionId)

            }

            launch {
                // Forwards each distinct connectivity change to the scheduler.
                connectionChangeDetector.connectionChange
                    .distinctUntilChanged()
                    .collectLatest(velveTecCheckSchedulerImpl::onInternetStatusChanged)

            }
        }
    }

    override fun handleSyncResult(success: Boolean, error: VelveTecError?) {
        if (success) {
            // Marking the device verified lets the next session id change in start() fetch the
            // licence.
            velveTecStorageManagerImpl.updateIsVerified(true)
            syncStateFlow.value = VelveTecStatusSuccess
            velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATION_SYNC_SUCCESS)
        } else {
            syncStateFlow.value = VelveTecStatusFailure(error)
            velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATION_SYNC_FAIL)
            // Failure teardown: no scheduled fetch survives, the verified flag is cleared, and the
            // client stops updating.
            velveTecCheckSchedulerImpl.cancelAll()
            velveTecStorageManagerImpl.updateIsVerified(false)
            velveTecClientHandlerImpl.stopUpdating()
            latestRequestId = ""

            error.toString()
            Log2.logger.debug()
        }

        // Both outcomes return the trigger to idle after syncStateFlow has been updated.
        updateTriggerState(VelveTecTriggerIdle)
    }

    /**
     * A sync exception is reported, then handled as a failed sync with a null error code, so it
     * goes through the same teardown.
     */
    override fun handleSyncFailure(syncException: Exception) {
        reportError(syncException)
        handleSyncResult(false, VelveTecErrorCode(null))
        Log2.logger.logError()
    }

    override fun updateTriggerState(velveTecTriggerState: VelveTecTriggerState) {
        triggerStateFlow.value = velveTecTriggerState
    }

    /**
     * Sends the packet, then sets the trigger state from the response and schedules the next
     * licence fetch on success or sets a failure reason otherwise.
     */
    suspend fun fetchGeoLocationStatus(geoPacket: String) {
        val geoPackRequestObject = VelveTecGeoLocateRequestBody(geoPacket)
        val response =
            velveTecNetworkHandlerImpl.geoRepository.sendGeoPack(
                geoPackRequestObject.geopacket
            )
        // Listeners are asked for a fresh location on every response, valid or not, before the
        // result is checked.
        locationUpdateListeners.forEach { listener ->
            listener.requestLocation(LocationUpdateReason.GEO_COMPLY)
        }
        // A null response counts as invalid. It then yields a null velveTecError and ends in the
        // generic error-code branch.
        val isValid: Boolean = response?.status == "VALID" && response.refreshTime != null
        // On success the trigger becomes VelveTecFailure with true and a null error code, and the
        // next licence fetch is planned below.
        if (isValid) {
            Gson().toJson(response)
            logGeotagDebug()
            updateTriggerState(
                VelveTecFailure(true, VelveTecErrorCode(null))
            )

            val complianceConfig = complianceConfigurationManager.getSettings()
            // Example with defaultTimeToLive 30000, longStatusCallThreshold 300000,
            // maxStatusCallBufferRatio 0.2 and maxStatusCallBuffer 10000. A refreshTime of 60000
            // stays 60000 and is under the threshold, so the back-off is 12000 capped to 10000 and
            // the fetch is scheduled at 50000. A refreshTime of 600000 is over the threshold, so
            // it takes the full 10000 and is scheduled at 590000.
            val refreshTimeWithBreathingSpace =
                (response?.refreshTime ?: 0L).coerceAtLeast(complianceConfig.defaultTimeToLive)
            val holdOnCapNotReachedYet =
                refreshTimeWithBreathingSpace < complianceConfig.longStatusCallThreshold
            val backOffOnFetchIntervalMillis =
                if (holdOnCapNotReachedYet)
                    (refreshTimeWithBreathingSpace * complianceConfig.maxStatusCallBufferRatio)
                        .toLong()
                        .coerceAtMost(complianceConfig.maxStatusCallBuffer)
                else
                    complianceConfig.maxStatusCallBuffer
            val refreshTime =
                refreshTimeWithBreathingSpace - backOffOnFetchIntervalMillis

            // GEO_CHECK reruns the licence fetch, not this method.
            velveTecCheckSchedulerImpl.schedule(
                VelveTecScheduleType.GEO_CHECK,
                refreshTime
            ) { fetchVelveTecLicence() }
            velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATE_LOCATION_CHECK_SUCCESS)
        } else {
            Gson().toJson(response)
            logGeotagDebug()
            // A null response gives a null error here. Otherwise, a jurisdiction switch wins over
            // rules, a BOUNDARY rule reports its first sub-rule's name, and any other case reports
            // the first rule's name. showRetry defaults to true.
            val velveTecError: VelveTecStatusError? =
                response?.let {
                    val packetError = it.geoPacketError
                    val errorRule = packetError?.rule?.firstOrNull()
                    val subRule = packetError?.subRule?.firstOrNull()
                    val errorRuleName: String? =
                        if (packetError?.jurisdictionSwitch == true) {
                            "jurisdiction_switch"
                        } else if (errorRule == GeoPacketErrorRule.BOUNDARY) {
                            subRule?.ruleName // Boundary sub-rule_name
                        } else {
                            errorRule?.ruleName
                        }
                    VelveTecStatusError(
                        errorRuleName,
                        packetError?.message,
                        packetError?.title,
                        packetError?.showRetry ?: true
                    )
                }
            val ruleName: String? = velveTecError?.ruleName
            logGeotagDebug()
            // Branch order matters: an error whose name resolves in either enum is shown as is.
            // "jurisdiction_switch" reaches the next branch only when neither fromRuleName matches
            // it. Anything else falls back to the response's error code.
            if ((velveTecError != null) && (GeoPacketErrorRule.fromRuleName(ruleName) != null || GeoPacketSubRule.fromRuleName(
                    ruleName
                ) != null)
            ) {
                updateTriggerState(
                    VelveTecFailure(false, velveTecError)
                )
            } else if (ruleName == "jurisdiction_switch") {
                // In the jurisdiction switch case, each later connection change refetches the
                // licence.
                startIpCheckerService()
                updateTriggerState(
                    VelveTecFailure(false, VelveTecJurisdictionSwitch)
                )
            } else {
                updateTriggerState(
                    VelveTecFailure(
                        false, VelveTecErrorCode(response?.errorCode)
                    )
                )
            }
            velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATE_LOCATION_CHECK_FAIL)
        }
        // Runs after both branches, so in the jurisdiction case the watcher started above is
        // cancelled and replaced by a new one.
        startIpCheckerService()
    }

    /**
     * Cancelling first keeps at most one watcher. It runs until cancelled or the lifecycle scope
     * ends and fetches the licence on each distinct connection change.
     */
    private fun startIpCheckerService() {
        ipCheckerJob?.cancel()
        ipCheckerJob = lifecycleCoroutineScope.launch {
            connectionChangeDetector.connectionChange
                .distinctUntilChanged()
                .collect { fetchVelveTecLicence() }
        }
    }

    /**
     * Wraps the throwable in VelveTecException with an empty message before logging it.
     */
    fun reportError(error: Throwable) {
        firebaseCrashlyticsLogger.logException(
            VelveTecException("", error)
        )
    }

    /**
     * Sets the Geotag tag and then flushes the logger; it is called around each status response.
     */
    fun logGeotagDebug() {
        Log2.logger.tag("Geotag")
        Log2.logger.flush()
    }
}

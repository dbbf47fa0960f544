package com.pritebex.ballysports.lobbies.domain.controllers

import analytics.appsflyer.AppsFlyerListener
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.state5.LocationSubscriber
import com.pritebex.ballysports.models.enums.LocationUpdateReason
import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState
import fixture.BaseFixture
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.pritebex.ballysports.cyvatra.repositories.LiveStreamRepository
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import app.domain2.DomainStream
import app.ui.core.FullScreenVideoNavigator
import com.pritebex.ballysports.auth.data.managers.kambi.KambiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import livestream.LiveStreamDependencies
import livestream.LiveStreamPlayerListener
import app.compat.DeviceLocationManager
import app.player.PlayerStates
import app.replay.ReplayEligibilityChecker
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import status.DeviceLocationCoordinatesHolder
import status.StatusStore
import timber.log.Timber
import app.uistate.LiveStreamResult
import app.uistate.LoadingState
import app.uistate.SuccessWithStream

class LiveStreamManager(
    val player: ExoPlayer?,
    private val kambiManager: KambiManager,
    private val sessionManager: SessionManager2,
    private val informer: ReplayEligibilityChecker,
    private val locationHolder: DeviceLocationCoordinatesHolder,
    private val geoStatusHolder: StatusStore,
    private val deviceLocationManager: DeviceLocationManager,
    private val liveStreamErrorHandler: AppsFlyerListener,
    private val liveStreamStatusProvider: LiveStreamDependencies,
    private val liveStreamRepository: LiveStreamRepository,
    val fullScreenVideoNavigator: FullScreenVideoNavigator,
    private val coroutineScope: CoroutineScope
) : LocationSubscriber {
    /**
     * Coroutines launched with this job as context become its children; one child failing does not
     * cancel the status, location or stream jobs beside it.
     */
    private val coroutineContext = SupervisorJob()

    /** The event screen's fixture (onFixtureChanged); its streams are the ones fetched. */
    internal val fixtureFlow = MutableStateFlow<BaseFixture?>(null)
    internal val streamStateFlow = MutableStateFlow<LiveStreamResult?>(null)
    internal val statusFlow = MutableStateFlow(LiveStreamStatus.UNAVAILABLE)

    val status: StateFlow<LiveStreamStatus> = statusFlow.asStateFlow()
    /** The player's flags; LiveStreamPlayerListener updates them from the player's callbacks. */
    internal val playerStateFlow = MutableStateFlow(PlayerStates())
    val playerStates: StateFlow<PlayerStates> = playerStateFlow.asStateFlow()

    var streamsJob: Job? = null
    var statesJob: Job? = null
    var locationJob: Job? = null
    internal var isBuffering by mutableStateOf(false)
    /** Whether the live view is drawn; the player listener follows the playing flag. */
    val isVisible = MutableStateFlow(true)

    /** What the live area shows (ObserveLiveViewUiStateAction mirrors the event screen's choice). */
    val liveViewUiState = MutableStateFlow(LiveViewUIState.LIVE_STREAM)
    val uiState: StateFlow<LiveViewUIState> get() = liveViewUiState

    /** Set once the user closed the live view. */
    val wasClosed = MutableStateFlow(false)

    /** The job every coroutine of this manager runs under (FixtureDetailsViewModel cancels it). */
    val job: Job get() = coroutineContext

    /** The device location manager this manager listens to (FixtureDetailsViewModel detaches it). */
    val locationProvider get() = deviceLocationManager

    private val playerListener = LiveStreamPlayerListener(this)

    init {
        statesJob?.cancel()
        // Recomputes status whenever any of the five sources changes; combine emits nothing until
        // every source has emitted at least once.
        statesJob = combine(
            sessionManager.sessionState,
            fixtureFlow,
            locationHolder.coordinates,
            streamStateFlow,
            geoStatusHolder.status,
        ) { session, fixture, coordinates, streamData, geoStatus ->
            liveStreamStatusProvider.updateStatus(session, fixture, coordinates, streamData, geoStatus)
        }.launchIn(CoroutineScope(coroutineScope.coroutineContext + coroutineContext))

        // Mirrors the provider's status here because getLiveStreamData reads statusFlow.value to
        // decide whether to show loading.
        coroutineScope.launch(coroutineContext) {
            liveStreamStatusProvider.status.collect { statusFlow.value = it }
        }

        locationJob?.cancel()
        locationJob = coroutineScope.launch(coroutineContext) {
            // Each finished location request calls locationUpdated, which fetches the stream again.
            deviceLocationManager.listeners.add(this@LiveStreamManager)
            deviceLocationManager.requestLocation(LocationUpdateReason.GEO_COMPLY)
        }

        fetchStreams()
        // A null player skips the listener; release() removes it again.
        player?.addListener(playerListener)
    }

    /**
     * Only the first stream's "assetId" detail is used; no streams or no such detail emits null.
     */
    internal suspend fun getLiveStreamData(
        eventId: String,
        clientState: String?,
        streams: List<DomainStream>?
    ) {
        val streamId = streams?.firstOrNull()?.providerStreamDetails
            ?.firstOrNull { it.name == "assetId" }
            ?.value

        val streamData =
            if (streamId != null) {
                // While already live, the current stream stays visible during a refresh instead of
                // being replaced by LoadingState.
                if (statusFlow.value != LiveStreamStatus.LIVE) {
                    streamStateFlow.emit(LoadingState)
                }
                liveStreamRepository.getLiveStream(eventId, clientState, streamId)
            } else null
        Timber.tag("LiveStreamManager").d("$streamData")

        // A successful stream makes the player visible again.
        if (streamData is SuccessWithStream) isVisible.value = true
        // The player plays the stream's address; a refresh that answers the same address leaves it playing.
        val url = (streamData as? SuccessWithStream)?.liveStream?.streamUrl
        if (url != null && player != null && player.currentMediaItem?.localConfiguration?.uri?.toString() != url) {
            player.setMediaItem(MediaItem.fromUri(url)); player.prepare(); player.play()
        }

        // A null result is also emitted, clearing any earlier stream data.
        streamStateFlow.emit(streamData)
    }

    fun fetchStreams() {
        // Cancels any earlier fetch so only the latest one runs.
        streamsJob?.cancel()
        streamsJob = coroutineScope.launch(coroutineContext) {
            // Nothing to fetch before the event screen has handed over its fixture.
            val fixture = fixtureFlow.value ?: return@launch
            getLiveStreamData(fixture.fixtureId, kambiManager.getToken(), fixture.streams?.filterIsInstance<DomainStream>())
        }
    }

    /**
     * The event screen's fixture went live or ended: the status follows it, and its stream is
     * fetched again.
     */
    fun onFixtureChanged(fixture: BaseFixture?) {
        fixtureFlow.value = fixture
        fetchStreams()
    }

    override fun locationUpdated() = fetchStreams()

    /**
     * Detaches the listener from the player and releases it.
     */
    fun release() {
        // Removed before release so the released player keeps no reference to this manager.
        player?.removeListener(playerListener)
        player?.release()
    }
}

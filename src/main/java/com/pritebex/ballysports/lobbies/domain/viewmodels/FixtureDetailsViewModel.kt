package com.pritebex.ballysports.lobbies.domain.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import jalvedor.JalvedorClient
import coil.ImageLoader
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.lobbies.domain.controllers.EventScreenScoreboardController
import com.pritebex.ballysports.lobbies.domain.controllers.LiveStreamManager
import com.pritebex.ballysports.lobbies.domain.providers.LiveMatchWebViewProvider
import com.pritebex.ballysports.lobbies.domain.providers.ViewConfigProvider
import com.pritebex.ballysports.cyvatra.SGPManager
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.ViewConfigType
import com.pritebex.ballysports.uicomponents.controllers.FixtureStartCountdownController as FixtureCountdownState
import app.eventscreen.EventScreenState
import flows.SharingStartedPolicies
import com.pritebex.ballysports.networking.managers.configuration.sports.SportsCommonConfigurationManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.apollographql.apollo.cache.normalized.FetchPolicy
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import app.belsanor.LiveMatchTrackerState
import logging.CrashlyticsLogger
import app.beldatec.BeldaTecState
import viewconfig2.ViewConfigTracker
import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState

/**
 * Screen model for a single fixture. Market and filter content come from viewConfigProvider, and
 * the live stream, its player and its location listeners come from liveStreamManager.
 */
class FixtureDetailsViewModel(
    val viewConfigProvider: ViewConfigProvider,
    val sgpManager: SGPManager,
    val imageLoader: ImageLoader,
    val oddsFormatHolder: OddsFormatHolder,
    val jalvedorClient: JalvedorClient,
    private val sportsCommonConfigurationManager: SportsCommonConfigurationManager,
    val eventScreenScoreboardController: EventScreenScoreboardController,
    val liveStreamManager: LiveStreamManager,
    val fixtureStartCountdownController: FixtureCountdownState,
    val eventLiveViewControllerProvider: LiveMatchWebViewProvider,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val filterSelectionLogger: ViewConfigTracker,
) : BaseViewModel() {

    var liveViewJob: Job? = null
    var sportsJob: Job? = null
    var oddsJob: Job? = null
    var bannerJob: Job? = null
    var filterJob: Job? = null

    private var observeLiveViewJob: Job? = null

    private val _uiState = MutableStateFlow(EventScreenState(null, true))
    val uiState: StateFlow<EventScreenState> = _uiState.asStateFlow()
    /**
     * Until the provider emits, value returns an empty BeldaTecState(). handleFilterSelection
     * reads this value, so it can log empty tabs before the first load.
     */
    val fixtureDetailsState: StateFlow<BeldaTecState> = viewConfigProvider.viewConfigFlow
        .stateIn(
            scope = viewModelScope,
            started = SharingStartedPolicies.create(),
            initialValue = BeldaTecState()
        )
    private val _liveMatchTrackerState = MutableStateFlow(LiveMatchTrackerState())
    val liveMatchTrackerState: StateFlow<LiveMatchTrackerState> = _liveMatchTrackerState.asStateFlow()
    /** The tracker holder the resume and live-view actions update and observe. */
    val stateHolderFlow get() = _liveMatchTrackerState
    /** The live stream manager under the name the actions use. */
    val liveStreamController get() = liveStreamManager

    private val _selectedMarketPillIndex = MutableStateFlow<String?>(null)

    val isRefreshing = MutableStateFlow(false)
    val countdown = fixtureStartCountdownController.countdown

    private val _isLiveStreamVisible = MutableStateFlow(true)

    private val _isCountdownVisible = MutableStateFlow(true)

    init {
        observeLiveViewJob?.cancel()
        // Runs for the whole life of the view model. onCleared cancels it, and onPause does not.
        observeLiveViewJob = viewModelScope.launch {
            ObserveLiveViewUiStateAction(this@FixtureDetailsViewModel).run()
        }
    }

    /**
     * Reads the pill selection and the refresh flag at call time. Filter tabs are not sent
     * (filterKey is empty), only the market pill.
     */
    suspend fun refreshFixtureConfig() {
        viewConfigProvider.viewConfigAdapter.fetchViewConfig(
            viewType = ViewConfigType.FIXTURE,
            filterKey = "",
            dateKey = _selectedMarketPillIndex.value,
            visibleDateBefore = isRefreshing.value,
        )
    }

    /**
     * Opens the event screen's fixture (EventScreen, once per screen): its view config, fetched
     * with the fixture id as the selected filter, and the fixture's jobs.
     */
    fun loadFixture(fixtureId: String) {
        _selectedMarketPillIndex.value = fixtureId
        // As the screen's OnResumeAction: the fixture (with its market updates), its market
        // categories and its Kambi pre-packs (into the cache that the pre-packs tab watches) are
        // fetched first, then the view is observed; its tabs are filtered by what they found.
        liveViewJob?.cancel()
        // The screen's refresh (onResume) may reach the adapter before the view is observed.
        viewConfigProvider.viewConfigAdapter.viewModelScope = viewModelScope
        liveViewJob = viewModelScope.launch(Dispatchers.IO) {
            val repository = viewConfigProvider.viewConfigAdapter.fixtureRepository
            val fixtureJob = async { repository.getFixturesByViewQueryOnce(fixtureId, FetchPolicy.NetworkOnly, viewModelScope) }
            val categoriesJob = async { repository.getMarketCategories(fixtureId, FetchPolicy.NetworkOnly) }
            val prePacksJob = async { repository.api.query(fixtureId, FetchPolicy.NetworkOnly).execute() }
            fixtureJob.await(); prePacksJob.await(); categoriesJob.await()
            viewConfigProvider.startObserving(viewModelScope, ViewConfigType.FIXTURE, selectedFilter = fixtureId)
        }
        startFixtureJobs(fixtureId)
    }

    /**
     * The fixture's scoreboard (the live view follows it; its update subscriptions are children of
     * sportsJob) and the live stream status of the screen state. onPause cancels both, onResume
     * starts them again.
     */
    private fun startFixtureJobs(fixtureId: String) {
        sportsJob?.cancel()
        sportsJob = viewModelScope.launch { eventScreenScoreboardController.initializeScoreboard(fixtureId, this) }
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            liveStreamManager.status.collect {
                // As the screen's OnResumeAction: the live view closes while there is no stream, and opens on
                // the stream once it plays (once per fixture)
                val tracker = _liveMatchTrackerState.value
                if (!it.isActive() && tracker.viewState.value == LiveViewUIState.LIVE_STREAM) {
                    tracker.viewState.value = LiveViewUIState.CLOSED
                } else if (it.isActive() && it.isReady() && !tracker.isStreamStarted) {
                    tracker.viewState.value = LiveViewUIState.LIVE_STREAM
                    tracker.isStreamStarted = true
                }
                _uiState.value = EventScreenState(it, _uiState.value.sgpEnabled)
            }
        }
    }

    /**
     * Ready only while both flags are true. Both start true.
     */
    fun isLiveStreamReady(): Boolean = _isLiveStreamVisible.value && _isCountdownVisible.value

    /**
     * Tabs are logged before the change is applied, so they describe the state the user is
     * leaving. The provider update runs later in a coroutine.
     */
    fun handleFilterSelection(type: ViewConfigFilterType, index: Int) {
        val activeTabs = fixtureDetailsState.value.activeTabs
        filterSelectionLogger.logActiveTabs(ViewConfigType.FIXTURE, type, index, activeTabs)
        viewModelScope.launch {
            viewConfigProvider.handleFilterSelection(type, index)
        }
    }

    /**
     * The player is released first, then location updates and listeners are detached. The
     * manager's job is cancelled after that, and super runs last.
     */
    override fun onCleared() {
        liveStreamManager.release()
        // Stop location updates and detach the stream manager from the location listeners.
        val locationProvider = liveStreamManager.locationProvider
        locationProvider.fusedLocationClient.removeLocationUpdates(locationProvider.locationCallback)
        locationProvider.listeners.clear()
        locationProvider.listeners.remove(liveStreamManager)
        liveStreamManager.job.cancel(null)
        observeLiveViewJob?.cancel()
        super.onCleared()
    }

    /**
     * Pausing cancels the provider's jobs. onResume fetches the fixture config again, because
     * nothing keeps it current while paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        liveStreamManager.player?.pause()
        liveViewJob?.cancel()
        sportsJob?.cancel()
        oddsJob?.cancel()
        filterJob?.cancel()
        bannerJob?.cancel()
        viewConfigProvider.cancelJobs()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Runs in a coroutine so onResume does not wait for the network fetch.
        viewModelScope.launch {
            refreshFixtureConfig()
        }
        // Before the event screen has loaded its fixture there is nothing to start.
        _selectedMarketPillIndex.value?.let { loadFixture(it) }
        super.onResume(owner)
    }
}

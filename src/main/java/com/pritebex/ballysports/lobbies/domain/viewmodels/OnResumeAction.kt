/*
 * Once a selected filter exists, refetches the fixture list, market categories and prepacks over
 * the network before restarting view config observation. It also starts collectors for the
 * scoreboard, the refreshing flag, the SGP status and the live stream status. Each collector lives
 * in one of the view model's job fields, and the previous job in that field is cancelled first, so
 * another run replaces the collectors rather than duplicating them. The scoreboard collector sets
 * isRefreshing, which drives fixture config refreshes.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.pritebex.ballysports.config.controllers.ViewConfigAdapter
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.enums.ViewConfigType
import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.belsanor.LiveMatchTrackerState

/**
 * Action handler for the FixtureDetailsViewModel's onResume logic.
 */
class OnResumeAction(
    private val viewModel: FixtureDetailsViewModel
) {
    /**
     * Suspends until selectedFilterValue is non-null, then launches the jobs and returns without
     * waiting for them; that filter is used for every request below.
     */
    suspend fun run() {
        // Wait for the filter value to be available
        val selectedFilter = viewModel.selectedFilterValue.first { it != null } ?: return

        // 1. Initialize Fixtures
        viewModel.liveViewJob?.cancel()
        // Cancelling this job on a later run also ends the observation started below, which is
        // given this coroutine as its scope.
        viewModel.liveViewJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The three requests start in viewModelScope rather than as children of this job, so
            // they run concurrently and continue even if this job is cancelled while waiting.
            val fixtureJob = viewModel.viewModelScope.async {
                (viewModel.viewConfigProvider.viewConfigAdapter as ViewConfigAdapter).fixtureRepository
                    .getFixtureList(selectedFilter, FetchPolicy.NetworkOnly, viewModel.viewModelScope)
            }
            val mcJob = viewModel.viewModelScope.async {
                (viewModel.viewConfigProvider.viewConfigAdapter as ViewConfigAdapter).fixtureRepository
                    .getMarketCategories(selectedFilter, FetchPolicy.NetworkOnly)
            }
            val kambiJob = viewModel.viewModelScope.async {
                (viewModel.viewConfigProvider.viewConfigAdapter as ViewConfigAdapter).fixtureRepository
                    .kambiPrePacksSource.query(selectedFilter, FetchPolicy.NetworkOnly).execute()
                // Makes this deferred's result Unit, discarding the execute result.
                Unit
            }

            // All three requests must finish before the view refresh runs; an exception from any
            // of them is rethrown here and skips that refresh.
            fixtureJob.await(); kambiJob.await(); mcJob.await()

            // Refresh the view
            viewModel.viewConfigProvider.startObserving(scope = this, viewConfigType = ViewConfigType.FIXTURE, selectedFilter = viewModel.selectedFilterValue.value, forceSync = viewModel.isRefreshing.value)
            viewModel.refreshFixtureConfig()
        }

        // 2. Initialize Scoreboard
        viewModel.sportsJob?.cancel()
        viewModel.sportsJob = viewModel.viewModelScope.launch {
            viewModel.eventScreenScoreboardController.scoreboardFlow.collectLatest { sd ->
                if (sd != null) {
                    // The new state holder is the tracker state stored under this scoreboard's id,
                    // with its web view reconciled against whether a live match tracker URL is
                    // present.
                    viewModel.stateHolderFlow.update {
                        val provider = viewModel.eventLiveViewControllerProvider
                        val controllers = provider.controllers
                        var singleton = controllers[sd.id()]
                        if (singleton != null) {
                            val liveMatchTracker = sd.liveMatchTracker()
                            val webView = singleton.webViewState.value

                            // Tracker no longer available: drop the loaded web view
                            if (liveMatchTracker == null && webView != null) {
                                // Closes the live view only if it shows the tracker; a live stream
                                // view stays open while the web view is cleared.
                                val viewState = singleton.viewState
                                if (viewState.value == LiveViewUIState.LIVE_MATCH_TRACKER) {
                                    viewState.update { LiveViewUIState.CLOSED }
                                }
                                singleton.webViewFlow.value = null
                            }
                            // Tracker became available: load its web view
                            if (webView == null && liveMatchTracker != null) {
                                // Loads a web view only when none is loaded, so an unchanged
                                // tracker is not reloaded on each update.
                                val view = provider.loadWebViewForPlayer(liveMatchTrackerUrl = liveMatchTracker, controller = singleton)
                                singleton.webViewAttached.value = true
                                singleton.webViewFlow.value = view
                            }
                        }
                        // True only when no state was stored for this id; the new state gets a web
                        // view for the tracker URL even if that URL is null, and later updates
                        // take the branch above.
                        if (singleton == null) {
                            singleton = LiveMatchTrackerState()
                            val view = provider.loadWebViewForPlayer(liveMatchTrackerUrl = sd.liveMatchTracker(), controller = singleton)
                            singleton.webViewAttached.value = true
                            singleton.webViewFlow.value = view
                            controllers[sd.id()] = singleton
                        }
                        singleton
                    }

                    viewModel.liveStreamController.locationFlow.value = sd
                    viewModel.fixtureStartCountdownController.startCountdown(
                        fixtureId = sd.fixtureId(),
                        coroutineScope = viewModel.viewModelScope
                    )
                    // Feeds the refresh collector below and the forceSync flag passed to
                    // startObserving.
                    viewModel.isRefreshing.value = sd.isOngoing
                }
            }
        }

        // Kept in no job field, so a later run does not cancel it.
        viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.eventScreenScoreboardController.initializeScoreboard(fixtureId = selectedFilter, coroutineScope = viewModel.viewModelScope) }

        // 3. Refresh the fixture config whenever the fixture status changes
        viewModel.oddsJob?.cancel()
        // Refreshes for each value isRefreshing emits; collectLatest cancels an unfinished refresh
        // when a newer value arrives.
        viewModel.oddsJob = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.isRefreshing.collectLatest { viewModel.refreshFixtureConfig() } }

        // 4. Initialize SGP observer
        viewModel.bannerJob?.cancel()
        viewModel.bannerJob = viewModel.viewModelScope.launch {
            viewModel.sgpManager.sgpStatusFlow.collectLatest {
                when {
                    // ENABLED with the stream ready sets sgpEnabled true, DISABLED or an unready
                    // stream sets it false, and any other status leaves it unchanged.
                    it == SGPStatus.DISABLED || !viewModel.isLiveStreamReady() -> viewModel.uiStateFlow.value = viewModel.uiStateReadOnly.value.copy(sgpEnabled = false)
                    it == SGPStatus.ENABLED && viewModel.isLiveStreamReady() -> viewModel.uiStateFlow.value = viewModel.uiStateReadOnly.value.copy(sgpEnabled = true)
                }
            }
        }

        // 5. Handle live stream status updates
        viewModel.filterJob?.cancel()
        viewModel.filterJob = viewModel.viewModelScope.launch {
            viewModel.liveStreamController.status.collectLatest { liveStreamStatus ->
                val currentState = viewModel.stateHolderFlow.value
                val isActive = liveStreamStatus.isActive()
                val isReady = liveStreamStatus.isReady()
                val uiStateFlow = currentState.viewState

                // Update webview view state if:
                // Stream is unavailable and live view is visible
                if (!isActive && uiStateFlow.value == LiveViewUIState.LIVE_STREAM) {
                    uiStateFlow.update { _currentValue ->
                        LiveViewUIState.CLOSED
                    }
                }
                // Stream is ready and has not already been started
                else if (isActive && isReady && !currentState.isStreamStarted) {
                    uiStateFlow.update { _currentValue ->
                        LiveViewUIState.LIVE_STREAM
                    }
                    // Once set, this flag stops later ready statuses from reopening the stream
                    // view after it closes; nothing here clears it.
                    currentState.isStreamStarted = true
                }

                // Publish the new live stream status
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(liveStreamStatus = liveStreamStatus)
            }
        }
    }
}

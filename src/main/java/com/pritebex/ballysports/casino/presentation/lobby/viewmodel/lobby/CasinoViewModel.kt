/*
 * Connects a casino lobby view model to several upstream flows as soon as it is created: session
 * state, configuration change events, jackpot values and recent games. Each flow is collected in
 * its own viewModelScope coroutine, so all collection stops when the view model is cleared. The
 * latest session state is cached in a field so configuration events can pass it on again to the
 * lobby inputs.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import casinocontract.CasinoConfigurationEventsProvider as CasinoConfigurationEvents
import flows.collectWithAction
import kotlinx.coroutines.launch
import app.flow.api.RecentGamesProvider
import app.casino.domain.CasinoSessionSource as CasinoSessionStateProvider
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.CombinedDatabase
import casino.lobby.jackpot.JackpotFlowCollector

class CasinoViewModel(
    private val recentGamesStateProvider: RecentGamesProvider,
    private val userStateProvider: CasinoSessionStateProvider,
    private val casinoConfigurationStateProvider: CasinoConfigurationEvents,
    val casinoTracker: CombinedDatabase,
    val stateManagerInputs: CategoryDetailsActions,
    val stateManagerOutputs: CategoryDetailsUiState,
) : ViewModel() {

    val self = this

    /**
     * Stays LOGGED_OUT until the session flow emits, so a configuration event that arrives first
     * passes on this default.
     */
    var sessionState: CasinoDomainSessionState = CasinoDomainSessionState.LOGGED_OUT

    /**
     * recentGamesStateProvider is for tracking recent games.
     * userStateProvider is used for tracking user state changes. */
    init {
        viewModelScope.launch {
            stateManagerInputs.getCasinoLobbyUiInputs().observeTabClicksAndDfg()
        }
        viewModelScope.launch {
            stateManagerInputs.getDailyFreeGamesPopUpInputs().observeDfgPopUpStateUpdates()
        }
        viewModelScope.launch {
            userStateProvider.getSessionState().collectWithAction { newSessionState ->
                sessionState = newSessionState
                // Launched separately so the lobby inputs below get the new session state without
                // waiting for the refresh to finish.
                viewModelScope.launch {
                    stateManagerInputs.getDfgViewConfigInputs().refreshDfgData(null)
                }
                stateManagerInputs.getCasinoLobbyUiInputs().onSessionStateChanged(sessionState)
            }
        }
        viewModelScope.launch {
            stateManagerOutputs.getJackpotOutputs().jackpotFlow.collect {
                // A new collector, given this view model through self, is built for every jackpot
                // value.
                JackpotFlowCollector(self, 1).emit(it)
            }
        }
        viewModelScope.launch {
            recentGamesStateProvider.recentGamesFlow.collect {
                casinoTracker.updateCasinoTrackerWithRecentGames(it)
            }
        }

        viewModelScope.launch {
            casinoConfigurationStateProvider.configChangedEventNotifier.collectWithAction {
                // Passes on the cached session state unchanged each time the configuration
                // changes.
                stateManagerInputs.getCasinoLobbyUiInputs().onSessionStateChanged(sessionState)
            }
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            stateManagerInputs.getCasinoLobbyUiInputs().handleBackPressed()
        }
        // Runs at once, not after handleBackPressed, because the launch above does not wait for
        // its coroutine.
        stateManagerInputs.getCasinoHeaderInputs().casinoHeaderManagerApi.headerController.updateTitle(null)
    }
}

package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import casino3.CasinoConfigurationEvents
import flows.collectWithAction
import kotlinx.coroutines.launch
import app.flow.api.RecentGamesProvider
import app.casino.session.CasinoSessionStateProvider
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.CombinedDatabase

class CasinoViewModel(
    private val recentGamesStateProvider: RecentGamesProvider,
    private val userStateProvider: CasinoSessionStateProvider,
    private val casinoConfigurationStateProvider: CasinoConfigurationEvents,
    private val casinoTracker: CombinedDatabase,
    private val stateManagerInputs: CategoryDetailsActions,
    private val stateManagerOutputs: CategoryDetailsUiState,
) : ViewModel() {

    private val self = this

    /**
     * Stays LOGGED_OUT until the first session emission, so a config change that arrives earlier
     * is applied as logged out.
     */
    private var sessionState: CasinoDomainSessionState = CasinoDomainSessionState.LOGGED_OUT

    /**
     * recentGamesStateProvider is for tracking recent games.
     * userStateProvider is used for tracking user state changes. */
    init {
        // Each stream runs in its own coroutine because collecting suspends until the scope ends.
        // All of them are cancelled when the view model is cleared.
        viewModelScope.launch {
            stateManagerInputs.getCasinoLobbyUiInputs().observeTabClicksAndDfg()
        }
        viewModelScope.launch {
            stateManagerInputs.getDailyFreeGamesPopUpInputs().showIfEligible()
        }
        viewModelScope.launch {
            userStateProvider.getSessionState().collectWithAction { newSessionState ->
                sessionState = newSessionState
                // Launched separately so the lobby update below does not wait for the refresh.
                viewModelScope.launch {
                    stateManagerInputs.getDfgViewConfigInputs().refreshDfgData(null)
                }
                stateManagerInputs.getCasinoLobbyUiInputs().onSessionStateChanged(sessionState)
            }
        }
        viewModelScope.launch {
            stateManagerOutputs.getJackpotOutputs().getJackpotFlow().collect {
                casinoTracker.updateCasinoTrackerWithJackpots(it)
            }
        }
        viewModelScope.launch {
            recentGamesStateProvider.getRecentGamesFlow().collect {
                casinoTracker.updateCasinoTrackerWithRecentGames(it)
            }
        }

        viewModelScope.launch {
            casinoConfigurationStateProvider.configChanges.collectWithAction {
                // Re-applies the last seen session state so the lobby is rebuilt against the new
                // configuration.
                stateManagerInputs.getCasinoLobbyUiInputs().onSessionStateChanged(sessionState)
            }
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            stateManagerInputs.getCasinoLobbyUiInputs().handleBackPressed()
        }
        // Runs at once and does not wait for the launched back handling to finish.
        stateManagerInputs.getCasinoHeaderInputs().getCasinoHeaderManagerApi().headerController.updateTitle(null)
    }
}

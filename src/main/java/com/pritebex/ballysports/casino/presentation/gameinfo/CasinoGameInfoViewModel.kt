/*
 * Loads game info for a launch code into a state flow, then watches the casino tab state and sends
 * the screen back with a toast when it turns into EndShuffleState. The UI reads uiState for what
 * to draw and collects events for one-off navigation. Tab watching starts only after the first
 * fetch in init ends, whether it succeeded or failed.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casinomanager.CasinoTabManager
import casinomanager.CasinoToastManager
import minbet.MinRequiredBetManager
import casinomanager.EndShuffleState
import app.dalvaria.CombinedDatabase as CasinoTracker
import com.pritebex.ballysports.casino.presentation.gameinfo.LoadingState2.INSTANCE as LoadingState
import com.pritebex.ballysports.casino.presentation.gameinfo.FailedState.INSTANCE as FailedState
import com.pritebex.ballysports.casino.presentation.gameinfo.BackEvent.INSTANCE as BackEvent
import com.pritebex.ballysports.casino.presentation.gameinfo.helper.CasinoGameInfoProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CasinoGameInfoViewModel(
    private val casinoTabManager: CasinoTabManager,
    private val toastManager: CasinoToastManager,
    private val casinoTracker: CasinoTracker,
    private val casinoGameInfoProvider: CasinoGameInfoProvider,
    private val minRequiredBetManager: MinRequiredBetManager
) : ViewModel(), GameInfoEntry {

    /**
     * Starts as LoadingState and is changed only by init, to FinishedState or FailedState.
     */
    private val _uiState: MutableStateFlow<GameInfoState> = MutableStateFlow(LoadingState)
    val uiState: StateFlow<GameInfoState> = _uiState

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the active collectors take it.
     */
    private val _events: MutableSharedFlow<GameInfoEvent> = MutableSharedFlow()
    val events: SharedFlow<GameInfoEvent> = _events

    /**
     * Each call fetches again and replaces the state, so a failed load can be retried by calling
     * it again.
     */
    override fun init(launchCode: String) {
        viewModelScope.launch {
            val data = casinoGameInfoProvider.getGameInfoData(launchCode)
            if (data != null) {
                _uiState.update { FinishedState(data) }
            } else {
                _uiState.update { FailedState }
            }
            observeForTabChange()
        }
    }

    /**
     * Keeps repeated init calls from starting extra tab collectors.
     */
    private var isObservingTabChange = false

    private fun observeForTabChange() {
        if (isObservingTabChange) return
        isObservingTabChange = true
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled, and every EndShuffleState emission triggers
            // a new BackEvent and toast.
            casinoTabManager.getCurrentTabState().collect {
                if (it is EndShuffleState) {
                    onGameNotAvailable()
                }
            }
        }
    }

    override fun onBackClicked() {
        casinoTracker.trackCloseGameInfo()
        viewModelScope.launch {
            _events.emit(BackEvent)
        }
    }

    override fun onGameNotAvailable() {
        viewModelScope.launch {
            // The toast shows only after the emit returns, so after the back event is delivered.
            _events.emit(BackEvent)
            toastManager.showGameNotAvailableToast()
        }
    }

    override fun onPlayClicked(minBet: Float, launchCode: String) {
        casinoTracker.trackClickPlayNowGameInfo()
        viewModelScope.launch {
            // Set before LaunchGame is emitted so whoever handles the event can read it. For
            // example, 0.1f becomes 0.10000000149011612.
            minRequiredBetManager.minRequiredBet = minBet.toDouble()
            _events.emit(LaunchGame(launchCode))
        }
    }
}

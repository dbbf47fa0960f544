package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter

import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.outputs.GameFilterUiState
import filterdetail.FilterUseCase
import gamesfilter.GamesFilterActions
import localisation.LabelLocaliseManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.ranges.ClosedFloatingPointRange

class GamesFilterViewModel(
    private val filterDetailUseCase: FilterUseCase,
    private val labelLocaliseManager: LabelLocaliseManager,
) : ViewModel(),
    GamesFilterActions {

    private val self = this

    /**
     * With no replay or buffer, emit suspends until collectors receive the event, and an event
     * emitted with no collector is dropped.
     */
    val events = MutableSharedFlow<Any>()
    val uiStateFlow = MutableStateFlow<GameFilterUiState>(
        GameFilterUiState.Empty
    )

    private var currentState = uiStateFlow.value

    init {
        viewModelScope.launch {
            // Mirrors each emitted state into currentState so updateGameListSize can copy the
            // latest one. Until a MainGamesFilter has been collected, count updates are skipped.
            uiStateFlow.collect { currentState = it }
        }
    }

    // Refreshes the game count and its label; only applies once the main filter state is shown
    private suspend fun updateGameListSize() {
        if (currentState is GameFilterUiState.MainGamesFilter) {
            val gameListSize = filterDetailUseCase.getFilteredGameCount()
            // copy keeps every other field of the shown state.
            uiStateFlow.emit(
                (currentState as GameFilterUiState.MainGamesFilter).copy(
                    filteredGameListSize = gameListSize,
                    showNumberOfGamesText = labelLocaliseManager.translateWithArguments(
                        "game_filter_show_number_games", gameListSize.toString()
                    )
                )
            )
        }
    }

    override fun onProviderChecked(provider: String, checked: Boolean) {
        viewModelScope.launch {
            // The use case is updated before the count is read, so the emitted count reflects this
            // selection.
            filterDetailUseCase.onProviderChecked(provider, checked)
            updateGameListSize()
        }
    }

    override fun onShowFilterResult() {
        viewModelScope.launch {
            // Trigger show filtered game results
            events.emit(FilterGamesEvent())
        }
    }

    override fun onStakeRangeSelected(stakeRange: ClosedFloatingPointRange<Double>) {
        viewModelScope.launch {
            filterDetailUseCase.onStakeRangeSelected(stakeRange)
            updateGameListSize()
        }
    }
}

/*
 * Backs a games filter screen with a FilterUiState flow that starts as FilterEmptyState. Init
 * mirrors every emitted state into currentState and runs the initializer. Provider toggles, stake
 * range picks and the show-results action each launch a handler object that is handed this view
 * model. updateGameListSize reads the filtered game count from the use case and emits it with its
 * localised label, but only once the state is MainGamesFilter.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter

import app.gamefilter.FilterEmptyState
import app.gamefilter.FilterUiState
import app.gamefilter.MainGamesFilter
import categoryfilter.FilterUseCase
import gamesfilter.GamesFilterActions
import localisation.LabelLocaliseManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.ranges.ClosedFloatingPointRange

class GamesFilterViewModel(
    val filterDetailUseCase: FilterUseCase,
    val labelLocaliseManager: LabelLocaliseManager,
) : ViewModel(),
    GamesFilterActions {

    /**
     * Inside a launch block `this` is the CoroutineScope receiver, so handlers get the view model
     * through this reference instead.
     */
    val self = this

    val events = MutableSharedFlow<Any>()
    val uiStateFlow = MutableStateFlow<FilterUiState>(
        FilterEmptyState
    )

    /**
     * Holds FilterEmptyState until the init collector starts, then follows every value emitted to
     * uiStateFlow.
     */
    var currentState = uiStateFlow.value

    init {
        viewModelScope.launch {
            uiStateFlow.collect { currentState = it }
        }
        // The screen's filters: the first valid filter option's providers, stakes and game count.
        viewModelScope.launch { GamesFilterInitializer(self)() }
    }

    // Refreshes the game count and its label; only applies once the main filter state is shown
    suspend fun updateGameListSize() {
        // When the state is still empty or another non-main state, the call does nothing and the
        // use case is not queried.
        if (currentState is MainGamesFilter) {
            val gameListSize = filterDetailUseCase.getNumberOfGamesAfterFiltersApplied()
            // The cast is needed because currentState is a mutable property, which Kotlin will not
            // smart-cast. A count of 12 is passed to the label as the argument "12".
            uiStateFlow.emit(
                (currentState as MainGamesFilter).copy(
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
            ProviderCheckedHandler(self, provider, checked)()
        }
    }

    override fun onShowFilterResult() {
        viewModelScope.launch {
            // Trigger show filtered game results
            ShowFilterResultHandler(self)()
            // FilterGamesEvent is emitted only after the handler call returns, in the same
            // coroutine.
            events.emit(FilterGamesEvent())
        }
    }

    override fun onStakeRangeSelected(stakeRange: ClosedFloatingPointRange<Float>) {
        viewModelScope.launch {
            StakeRangeSelectedHandler(self, stakeRange)()
        }
    }
}

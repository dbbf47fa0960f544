package com.pritebex.ballysports.lobbies.domain.viewmodels

import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState
import kotlinx.coroutines.flow.collectLatest

/**
 * Action handler for observing live view UI state logic.
 */
class ObserveLiveViewUiStateAction(
    private val viewModel: FixtureDetailsViewModel
) {
    suspend fun run() {
        // collectLatest on the outer flow drops the previous holder's inner collection, so only
        // the latest holder's state is mirrored.
        viewModel.stateHolderFlow.collectLatest { state ->
            state.stateFlow.collectLatest { uiState ->
                val controller = viewModel.liveStreamController
                controller.liveViewUiState.value = uiState

                // Stop playback once the live view is closed
                if (uiState == LiveViewUIState.CLOSED) {
                    // If no player exists, closing changes only the UI state.
                    controller.player?.pause()
                }
            }
        }
    }
}

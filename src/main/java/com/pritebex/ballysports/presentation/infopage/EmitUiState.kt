/*
 * Hands a given UI state to the view model's state flow.
 */
package com.pritebex.ballysports.presentation.infopage

import app.infopage4.InfoPageUiState

internal suspend fun emitUiState(viewModel: InfoPageViewModel, uiState: InfoPageUiState) {
    viewModel.uiStateFlow.emit(uiState)
}

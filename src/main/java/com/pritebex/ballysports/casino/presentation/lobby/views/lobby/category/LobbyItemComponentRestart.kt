/*
 * Stores every argument of lobbyItemComponent so the call can be repeated later as one composable
 * function object. Invoking it runs lobbyItemComponent with the stored values in the same order,
 * so it must be called from a composable context.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationState
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState

internal class LobbyItemComponentRestart(
    private val modifier: PresentationState,
    private val enabled: Boolean, 
    private val analyticsSource: AnalyticsSource?,
    private val dalvaRiaInfo: GameListState?,
    private val holder: CategoryDetailsActions, 
    private val uiState: CategoryDetailsUiState, 
    private val content: (@Composable () -> Unit)?
) {
    @Composable
    operator fun invoke() = lobbyItemComponent(modifier, enabled, analyticsSource, dalvaRiaInfo, holder, uiState, content)
}

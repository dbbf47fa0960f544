/*
 * Renders one lobby grid item in a lazy list by handing the stored state, trackers, actions and
 * footer slot to lobbyItemComponent.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationViewStyle
import app.casino.presentation.PresentationState
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.AnalyticsSource
import app.dalvaria.AnalyticsSource as LobbyTracker
import app.casino.presentation.GameListState

internal class GridMainItemContent(
    private val style: PresentationViewStyle,
    private val state: PresentationState,
    private val gameTracker: LobbyTracker,
    private val sectionTracker: GameListState,
    private val gameActions: CategoryDetailsActions,
    private val sectionActions: CategoryDetailsUiState,
    private val footerContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The view style becomes a Boolean: true only for PresentationViewStyle.DARK and false for
        // every other style. gameActions and sectionActions go in as the fifth and sixth
        // arguments, in that order.
        lobbyItemComponent(
            state,
            style == PresentationViewStyle.DARK,
            gameTracker,
            sectionTracker,
            gameActions,
            sectionActions,
            footerContent
        )
    }
}

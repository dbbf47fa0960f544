/*
 * Stores the sixteen arguments of one headerTitle call so that the call can be replayed as a
 * composable lambda. They cover the titles, the visibility, loading and enabled flags, the
 * category detail view model and data, the lobby UI inputs, an optional tracker, three display
 * strings and a filter-selection callback.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable
import app.casino.presentation.FilterSelection
import app.dalvaria.AnalyticsSource
import category.CategoryDetailActions as CategoryDetailData
import category.CategoryDetailReader as CategoryDetailEvents
import lobbycontract.CasinoLobbyUiStateInputs as LobbyUiActions

// Restarts HeaderTitle with the captured arguments on recomposition.
internal class HeaderTitleRestart(
    private val title: String,
    private val subtitle: String?,
    private val showBack: Boolean,
    private val showFilter: Boolean,
    private val viewModel: CategoryDetailEvents,
    private val categoryDetailData: CategoryDetailData,
    private val uiState: LobbyUiActions,
    private val sectionTitle: String?,
    private val isLoading: Boolean,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val lobbyTracker: AnalyticsSource?,
    private val headerText: String,
    private val detailText: String,
    private val actionText: String,
    private val onClick: Function1<FilterSelection, Unit>,
    private val changedFlags: Int,
    private val moreChangedFlags: Int,
    private val defaultFlags: Int
) {
    /**
     * onClick takes a FilterSelection, so an instance such as ClearFilterClickAction or
     * HeaderTitleSortFilterClickAction fits here. subtitle, sectionTitle and lobbyTracker may be
     * null and are passed through unchanged.
     */
    @Composable
    operator fun invoke() {
        // Arguments go back in HeaderTitle's declared order. Many are Strings or Booleans, so
        // swapping two of the same type still compiles but passes the wrong values.
        headerTitle(
            title,
            subtitle,
            showBack,
            showFilter,
            viewModel,
            categoryDetailData,
            uiState,
            sectionTitle,
            isLoading,
            isEnabled,
            isVisible,
            lobbyTracker,
            headerText,
            detailText,
            actionText,
            onClick
        )
    }
}

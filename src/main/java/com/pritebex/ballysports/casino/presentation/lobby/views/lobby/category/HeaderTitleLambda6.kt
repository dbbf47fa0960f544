package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composer
import categorydetails.CategoryDetailData
import categorydetails.CategoryDetailEvents
import helpers.ComposerUtils
import lobbyui.LobbyUiActions
import tracking.LobbyTracker

// Restarts HeaderTitle with the captured arguments on recomposition.
internal class HeaderTitleLambda6(
    private val title: String,
    private val subtitle: String,
    private val showBack: Boolean,
    private val showFilter: Boolean,
    private val viewModel: CategoryDetailEvents,
    private val categoryDetailData: CategoryDetailData?,
    private val uiState: LobbyUiActions,
    private val sectionTitle: String,
    private val isLoading: Boolean,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val lobbyTracker: LobbyTracker?,
    private val headerText: String,
    private val detailText: String,
    private val actionText: String,
    private val onClick: Function1<String, Unit>,
    private val changedFlags: Int,
    private val moreChangedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go back in HeaderTitle's declared order. Many are Strings or Booleans, so
        // swapping two of the same type still compiles but passes the wrong values. Only the first
        // flags word gets the lowest bit set. moreChangedFlags goes through updateChangedFlags
        // without it, and defaultFlags is passed raw.
        HeaderTitle(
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
            onClick,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags or 1),
            ComposerUtils.updateChangedFlags(moreChangedFlags),
            defaultFlags
        )
    }
}

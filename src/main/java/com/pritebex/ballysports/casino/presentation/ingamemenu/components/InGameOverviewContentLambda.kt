/*
 * Stores the overview's two button labels, host, list of games sections, carousel model, padding
 * and tracker, and replays them into InGameOverviewContentComponent when invoked in composition.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import carousel.CarouselModel
import androidx.compose.runtime.Composable
import lobbytracking.InGameLobbyTracker as DalvaRiaNavigator
import app.casino.presentation.PresentationGamesItem
import app.casino.webview.GameWebViewCallback

/**
 * Re-runs InGameOverviewContentComponent with the captured labels, items and padding.
 */
internal class InGameOverviewContentLambda(
    private val firstLabel: String,
    private val secondLabel: String,
    private val host: GameWebViewCallback,
    private val items: List<PresentationGamesItem>,
    private val onSelect: CarouselModel,
    private val padding: Float,
    private val navigator: DalvaRiaNavigator,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        // Positional call: firstLabel and secondLabel are both Strings, so reversing them would
        // swap the labels of the two buttons without a compile error.
        InGameOverviewContentComponent(
            firstLabel,
            secondLabel,
            host,
            items,
            onSelect,
            padding,
            navigator,
        )
    }
}

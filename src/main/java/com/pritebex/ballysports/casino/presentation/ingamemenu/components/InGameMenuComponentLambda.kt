/*
 * Bundles the in-game menu's state holder, web view host, two event callbacks, flags, lobby
 * tracker and carousel model so that a later composable call can draw InGameMenuComponent again
 * from the same values.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import carousel.CarouselModel
import androidx.compose.runtime.Composable
import lobbytracking.InGameLobbyTracker as DalvaRiaNavigator
import app.ingamemenu.InGameMenuStateHolder
import app.casino.webview.GameWebViewCallback

/**
 * Re-runs InGameMenuComponent with the same captured arguments.
 */
internal class InGameMenuComponentLambda(
    private val state: InGameMenuStateHolder,
    private val host: GameWebViewCallback,
    private val onClose: (Any?) -> Unit,
    private val flags: Int,
    private val navigator: DalvaRiaNavigator,
    private val onAction: (Any?) -> Unit,
    private val items: CarouselModel,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        // Every argument is passed by position, and onClose and onAction share the type (Any?) ->
        // Unit, so swapping them would still compile while routing events to the wrong handler.
        InGameMenuComponent(
            state,
            host,
            onClose,
            flags,
            navigator,
            onAction,
            items,
        )
    }
}

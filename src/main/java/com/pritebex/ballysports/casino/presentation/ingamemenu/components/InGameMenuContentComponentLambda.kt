/*
 * Keeps the arguments of InGameMenuContentComponent: host, menu configuration, callbacks, carousel
 * model, flags and tracker. Calling invoke inside composition draws that content again from the
 * captured values.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import carousel.CarouselModel
import androidx.compose.runtime.Composable
import lobbytracking.InGameLobbyTracker as DalvaRiaNavigator
import app.ingamemenu.InGameMenuConfiguration
import app.casino.webview.GameWebViewCallback

/**
 * Re-runs InGameMenuContentComponent with the captured arguments.
 */
internal class InGameMenuContentComponentLambda(
    private val host: GameWebViewCallback,
    private val state: InGameMenuConfiguration,
    private val onEvent: (Any?) -> Unit,
    private val items: CarouselModel,
    private val flags: Int,
    private val navigator: DalvaRiaNavigator,
    private val onAction: (Any?) -> Unit,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        // Argument order must follow InGameMenuContentComponent's parameters exactly, because
        // onEvent and onAction have one type and a swap would go unnoticed by the compiler.
        InGameMenuContentComponent(
            host,
            state,
            onEvent,
            items,
            flags,
            navigator,
            onAction,
        )
    }
}

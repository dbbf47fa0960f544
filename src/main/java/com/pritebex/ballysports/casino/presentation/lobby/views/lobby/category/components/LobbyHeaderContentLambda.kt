/*
 * Keeps one PresentationLobbyHeader so invoke can compose LobbyHeaderContent again with that same
 * header value.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationLobbyHeader

internal class LobbyHeaderContentLambda(
    private val content: PresentationLobbyHeader,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        LobbyHeaderContent(
            content
        )
    }
}

package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationLobbyContent

/**
 * Lazy list item that shows the lobby's top image.
 */
internal class LobbyMainContentItemLambda(
    private val lobby: PresentationLobbyContent,
) {

    /**
     * Emitted by LobbyMainContentLazyColumnLambda once before each visible lobby main item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        TopImage(lobby.headerUrl)
    }
}

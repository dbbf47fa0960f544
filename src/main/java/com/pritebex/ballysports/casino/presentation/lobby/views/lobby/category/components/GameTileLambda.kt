package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationGame

/**
 * Keeps both click callbacks and the tile data so GameTile can be called again with the same
 * arguments.
 */
internal class GameTileLambda(
    private val modifier: Modifier,
    private val game: PresentationGame,
    private val title: String,
    private val imageUrl: String?,
    private val onClick: ((String) -> Unit)?,
    private val onInfoClick: ((String) -> Unit)?,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        GameTile(
            modifier,
            game,
            title,
            imageUrl,
            onClick,
            onInfoClick
        )
    }

}

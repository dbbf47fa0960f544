package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import L1.d_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import o0.g_2
import app.casino.presentation.PresentationGame

/**
 * Keeps both click callbacks and the tile data so GameTile can be called again with the same
 * arguments; only changed gets its lowest bit set.
 */
internal class GameTileLambda(
    private val modifier: Modifier,
    private val game: PresentationGame,
    private val title: String,
    private val imageUrl: String,
    private val onClick: (PresentationGame) -> Unit,
    private val onInfoClick: (PresentationGame) -> Unit,
    private val changed: Int
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {

    override fun invoke(composer: g_2?, force: Int) {
        GameTile(
            modifier,
            game,
            title,
            imageUrl,
            onClick,
            onInfoClick,
            composer,
            d_2.y(changed or 1)
        )
    }

}

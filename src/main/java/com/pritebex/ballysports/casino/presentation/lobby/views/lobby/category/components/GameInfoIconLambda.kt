/*
 * Keeps a modifier and a numeric value so GameInfoIcon can be composed again with both, modifier
 * first.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class GameInfoIconLambda(
    private val modifier: Modifier,
    private val value: Double,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        GameInfoIcon(
            modifier,
            value
        )
    }
}

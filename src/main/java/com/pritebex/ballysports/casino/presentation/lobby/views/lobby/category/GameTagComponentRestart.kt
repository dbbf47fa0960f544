/*
 * Holds the arguments of one gameTagComponent call so that the call can be run again as a
 * composable lambda.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.casino.presentation.PresentationGameTag

// Restarts GameTagComponent with the captured arguments on recomposition.
internal class GameTagComponentRestart(
    private val tag: PresentationGameTag,
    private val modifier: Modifier,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Forwards tag and modifier in gameTagComponent's parameter order.
        gameTagComponent(
            tag,
            modifier
        )
    }
}

/*
 * Holds a string so that TopImage can be called as a composable with no parameters.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable

internal class TopImageLambda(
    private val text: String,
) {

    @Composable
    operator fun invoke() {
        TopImage(text)
    }
}

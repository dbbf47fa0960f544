/*
 * Click handler that calls the captured `onBack` and does nothing else.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

internal class GameFinderBackClickAction(
    private val onBack: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onBack()
    }

}

/*
 * Runs two no-argument callbacks as one, always firstAction before secondAction.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter

private class ConfirmActionsHandler(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        firstAction()
        secondAction()
    }
}

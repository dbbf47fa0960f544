package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

internal class GameFinderComponentKt_GameFinderHeader1_1(
    private val onBack: () -> Unit,
) : Function0<Unit> {
    /**
     * Click handler that only forwards to the captured onBack.
     */
    override fun invoke() {
        onBack()
    }

}

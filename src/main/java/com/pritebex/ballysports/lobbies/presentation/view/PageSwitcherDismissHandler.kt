package com.pritebex.ballysports.lobbies.presentation.view

import app.eventscreen.HiddenState
import livestream.ScreenOverlayStates
import app.screen.PageSwitcherController

class PageSwitcherDismissHandler(
    val holder: PageSwitcherController,
    val onDismiss: () -> Unit,
) : Function0<Unit> {
    /**
     * The screen is hidden and the selected group cleared before onDismiss runs. holder must be a
     * ScreenOverlayStates, or the cast throws.
     */
    override fun invoke() {
        val states = holder as ScreenOverlayStates
        states.overlayState.value = HiddenState.INSTANCE
        states.dialogState.value = null
        onDismiss()
    }
}

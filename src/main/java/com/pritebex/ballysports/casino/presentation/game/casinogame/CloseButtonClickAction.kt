/*
 * Click handler that passes each invocation straight to the captured onClose callback.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

internal class CloseButtonClickAction(val onClose: () -> Unit) : Function0<Unit> {

    override operator fun invoke() {
        onClose.invoke()
    }
}

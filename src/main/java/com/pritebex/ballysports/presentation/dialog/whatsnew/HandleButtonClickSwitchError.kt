/*
 * Sets the manager's shared dismissed state to true for any throwable, like the decline error
 * handler.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

internal class HandleButtonClickSwitchError(private val manager: WhatsNewManager) {

    operator fun invoke(e: Throwable) {
        manager.dismissedState.value = true
    }

}

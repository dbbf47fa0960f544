/*
 * Sets the manager's shared dismissed state to true for any throwable passed.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

internal class HandleButtonClickDeclineError(private val manager: WhatsNewManager) {

    operator fun invoke(e: Throwable) {
        manager.dismissedState.value = true
    }

}

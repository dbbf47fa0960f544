/*
 * Dismisses the current dialog without other work; the call is launched in the given scope, so
 * invoke does not wait for the dismissal.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogs.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss dialog.
 */
internal class DialogLayoutAction42(
    private val scope: CoroutineScope,
    private val controller: DialogController
) : () -> Unit {
    override fun invoke() {
        // The cast fails for any other DialogController implementation.
        scope.launch {
            (controller as DialogControllerImpl).dismissCurrentDialog()
        }
    }
}

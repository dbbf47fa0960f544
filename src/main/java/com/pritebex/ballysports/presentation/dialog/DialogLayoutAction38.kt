/*
 * Callable dialog action that dismisses the current dialog from a coroutine launched in the
 * supplied scope.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogs.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss dialog only and close it.
 */
internal class DialogLayoutAction38(
    private val scope: CoroutineScope,
    private val controller: DialogController
) : () -> Unit {
    override fun invoke() {
        // The controller must be a DialogControllerImpl, or the cast throws inside the launched
        // coroutine.
        scope.launch { (controller as DialogControllerImpl).dismissCurrentDialog() }
    }
}

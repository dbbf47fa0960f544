/*
 * A callback that dismisses the current dialog asynchronously. It launches a coroutine in the
 * supplied scope, so invoke returns before the dismissal completes.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import dialogs.DialogControllerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InsufficientFundsCancelAction(
    val scope: CoroutineScope,
    val controller: DialogControllerApi,
) : Function0<Unit> {

    override operator fun invoke() {
        // The controller must be a DialogController at runtime; the cast runs inside the launched
        // coroutine.
        scope.launch { (controller as DialogController).dismissCurrentDialog() }
    }
}

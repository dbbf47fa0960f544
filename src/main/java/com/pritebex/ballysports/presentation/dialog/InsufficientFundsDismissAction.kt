/*
 * This callback behaves the same as InsufficientFundsCancelAction. Each call launches a coroutine
 * in scope that dismisses the current dialog, without waiting for it to finish.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import dialogs.DialogControllerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InsufficientFundsDismissAction(
    val scope: CoroutineScope,
    val controller: DialogControllerApi,
) : Function0<Unit> {

    override operator fun invoke() {
        // The cast to DialogController is evaluated inside the coroutine, when dismissal runs, not
        // when invoke is called.
        scope.launch { (controller as DialogController).dismissCurrentDialog() }
    }
}

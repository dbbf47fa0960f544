/*
 * Wraps a callback so that running it is followed by clearing the dialog queue in a coroutine on
 * the given scope.
 */
package com.pritebex.ballysports.presentation.dialog

import dialogs.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearQueueAfterCallbackAction(
    private val callback: () -> kotlin.Unit,
    private val scope: CoroutineScope,
    private val controller: DialogController,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        callback()
        // If callback throws, this launch is never reached.
        scope.launch { controller.clearDialogQueue() }
    }
}

/*
 * Callback that clears the dialog queue inside a coroutine launched on the supplied scope, so the
 * clear may complete after invoke returns.
 */
package com.pritebex.ballysports.presentation.dialog

import dialogs.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialogLayoutLambda7(
    private val scope: CoroutineScope,
    private val controller: DialogController,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        scope.launch { controller.clearDialogQueue() }
    }
}

/*
 * This callback works the same as LimitChangeAffirmationCancelAction. Each invocation starts a
 * coroutine in scope that dismisses whichever dialog is current.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import dialogs.DialogControllerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LimitChangeAffirmationDismissAction(
    val scope: CoroutineScope,
    val controller: DialogControllerApi,
) : Function0<Unit> {

    override operator fun invoke() {
        // The coroutine performs the cast and the dismissal later, so a failure there does not
        // surface from invoke.
        scope.launch { (controller as DialogController).dismissCurrentDialog() }
    }
}

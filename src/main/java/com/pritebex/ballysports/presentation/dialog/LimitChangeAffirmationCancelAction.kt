/*
 * A callback that closes the current dialog by launching a coroutine in the given scope. Invoke
 * does not wait for the dismissal to finish.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import dialogs.DialogControllerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LimitChangeAffirmationCancelAction(
    val scope: CoroutineScope,
    val controller: DialogControllerApi,
) : Function0<Unit> {

    override operator fun invoke() {
        // Dismissal relies on the passed DialogControllerApi actually being a DialogController
        // instance.
        scope.launch { (controller as DialogController).dismissCurrentDialog() }
    }
}

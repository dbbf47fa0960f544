/*
 * Dismisses the current dialog by launching the controller call in the given scope; invoke does
 * not wait for the dismissal.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogs.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss dialog and close it.
 */
internal class DialogLayoutAction46(
    private val scope: CoroutineScope,
    private val controller: DialogController
) : () -> Unit {
    override fun invoke() {
        // Works only with a DialogControllerImpl controller.
        scope.launch { (controller as DialogControllerImpl).dismissCurrentDialog() }
    }
}

/*
 * Function object that forwards each invocation to onConfirm; the dialog layout builds one as the
 * confirm button's click handler.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class AlertDialogLayoutConfirmClick(
    val onConfirm: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onConfirm.invoke()
    }
}

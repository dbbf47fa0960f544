/*
 * Composable function object that calls PritebexSessionReminderDialog with the stored dialog state
 * and the value-change, dismiss and confirm callbacks, in that order.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import app.dialog2.SessionReminderDialog

internal class PritebexSessionReminderDialogCallLambda(
    private val state: SessionReminderDialog,
    private val onValueChange: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PritebexSessionReminderDialog(
            state,
            onValueChange,
            onDismiss,
            onConfirm
        )
    }
}

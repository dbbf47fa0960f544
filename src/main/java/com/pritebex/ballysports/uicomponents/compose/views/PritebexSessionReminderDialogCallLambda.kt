package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import app.dialog2.SessionReminderDialog
import o0.g_2

internal class PritebexSessionReminderDialogCallLambda(
    private val state: SessionReminderDialog,
    private val onValueChange: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changed: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(
        composer: g_2,
        changedFlags: Int,
    ) {
        // Bit 0 is always set on the captured changed value before d_2.y, so 6 becomes 7. The
        // changedFlags argument is not passed on.
        PritebexSessionReminderDialog(
            state,
            onValueChange,
            onDismiss,
            onConfirm,
            composer,
            d_2.y(changed or 0x01),
        )
    }
}

package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.ui.Modifier
import app.dialog2.SessionReminderDialog
import o0.g_2

internal class PritebexSessionReminderDialogViewCallLambda(
    private val modifier: Modifier,
    private val state: SessionReminderDialog,
    private val onValueChange: (Any) -> Unit,
    private val onConfirm: () -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(
        composer: g_2,
        changed: Int,
    ) {
        // this.changed is the captured field, not the shadowing parameter. Bit 0 is forced on, so
        // 4 becomes 5; changedFlags passes through unchanged.
        PritebexSessionReminderDialogView(
            modifier,
            state,
            onValueChange,
            onConfirm,
            composer,
            d_2.y(this.changed or 0x01),
            changedFlags,
        )
    }
}

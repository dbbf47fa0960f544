/*
 * Composable function object that calls PritebexSessionReminderDialogView with its stored
 * modifier, dialog state, value-change callback and `onConfirm`. Unlike
 * PritebexSessionReminderDialogViewLambda, it passes a caller-chosen modifier instead of computing
 * a size.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.SessionReminderDialog

internal class PritebexSessionReminderDialogViewCallLambda(
    private val modifier: Modifier,
    private val state: SessionReminderDialog,
    private val onValueChange: (Any) -> Unit,
    private val onConfirm: () -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PritebexSessionReminderDialogView(
            modifier,
            state,
            onValueChange,
            onConfirm
        )
    }
}

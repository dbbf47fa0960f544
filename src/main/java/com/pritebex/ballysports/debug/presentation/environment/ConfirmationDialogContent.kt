package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.Composable

class ConfirmationDialogContent(
    private val onConfirm: ()->Unit,
    private val onDismiss: ()->Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Re-enters ConfirmationDialog with the same handlers, in the order they were captured.
        ConfirmationDialog(onConfirm, onDismiss)
    }
}

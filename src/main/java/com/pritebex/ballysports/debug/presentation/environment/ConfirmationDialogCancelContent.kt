package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton

class ConfirmationDialogCancelContent(
    private val onCancel: ()->Unit
) {
    @Composable
    operator fun invoke() {
        // Remember the click callback, keyed on the cancel handler. A wrapper is built only when
        // onCancel changed or nothing is stored yet, so repeated recompositions keep the same
        // click object.
        val onClick = remember(onCancel) { ConfirmationDialogCallback(onCancel) }
        // No colour or style is passed here, unlike the relaunch button.
        TextButton(text = "Cancel", onClick = onClick)
    }
}

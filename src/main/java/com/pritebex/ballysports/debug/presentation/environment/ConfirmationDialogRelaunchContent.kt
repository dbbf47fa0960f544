package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton

class ConfirmationDialogRelaunchContent(
    private val onRelaunch: ()->Unit
) {
    @Composable
    operator fun invoke() {
        val textStyle = ComposeTextStyles.codeKeyword
        val textColor = ColorPalette.accent
        // Remember the click callback, keyed on the relaunch handler. A new wrapper is built only
        // when onRelaunch changed; otherwise the stored one is reused.
        val onClick = remember(onRelaunch) { ConfirmationDialogCallback(onRelaunch) }
        // The button uses the codeKeyword style and accent colour, unlike Cancel, which passes
        // defaults.
        TextButton(text = "Relaunch Now", contentColor = textColor, textStyle = textStyle, onClick = onClick)
    }
}

/*
 * Renders a Confirm text button in the keyword text style and primary color that confirms and then
 * dismisses when clicked.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

@Composable
private fun ConfirmButtonContent(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    TextButton(
        text = "Confirm",
        textStyle = ComposeTextStyles.codeKeyword,
        contentColor = ColorPalette.primary,
        onClick = remember(onConfirm, onDismiss) {
            { onConfirm(); onDismiss() }
        }
    )
}

/*
 * Renders a Cancel text button whose click runs the given callback.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton

@Composable
private fun CancelButtonContent(onCancel: () -> Unit) {
    TextButton(
        text = "Cancel",
        onClick = remember(onCancel) {
            { onCancel() }
        }
    )
}

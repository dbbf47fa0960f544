/*
 * Shows a line of text that runs onClick when tapped, with no ripple or other press feedback. The
 * click handler is added after the caller's modifier, and the style defaults to the theme's body
 * typography.
 */
package com.pritebex.ballysports.designsystem.component.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography

@Composable
fun ClickableText(modifier: Modifier = Modifier, text: String,
                   style: TextStyle = LocalBallyTypography.current.body,
                   onClick: () -> Unit) {
    // Remembered so recomposition keeps the same source; with a null indication nothing is drawn
    // from it.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = text,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        style = style,
    )
}

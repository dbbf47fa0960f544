package com.pritebex.ballysports.designsystem.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography

/** A tappable text link in the given style (its colour marks it as a link). */
@Composable
fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalBallyTypography.current.body,
    onClick: () -> Unit,
) {
    ClickableText(modifier = modifier, text = text, style = style, onClick = onClick)
}

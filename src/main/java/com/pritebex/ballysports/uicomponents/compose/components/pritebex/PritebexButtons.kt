/*
 * Two full-width Compose text buttons that wrap the shared TextButton and differ in their
 * defaults. The bordered one forwards a selected state. The coloured one removes the outline with
 * a zero stroke width and takes a rounded shape. In both, the padding parameter sets the button's
 * height, not its inner spacing.
 */
package com.pritebex.ballysports.uicomponents.compose.components.pritebex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import dimens.Dimens
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * A full-width bordered text button of the given height. The selected state is forwarded to
 * TextButton.
 */
@Composable
fun PritebexBorderedButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = ComposeTextStyles.codeInline,
    enabled: Boolean = true,
    padding: Dp = AppSpacing.buttonHeight,
    contentColor : Color = Color.White,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    // fillMaxWidth and height are chained after the caller's modifier, so the button always spans
    // its parent and height(padding) fixes its height.
    TextButton(
        text = text,
        modifier = modifier.fillMaxWidth(1f).height(padding),
        textStyle = textStyle,
        isEnabled = enabled,
        isSelected = selected,
        contentColor = contentColor,
        onClick = onClick,
    )
}

/**
 * Filled variant: it takes a shape but no selected flag, so isSelected is left to TextButton's
 * default.
 */
@Composable
fun PritebexColouredButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = ComposeTextStyles.codeKeyword,
    enabled: Boolean = true,
    padding: Dp = AppSpacing.buttonHeight,
    contentColor : Color = ColorPalette.buttonContent,
    shape : Shape = RoundedCornerShape(Dimens.medium),
    onClick: () -> Unit
) {
    // A strokeWidth of 0 removes the outline; by default the corners are rounded by Dimens.medium.
    TextButton(
        text = text,
        modifier = modifier.fillMaxWidth(1f).height(padding),
        strokeWidth = 0f,
        textStyle = textStyle,
        isEnabled = enabled,
        shape = shape,
        contentColor = contentColor,
        onClick = onClick,
    )
}

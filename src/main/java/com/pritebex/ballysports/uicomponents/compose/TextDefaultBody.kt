/*
 * Draws a plain string with material Text and picks its color by a fixed precedence. All other
 * arguments pass straight through.
 */
package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.material.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.typography.ColorPalette

private class TextDefaultBody(
    private val useDefaultColor: Boolean,
    private val color: Color,
    private val text: String,
    private val modifier: Modifier,
    private val textAlign: TextAlign,
    private val overflow: TextOverflow,
    private val maxLines: Int,
    private val style: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // If useDefaultColor is false, the palette's default text color wins and both color and
        // style are ignored. Otherwise the order is an explicit color, then style.color, then
        // LocalContentColor.
        Text(
            text = text,
            modifier = modifier,
            color = when {
                !useDefaultColor -> ColorPalette.defaultText
                color != Color.Unspecified -> color
                // Example: with useDefaultColor true, color Unspecified and style.color set,
                // style.color is used. If both are Unspecified, the ambient content color is read.
                style.color != Color.Unspecified -> style.color
                else -> LocalContentColor.current
            },
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            style = style,
        )
    }
}

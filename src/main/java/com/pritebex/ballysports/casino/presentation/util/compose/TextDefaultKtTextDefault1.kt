package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Content of TextDefault: renders the text with the given color, alignment,
 * line limit and style.
 *
 * @param text The text content to display
 * @param modifier Modifier for customizing layout and appearance
 * @param color Text color
 * @param textAlign Text alignment
 * @param maxLines Maximum number of lines
 * @param style Text style configuration
 */
internal class TextDefaultKtTextDefault1(
    private val text: String,

    private val modifier: Modifier,

    private val color: Color,

    private val textAlign: TextAlign,

    private val maxLines: Int,

    private val style: TextStyle
) {
    /**
     * The lambda is built once and reads only the constructor values, so every call renders the
     * same text; changing what is shown needs a new instance.
     */
    val content: @Composable () -> Unit = @Composable {
        // Compose Text requires maxLines to be at least 1, so zero or a negative value fails when
        // this renders.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            style = style
        )
    }
}

package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Convenience wrapper for String-based text that delegates to the main TextDefault composable.
 *
 * @param text The text content to display
 * @param modifier Modifier for customizing layout and appearance
 * @param color Text color
 * @param textAlign Text alignment
 * @param maxLines Maximum number of lines
 * @param style Text style configuration
 */
internal class TextDefaultKtTextDefault2(
    private val text: String,

    private val modifier: Modifier,

    private val color: Color,

    private val textAlign: TextAlign,

    private val maxLines: Int,

    private val style: TextStyle
) {
    /**
     * The lambda is built once from the constructor values, so each instance always forwards the
     * same arguments.
     */
    val content: @Composable () -> Unit = @Composable {
        // The arguments are positional, so their order must match the String TextDefault overload.
        TextDefault(text, modifier, color, textAlign, maxLines, style)
    }
}

package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Wrapper for AnnotatedString-based text that delegates to the TextDefault composable
 * taking inline content.
 *
 * @param text The annotated text content
 * @param modifier Modifier for customizing layout and appearance
 * @param color Text color
 * @param textAlign Text alignment
 * @param maxLines Maximum number of lines
 * @param style Text style configuration
 * @param inlineContent Map of inline content passed along with the text
 */
internal class TextDefaultKtTextDefault3(
    private val text: AnnotatedString,

    private val modifier: Modifier,

    private val color: Color,

    private val textAlign: TextAlign,

    private val maxLines: Int,

    private val style: TextStyle,

    private val inlineContent: Map<String, @JvmSuppressWildcards InlineTextContent>
) {
    /**
     * The AnnotatedString type of text is what selects the TextDefault overload that accepts
     * inline content.
     */
    val content: @Composable () -> Unit = @Composable {
        // inlineContent is forwarded unchanged; @JvmSuppressWildcards on its type keeps the JVM
        // signature free of a wildcard on the value type.
        TextDefault(text, modifier, color, textAlign, maxLines, style, inlineContent)
    }
}

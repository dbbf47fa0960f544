/*
 * Stores the string-variant arguments and passes them to textDefault again on recomposition,
 * including softWrap.
 */
package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

// Runs TextDefault again with the captured arguments when its scope recomposes.
private class TextDefaultRestart(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val textAlign: TextAlign,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val style: TextStyle,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The arguments are positional, in the order text, modifier, color, textAlign, overflow,
        // softWrap, maxLines, style. That order must match textDefault's declared parameters.
        textDefault(
            text,
            modifier,
            color,
            textAlign,
            overflow,
            softWrap,
            maxLines,
            style
        )
    }
}

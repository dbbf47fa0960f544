package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

// Runs the annotated TextDefault again with the captured arguments when its scope recomposes.
private class TextDefaultAnnotatedRestart(
    private val annotatedText: AnnotatedString,
    private val modifier: Modifier,
    private val color: Color,
    private val textAlign: TextAlign,
    private val overflow: TextOverflow,
    private val style: TextStyle,
    private val inlineContent: Map<String, InlineTextContent>,
    private val maxLines: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The AnnotatedString first argument selects the annotated TextDefault, whose order
        // differs from the String one. maxLines comes before style and inlineContent, overflow is
        // last and there is no softWrap, so positions cannot be copied across.
        TextDefault(
            annotatedText,
            modifier,
            color,
            textAlign,
            maxLines,
            style,
            inlineContent,
            overflow
        )
    }
}

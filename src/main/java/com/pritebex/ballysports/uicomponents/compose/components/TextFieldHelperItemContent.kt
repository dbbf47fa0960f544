/*
 * Captures the arguments for a helper item and its nested content, then renders
 * TextFieldHelperItem with them inside composition.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.model.BadgeStyle

internal class TextFieldHelperItemContent(
    private val modifier: Modifier,
    private val text: String,
    private val helperStyle: BadgeStyle,
    private val label: String,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The helperStyle badge is passed as uiState, and label is passed as the helper's test tag
        // rather than shown as text.
        TextFieldHelperItem(
            modifier = modifier,
            text = text,
            uiState = helperStyle,
            helperTestTag = label,
            content = content,
        )
    }
}

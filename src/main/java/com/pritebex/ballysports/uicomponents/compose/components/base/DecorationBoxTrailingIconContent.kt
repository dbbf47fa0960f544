/*
 * Holds a configuration, the current text and a click handler, and passes all three by position to
 * TrailingIcon when composed.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.runtime.Composable
import app.search.model.TextFieldConfiguration

internal class DecorationBoxTrailingIconContent(
    private val style: TextFieldConfiguration,
    private val text: String,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        TrailingIcon(
            style,
            text,
            onClick
        )
    }
}

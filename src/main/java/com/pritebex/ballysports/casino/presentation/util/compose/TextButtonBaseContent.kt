/*
 * Row content for a text button that shows its label through TextDefault and upper-cases the label
 * only when the button is enabled.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class TextButtonBaseContent(
    val enabled: Boolean,
    val text: String,
    val modifier: Modifier,
    val textStyle: TextStyle
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        // For example, "Bet now" shows as "BET NOW" when enabled and stays "Bet now" when
        // disabled.
        val labelText = if (enabled) text.uppercase() else text

        TextDefault(
            labelText,
            modifier,
            style = textStyle
        )
    }
}

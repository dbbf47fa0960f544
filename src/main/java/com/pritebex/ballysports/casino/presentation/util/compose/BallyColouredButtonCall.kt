package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Just delegates all arguments to the function with all arguments.
 */
internal class BallyColouredButtonCall(
    val modifier: Modifier,
    val text: String,
    val colors: TextStyle,
    val enabled: Boolean,
    val elevation: Dp,
    val backgroundColor: Color,
    val onClick: () -> Unit,
    val changed: Int,
    val changedMask: Int
) {
    /**
     * Restart entry: BallyColouredButton runs again with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        BallyColouredButton(
            modifier,
            text,
            colors,
            enabled,
            elevation,
            backgroundColor,
            onClick
        )
    }
}

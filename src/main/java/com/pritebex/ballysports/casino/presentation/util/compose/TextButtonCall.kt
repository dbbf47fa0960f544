/*
 * Holds a TextButton call's text, styling, layout and flag arguments plus its click handler, so
 * invoke can compose the identical call again.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Twelve fields feed TextButton by position in declaration order, with text first and onClick
 * last. The fields changed, changedMask and changedMask2 come after them and are not among those
 * arguments.
 */
internal class TextButtonCall(
    val text: String,
    val modifier: Modifier,
    val elevation: Dp,
    val backgroundColor: Color,
    val contentColor: Color,
    val padding: PaddingValues,
    val textStyle: TextStyle,
    val contentModifier: Modifier,
    val enabled: Boolean,
    val animated: Boolean,
    val focusable: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val changedMask: Int,
    val changedMask2: Int
) {
    @Composable
    operator fun invoke() {
        // Re-invokes TextButton with all twelve captured arguments.
        TextButton(
            text,
            modifier,
            elevation,
            backgroundColor,
            contentColor,
            padding,
            textStyle,
            contentModifier,
            enabled,
            animated,
            focusable,
            onClick
        )
    }
}

/*
 * Captures the full argument set of a BaseButton call, including the enabled, animated and
 * focusable switches and the row content lambda, so invoke can repeat that exact call.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The first ten fields map one to one, in declaration order, onto BaseButton's parameters. A new
 * BaseButton parameter needs a field here and a matching entry in the call below.
 */
internal class BaseButtonCall(
    val modifier: Modifier,
    val elevation: Dp,
    val backgroundColor: Color,
    val contentColor: Color,
    val padding: PaddingValues,
    val enabled: Boolean,
    val animated: Boolean,
    val focusable: Boolean,
    val onClick: () -> Unit,
    val content: @Composable RowScope.() -> Unit,
    val changed: Int,
    val changedMask: Int
) {
    /**
     * Called to re-run BaseButton with the arguments stored at construction.
     */
    @Composable
    operator fun invoke() {
        BaseButton(
            modifier,
            elevation,
            backgroundColor,
            contentColor,
            padding,
            enabled,
            animated,
            focusable,
            onClick,
            content
        )
    }
}

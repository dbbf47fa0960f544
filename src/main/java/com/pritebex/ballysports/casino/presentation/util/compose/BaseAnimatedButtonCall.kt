/*
 * Holds the arguments of one BaseAnimatedButton call so that invoke can make the same call again,
 * passing seven of the fields in declaration order.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Replays a BaseAnimatedButton call with the captured arguments.
 */
internal class BaseAnimatedButtonCall(
    val modifier: Modifier,
    val shape: BorderStroke?,
    val backgroundColor: Color,
    val contentColor: ButtonElevation,
    val padding: PaddingValues,
    val onClick: () -> Unit,
    val content: @Composable RowScope.() -> Unit,
    val changed: Int,
    val changedMask: Int
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must follow BaseAnimatedButton's parameter
        // list.
        BaseAnimatedButton(
            modifier,
            shape,
            backgroundColor,
            contentColor,
            padding,
            onClick,
            content
        )
    }
}

/*
 * Keeps one BaseNoAnimationButton call's arguments so that invoke can compose the same call again.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The field named elevation holds a nullable BorderStroke and fills BaseNoAnimationButton's second
 * parameter. Here enabled follows content, matching the order in which both are passed.
 */
internal class BaseNoAnimationButtonCall(
    val modifier: Modifier,
    val elevation: BorderStroke?,
    val backgroundColor: Color,
    val padding: PaddingValues,
    val onClick: () -> Unit,
    val content: @Composable RowScope.() -> Unit,
    val enabled: Boolean,
    val changed: Int,
    val changedMask: Int
) {
    @Composable
    operator fun invoke() {
        // Replays BaseNoAnimationButton with the captured arguments.
        BaseNoAnimationButton(
            modifier,
            elevation,
            backgroundColor,
            padding,
            onClick,
            content,
            enabled
        )
    }
}

package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Restart block: re-invokes the composable with the captured arguments.
internal class InfoViewLambda(
    private val modifier: Modifier,
    private val iconRes: Int,
    private val text: String,
    private val backgroundColor: Color,
    private val textColor: Color,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    /**
     * Replays InfoView with the captured arguments; the mask fields are kept but no longer
     * passed.
     */
    @Composable
    override fun invoke() = InfoView(
        modifier,
        iconRes,
        text,
        backgroundColor,
        textColor
    )
}

package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Restart block: re-invokes the composable with the captured arguments.
internal class InfoViewLambda(
    private val modifier: Modifier,
    private val iconRes: Int,
    private val text: String,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    /**
     * Colors are passed as raw Long values. Composer and the mask follow textColor, and defaults
     * comes last. changed or 1 maps 0 to 1.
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

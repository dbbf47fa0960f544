package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable

// Restart block: re-invokes the composable with the captured arguments.
internal class OverlayBoxLambda(
    private val changed: Int,
) : @Composable () -> Unit {
    /**
     * Only the mask is captured here. Bit 0 is set, so 0 becomes 1.
     */
    @Composable
    override fun invoke() = OverlayBox()
}

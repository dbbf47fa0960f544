package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable

/**
 * Restart block which calls [FixtureBadging] again with the captured arguments.
 */
internal class FixtureBadgingComposable(
    val isStreamAvailable: Boolean,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        FixtureBadging(isStreamAvailable)
    }
}

/*
 * Composable function object that renders StreamLoadingView with only the captured modifier.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class StreamLoadingViewLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Only the modifier is forwarded.
        StreamLoadingView(modifier)
    }
}

package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import L1.d_2
import o0.g_2

/**
 * Calls StreamLoadingView with the captured modifier, setting the lowest bit of changed.
 */
private class StreamLoadingViewLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        StreamLoadingView(modifier, composer, d_2.y(changed or 0x1), defaults)
    }
}

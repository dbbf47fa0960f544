package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import L1.d_2
import o0.g_2

/**
 * Forwards the captured arguments to LiveStreamErrorViews in the same order. Only changed is
 * altered: its lowest bit is set.
 */
private class LiveStreamErrorViewsLambda(
    private val modifier: Modifier,
    private val status: LiveStreamStatus,
    private val onRetry: () -> Unit,
    private val refreshable: Long,
    private val changed: Int,
    private val defaults: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        LiveStreamErrorViews(modifier, status, onRetry, refreshable, composer, d_2.y(changed or 0x1), defaults)
    }
}

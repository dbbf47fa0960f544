package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import L1.d_2
import o0.g_2

/**
 * Calls PreMatchStreamLoggedInView. The Long refreshable and defaults are passed unchanged, and
 * only changed has its lowest bit set.
 */
private class PreMatchStreamLoggedInViewLambda(
    private val modifier: Modifier,
    private val status: LiveStreamStatus,
    private val refreshable: Long,
    private val changed: Int,
    private val defaults: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        PreMatchStreamLoggedInView(modifier, status, refreshable, composer, d_2.y(changed or 0x1), defaults)
    }
}

package com.pritebex.ballysports.uicomponents.compose.components.livestream

import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import L1.d_2
import o0.g_2

/**
 * Calls RefreshButton with the captured status, Boolean refreshable flag and callback, with the
 * lowest bit of changed set.
 */
private class RefreshButtonLambda(
    private val status: LiveStreamStatus,
    private val refreshable: Boolean,
    private val onRefresh: () -> Unit,
    private val changed: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        RefreshButton(status, refreshable, onRefresh, composer, d_2.y(changed or 0x1))
    }
}

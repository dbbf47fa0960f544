package com.pritebex.ballysports.uicomponents.compose.components.livestream

import app.belsanor.LiveMatchTrackerState
import L1.d_2
import o0.g_2

/**
 * Calls LiveMatchTrackerErrorView with the captured tracker, forwarding changed with its lowest
 * bit forced on.
 */
private class LiveMatchTrackerErrorViewLambda(
    private val tracker: LiveMatchTrackerState,
    private val changed: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        LiveMatchTrackerErrorView(tracker, composer, d_2.y(changed or 0x1))
    }
}

package com.pritebex.ballysports.lobbies.presentation.view

import o0.g_2

/**
 * Re-runs NoLiveEventView; changed is its only captured value.
 */
internal class NoLiveEventViewLambda2(
    private val changed: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(
        composer: g_2,
        ignored: Int
    ) {
        // Bit 0 of changed is set before the call.
        NoLiveEventView(composer, L1.d_2.y(changed or 1))
    }
}

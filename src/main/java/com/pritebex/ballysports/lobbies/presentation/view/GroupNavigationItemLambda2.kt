package com.pritebex.ballysports.lobbies.presentation.view

import o0.g_2

/**
 * Re-runs GroupNavigationItem with the captured label and onClick.
 */
internal class GroupNavigationItemLambda2(
    private val changed: Int,
    private val label: String,
    private val onClick: Function0<Unit>
) : Function2<g_2, Int, Unit> {
    override fun invoke(
        composer: g_2,
        ignored: Int
    ) {
        // Bit 0 of changed is forced on; label and onClick are passed through as captured.
        GroupNavigationItem(L1.d_2.y(changed or 1), composer, label, onClick)
    }
}

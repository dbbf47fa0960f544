package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.ui.Modifier
import o0.g_2
import app.dialog2.QuickLinksItemData

/**
 * Re-runs NoMarketsView with the captured modifier, enabled flag, market, title and onClick.
 */
internal class NoMarketsViewLambda2(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val market: QuickLinksItemData,
    private val title: String,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(
        composer: g_2,
        ignored: Int
    ) {
        // Only changed is altered, with bit 0 set; defaultMask passes through unchanged.
        NoMarketsView(
            modifier,
            enabled,
            market,
            title,
            onClick,
            composer,
            L1.d_2.y(changed or 1),
            defaultMask
        )
    }
}

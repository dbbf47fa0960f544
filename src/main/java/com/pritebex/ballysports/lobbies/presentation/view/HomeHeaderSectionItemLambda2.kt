package com.pritebex.ballysports.lobbies.presentation.view

import coil.ImageLoader
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import flow.FlowSource
import app.view3.QuickLinks
import app.eventscreen.LobbyScreenNavigationInput

/**
 * Holds every argument HomeHeaderSectionItem needs, so it can be called again with identical
 * inputs.
 */
internal class HomeHeaderSectionItemLambda2(
    private val item: QuickLinks,
    private val uiState: FlowSource,
    private val dataSource: ImageLoader,
    private val oddsFormat: OddsFormatOptions,
    private val settings: JalvedorClient,
    private val actions: LobbyScreenNavigationInput,
    private val changed: Int
) : Function2<o0.g_2, Int, Unit> {
    override fun invoke(
        composer: o0.g_2,
        ignored: Int
    ) {
        // Arguments go back in their original order; only changed gets bit 0 set.
        HomeHeaderSectionItem(
            item,
            uiState,
            dataSource,
            oddsFormat,
            settings,
            actions,
            composer,
            L1.d_2.y(changed or 1)
        )
    }
}

/*
 * Holds the quick links, a marquee state flow, image loader, odds format, client and navigation
 * input, and on each invoke draws HomeHeaderSectionItem with them.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
import coil.ImageLoader
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import kotlinx.coroutines.flow.StateFlow
import marquee.MarqueeCarousel as MarqueeData
import app.view3.QuickLinks
import app.eventscreen.LobbyScreenNavigationInput

internal class HomeHeaderSectionItemRestart(
    private val item: QuickLinks,
    private val uiState: StateFlow<MarqueeData?>?,
    private val dataSource: ImageLoader,
    private val oddsFormat: OddsFormatOptions,
    private val settings: JalvedorClient,
    private val actions: LobbyScreenNavigationInput,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // uiState can be null at two levels: the flow itself may be absent, and a present flow may
        // hold null.
        HomeHeaderSectionItem(
            item,
            uiState,
            dataSource,
            oddsFormat,
            settings,
            actions
        )
    }
}

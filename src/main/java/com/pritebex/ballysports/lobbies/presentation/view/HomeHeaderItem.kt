package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.eventscreen.LobbyScreenData
import jalvedor.JalvedorClient
import app.eventscreen.LobbyScreenNavigationInput

/**
 * Home header row. It passes the header quick link, marquee carousel, image loader and odds format
 * from data, plus the jalvedor client and navigation.
 */
internal class HomeHeaderItem(
    private val data: LobbyScreenData,
    private val jalvedorClient: JalvedorClient,
    private val navigation: LobbyScreenNavigationInput,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        HomeHeaderSectionItem(
            header = data.headerQuickLink,
            marquee = data.marqueeCarousel,
            imageLoader = data.imageLoader,
            oddsFormat = data.oddsFormat,
            jalvedorClient = jalvedorClient,
            navigationInput = navigation,
        )
    }
}

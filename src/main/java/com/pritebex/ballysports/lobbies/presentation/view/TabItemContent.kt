/*
 * Draws one row of the events list from the item at index, with content padding at the sides;
 * group taps go to navigateToGroup. The item list is the same one whose size LobbyLazyContent
 * passes as the row count, so index stays in bounds as long as both come from that list.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import app.beldatec.Events
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dimens.Dimens
import com.pritebex.ballysports.uicomponents.compose.components.markets.FixtureListComponentView
import com.pritebex.ballysports.uicomponents.compose.utils.applyMarketSelection
import app.eventscreen.LobbyScreenData
import app.eventscreen.LobbyScreenNavigationInput
import jalvedor.JalvedorClient
import app.domain2.ListItem

class TabItemContent(
    private val items: List<Any>,
    private val data: LobbyScreenData,
    private val navigation: LobbyScreenNavigationInput,
    private val jalvedorClient: JalvedorClient,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must be a ListItem; any other type makes this cast throw a ClassCastException
        // during composition.
        val fixture = items[index] as ListItem
        // Markets shown follow activeTabs.activeMarketFilter. data.tabContent must still be Events,
        // or the scoreboards cast throws. Item clicks and event navigation both use
        // navigateToEvent.
        FixtureListComponentView(
            modifier = Modifier.padding(horizontal = Dimens.contentPadding),
            fixture = applyMarketSelection(fixture, data.activeTabs.activeMarketFilter),
            oddsFormat = data.oddsFormat,
            jalvedorManager = jalvedorClient,
            onItemClick = navigation.navigateToEvent,
            scoreboards = (data.tabContent as Events).scoreBoards,
            onItemNavigation = navigation.navigateToGroup,
            onNavigateToEvent = navigation.navigateToEvent,
        )
    }
}

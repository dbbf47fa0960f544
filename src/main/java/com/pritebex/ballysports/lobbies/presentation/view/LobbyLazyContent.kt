/*
 * Fills the lobby's lazy list in a fixed order: screen-type rows first, then filter tabs, the
 * market filter row, a fixtures area chosen by data.uiState, and last a loading row, the settings
 * button and the footer. Rows appear in call order, so moving a call moves that row on screen.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import app.eventscreen.LobbyScreenData
import app.eventscreen.LobbyScreenInput
import app.eventscreen.LobbyScreenNavigationInput
import app.beldatec.Events
import app.beldatec.Futures
import domain.market.MarketItem
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.uicomponents.compose.components.markets.MarketCard
import app.beldatec.FixturesLoaded
import app.beldatec.FixturesLoading
import app.beldatec.NoFixtures
import coil.ImageLoader
import jalvedor.JalvedorClient

/**
 * Builds the scrollable LazyColumn content inside [LobbyLayout].
 */
internal class LobbyLazyContent(
    private val screenType: LobbyScreenType,
    private val data: LobbyScreenData,
    private val showFilters: Boolean,
    private val jalvedorClient: JalvedorClient,
    private val navigation: LobbyScreenNavigationInput,
    private val isVisible: Boolean,
    private val input: LobbyScreenInput?,
    private val liveContent: @Composable () -> Unit,
    private val imageLoader: ImageLoader,
    private val onFilterSelect: (ViewConfigFilterType, Int) -> Unit,
    private val showBanner: Boolean,
    private val footerContent: @Composable () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Screen types other than HOME and LIVE add no leading rows and start at the filter tabs.
        when (screenType) {
            LobbyScreenType.HOME -> {
                // Home screen: header section, then the animated banner
                scope.item(content = { HomeHeaderItem(data, jalvedorClient, navigation)(this) })
                scope.item(content = { AnimatedBannerItem(visible = isVisible, input = input)(this) })
            }
            // Example: LIVE with uiState NoFixtures and Events content gives Empty, a visible
            // no-live view, filter tabs, quick links, then the trailing rows.
            LobbyScreenType.LIVE -> {
                // The empty-state text only while there are no events to list
                if (data.uiState == NoFixtures) scope.item { Empty() }
                val tabContent = data.tabContent
                if (tabContent is Events) {
                    // liveHasLiveEvent is a nullable Boolean, so null counts as no live event:
                    // null with loaded fixtures still shows the no-live view, and true hides it
                    // unless there are no fixtures.
                    val showNoLiveView =
                        tabContent.liveHasLiveEvent != true || data.uiState == NoFixtures
                    scope.item(content = { NoLiveViewItem(isVisible = showNoLiveView)(this) })
                }
                if (showFilters) {
                    scope.item(content = { PaddedContentItem(content = liveContent)(this) })
                }
            }
            else -> {
            }
        }
        scope.item(content = { FilterTabsItem(data, imageLoader, onFilterSelect)(this) })
        val fixturesState = data.uiState
        // The market filter row is skipped when there are no fixtures; a null filter list puts a
        // loading placeholder in the row instead of the switcher.
        if (data.activeTabs.showMarketFilters && fixturesState != NoFixtures) {
            val marketFilters = data.activeTabs.marketFilters
            if (marketFilters == null) {
                scope.item { MarketSwitcherLoading() }
            } else {
                scope.item(content = { MarketFilterItem(marketFilters, data, onFilterSelect)(this) })
            }
        }
        // Only these three states add a fixtures area; any other uiState leaves it empty and goes
        // straight to the trailing rows.
        if (fixturesState == FixturesLoading) {
            scope.item(content = { SkeletonItem(screenType)(this) })
        } else if (fixturesState == NoFixtures) {
            scope.item(content = { QuickLinksHeaderItem(data)(this) })
        } else if (fixturesState == FixturesLoaded) {
            val tabContent = data.tabContent
            if (tabContent is Events) {
                // Nulls are dropped first so the row count and every index TabItemContent uses
                // refer to the same non-null list; a null component list adds no rows.
                val events = tabContent.fixtureListComponents?.filterNotNull()
                if (events != null) {
                    // Key is null, so rows are keyed by position; the content type from
                    // TabItemSelector is null for each row too.
                    scope.items(
                        events.size,
                        null,
                        TabItemSelector(TabKeySelector, events),
                        { TabItemContent(events, data, navigation, jalvedorClient)(this, it) },
                    )
                }
            } else if (tabContent is Futures) {
                // A futures tab: a card for each futures market, its selections the participants.
                tabContent.markets.filterIsInstance<MarketItem>().forEach { market ->
                    scope.item { MarketCard(marketTemplate = market, jalvedorClient = jalvedorClient, oddsFormat = data.oddsFormat, sgpStatus = SGPStatus.DISABLED) }
                }
            }
        }
        // The trailing spinner row is visible while showBanner is true.
        scope.item(content = { LoadingItem(showBanner)(this) })
        scope.item(content = { QuickLinkButtonItem(navigation)(this) })
        scope.item(content = { SpacerItem(content = footerContent)(this) })
    }
}

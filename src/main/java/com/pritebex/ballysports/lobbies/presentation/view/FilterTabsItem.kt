/*
 * Lazy-list row that draws the fixture filter tabs from data.activeTabs: the primary tab titles,
 * the filter tabs and the selected index of each, passing the image loader through. A selection
 * goes back through onSelect as a filter type and an index.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import coil.ImageLoader
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.uicomponents.compose.views.filters.FixtureFilterTabsView
import app.eventscreen.LobbyScreenData

class FilterTabsItem(
    private val data: LobbyScreenData,
    private val imageLoader: ImageLoader,
    private val onSelect: (ViewConfigFilterType, Int) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Read once per composition, so every argument below is taken from one activeTabs object.
        val activeTabs = data.activeTabs
        FixtureFilterTabsView(
            showPrimaryTabs = activeTabs.showPrimaryTabs,
            primaryTabs = activeTabs.primaryTabTitles,
            secondaryTabs = activeTabs.filterTabs,
            selectedPrimaryTabIndex = activeTabs.activePrimaryTabIndex,
            selectedSecondaryTabIndex = activeTabs.activeFilterTabIndex,
            imageLoader = imageLoader,
            onSelect = onSelect,
        )
    }
}

/*
 * Lazy-list row that draws the market switcher chips across the full width, using the chip
 * controller from data, and reports a toggled chip as a MARKET_FILTER selection through
 * MarketFilterSelectAction.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.uicomponents.compose.views.filters.MarketSwitcherView
import app.eventscreen.LobbyScreenData

class MarketFilterItem(
    private val filters: List<*>,
    private val data: LobbyScreenData,
    private val onFilterSelect: (ViewConfigFilterType, Int) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The toggle action is remembered keyed on onFilterSelect, so it is rebuilt only when that
        // callback changes.
        MarketSwitcherView(
            modifier = Modifier.fillMaxWidth(),
            filters = filters,
            switcher = data.marketFilterChipController,
            onToggle = remember(onFilterSelect) { MarketFilterSelectAction(onFilterSelect) },
        )
    }
}

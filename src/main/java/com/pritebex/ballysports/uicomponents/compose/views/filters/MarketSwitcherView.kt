/*
 * Draws a row of market filter chips through BaseFilterChipItem with fixed colors, passing chip
 * clicks to onToggle and each chip's content as a DomainMarketInfo.
 */
package com.pritebex.ballysports.uicomponents.compose.views.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.belsanor.MarketFilterChipController
import app.market.DomainMarketInfo
import app.numeric.ColorDefaults
import app.theme4.FilterChipDefaults
import app.typography.ColorPalette
import com.pritebex.ballysports.uicomponents.compose.components.filters.BaseFilterChipItem

/**
 * Null entries in filters are dropped, and each remaining entry must be a DomainMarketInfo, since
 * content casts it.
 */
@Composable
fun MarketSwitcherView(
    modifier: Modifier = Modifier,
    filters: List<*>,
    switcher: MarketFilterChipController,
    onToggle: (Int) -> Unit,
) {
    // Unselected chips use surface and onSurface; selected chips use primary with an outline
    // label.
    BaseFilterChipItem(
        modifier = modifier,
        filters.filterNotNull(),
        switcher,
        chipColors = FilterChipDefaults.chipColors(
            backgroundColor = ColorPalette.surface,
            labelColor = ColorPalette.onSurface,
            selectedBackgroundColor = ColorPalette.primary,
            selectedLabelColor = ColorDefaults.outline
        ),
        onFilterClick = onToggle,
        content = { MarketSwitcherViewChipContent(it as DomainMarketInfo) }
    )
}

package com.pritebex.ballysports.uicomponents.compose.views.filters

import androidx.compose.runtime.Composable
import app.market.DomainMarketInfo
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

/**
 * Stateless, so one shared instance serves every market.
 */
object MarketSwitcherViewChipContent : @Composable (DomainMarketInfo) -> Unit {
    // Shows the filter's market title; nothing is drawn when it has none.
    @Composable
    override fun invoke(filter: DomainMarketInfo) {
        // Copied to a local so the null check smart-casts it.
        val title = filter.marketTitle
        if (title != null) {
            ComposeTextUtils.textDefault(title, style = ComposeTextStyles.defaults.labelStyle)
        }
    }
}

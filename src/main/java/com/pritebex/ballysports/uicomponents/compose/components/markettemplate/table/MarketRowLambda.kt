package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
import app.domain2.DomainEventSelection
import domain.market.MarketTemplateRowData

/**
 * Restart block for MarketRow. It replays the caller's captured changed flags so a restart reuses
 * earlier comparisons, and it ignores the Int passed in.
 */
internal class MarketRowLambda(
    private val market: MarketTemplateRowData,
    private val width: Float?,
    private val spacing: Float,
    private val content: @Composable (DomainEventSelection?) -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Restart with the captured flags and the force bit set
        MarketRow(market, width, spacing, content)
    }
}

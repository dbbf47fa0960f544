/*
 * Stores a market row, an optional width, the spacing and per-selection row content, and passes
 * them unchanged to MarketRow each time it is invoked as a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.domain2.DomainEventSelection
import domain.market.MarketTemplateRowData

/**
 * Restart block for MarketRow with the captured arguments.
 */
internal class MarketRowLambda(
    private val market: MarketTemplateRowData,
    private val width: Float?,
    private val spacing: Float,
    private val content: @Composable RowScope.(DomainEventSelection?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go in by position, so their order must match MarketRow's parameters.
        MarketRow(market, width, spacing, content)
    }
}

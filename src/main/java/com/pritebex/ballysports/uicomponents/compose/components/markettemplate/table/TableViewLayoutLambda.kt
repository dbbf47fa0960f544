/*
 * Stores the inputs for a TableViewLayout call, including a nullable header list and a
 * MarketTableController, and replays that call unchanged each time it is invoked as a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.MarketTableController

/**
 * Restart block for TableViewLayout; keep this call in step with TableViewLayout's parameter order.
 */
internal class TableViewLayoutLambda(
    private val modifier: Modifier,
    private val headers: List<String>?,
    private val callback: MarketTableController,
    private val itemStyle: JalvedorClient,
    private val oddsFormat: OddsFormatOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The headers value is forwarded as it is, null included, with no defaulting at this
        // point.
        TableViewLayout(
            modifier,
            headers,
            callback,
            itemStyle,
            oddsFormat
        )
    }
}

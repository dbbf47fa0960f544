package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.MarketTableController
import domain.market.MarketTemplateRowData

/**
 * Restart block for TableViewLayout. columnCount is passed after the flags, not next to rows, so
 * keep this call in step with TableViewLayout's parameter order.
 */
internal class TableViewLayoutLambda(
    private val modifier: Modifier,
    private val rows: List<MarketTemplateRowData>,
    private val callback: MarketTableController,
    private val itemStyle: JalvedorClient,
    private val oddsFormat: OddsFormatOptions,
    private val changed: Int,
    private val columnCount: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Restart with the captured flags and the force bit set
        TableViewLayout(
            modifier,
            rows,
            callback,
            itemStyle,
            oddsFormat,
            columnCount
        )
    }
}

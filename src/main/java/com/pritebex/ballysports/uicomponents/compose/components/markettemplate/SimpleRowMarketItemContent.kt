package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * Fixes SimpleRowMarketItem's arguments; the items list is passed as given, so an empty list
 * reaches the row unchanged.
 */
private class SimpleRowMarketItemContent(
    private val modifier: Modifier,
    private val items: List<OutcomeCard>,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SimpleRowMarketItem(
            modifier = modifier,
            items = items,
            jalvedorClient = jalvedorClient,
            options = options,
        )
    }
}

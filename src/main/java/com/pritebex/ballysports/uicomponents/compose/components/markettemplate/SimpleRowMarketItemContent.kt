/*
 * Composes SimpleRowMarketItem with a fixed modifier, selection list, jalvedor client and odds
 * format, so one row can be passed as a no-argument composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.domain2.DomainEventSelection

/**
 * items may hold null entries, and they are handed on unfiltered.
 */
private class SimpleRowMarketItemContent(
    private val modifier: Modifier,
    private val items: List<DomainEventSelection?>,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SimpleRowMarketItem(modifier, items, jalvedorClient, options)
    }
}

package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.counter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.layout.TabItem
import domain.market.CounterMarketTemplate

/** Compose lambda wrapper that re-invokes [CounterTabContentLayout] with the captured arguments. */
internal class CounterTabContentLayoutLambda(
    private val modifier: Modifier,
    private val tabs: TabItem,
    private val selection: CounterMarketTemplate,
    private val market: JalvedorClient,
    private val oddsFormat: OddsFormatOptions
) { @Composable operator fun invoke() { CounterTabContentLayout(modifier, tabs, selection, market, oddsFormat) } }

package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.counter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.CounterData
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/** Compose lambda wrapper that re-invokes [ScoreCounterViewItem] with the captured arguments. */
internal class ScoreCounterViewItemLambda(
    private val modifier: Modifier,
    private val pair: Pair<String, String>?,
    private val counter: CounterData,
    private val oddsFormat: OddsFormatOptions,
    private val market: JalvedorClient
) { @Composable operator fun invoke() { ScoreCounterViewItem(modifier, pair, counter, oddsFormat, market) } }

/*
 * Adapts a tab, a slider market template, a JalvedorClient and an odds format to
 * SliderTabContentLayout without changing any value.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.layout.TabItem
import domain.market.SliderMarketTemplate

/**
 * Only the names change: content becomes tab, state becomes marketTemplate and model becomes
 * jalvedorClient.
 */
@Composable
private fun SliderTabContentLayoutContent(
   modifier: Modifier,
   content: TabItem,
   state: SliderMarketTemplate,
   model: JalvedorClient,
   oddsFormat: OddsFormatOptions
) = SliderTabContentLayout(
   modifier = modifier,
   tab = content,
   marketTemplate = state,
   jalvedorClient = model,
   oddsFormat = oddsFormat
)

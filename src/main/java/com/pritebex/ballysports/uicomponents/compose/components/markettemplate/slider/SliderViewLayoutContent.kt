package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.domain.market.DomainMarketViewModel

/**
 * Forwards to SliderViewLayout unchanged; the controller, JalvedorClient and odds format keep their
 * names.
 */
@Composable
private fun SliderViewLayoutContent(
   modifier: Modifier,
   controller: DomainMarketViewModel,
   model: JalvedorClient,
   oddsFormat: OddsFormatOptions
) = SliderViewLayout(
   modifier = modifier,
   controller = controller,
   jalvedorClient = model,
   oddsFormat = oddsFormat
)

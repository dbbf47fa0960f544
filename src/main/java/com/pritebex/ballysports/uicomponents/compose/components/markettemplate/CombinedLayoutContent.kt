package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import markettemplate.MarketTemplateType

/**
 * Captures a combined layout with its odds format and jalvedor client so CombinedLayout can be
 * passed as a plain composable lambda.
 */
private class CombinedLayoutContent(
    private val layout: MarketTemplateType.CombinedLayout,
    private val options: OddsFormatOptions,
    private val jalvedorClient: JalvedorClient,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CombinedLayout(layout, options, jalvedorClient)
    }
}

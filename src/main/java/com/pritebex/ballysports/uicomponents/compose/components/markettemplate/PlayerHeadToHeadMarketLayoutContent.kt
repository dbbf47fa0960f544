/*
 * Holds a player head-to-head template, jalvedor client and odds format, and composes
 * PlayerHeadToHeadMarketLayout with them, passed by position in that order, on each invocation.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.PlayerHeadToHeadMarketTemplate

private class PlayerHeadToHeadMarketLayoutContent(
    private val template: PlayerHeadToHeadMarketTemplate,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlayerHeadToHeadMarketLayout(template, jalvedorClient, options)
    }
}

/*
 * Captures a market, the odds format, the odds-change data and a click action, then renders
 * SelectionInfoItem with them inside composition.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.layout3.Market
import odds.OddsChanges

internal class SelectionInfoItemContent(
    private val modifier: Modifier,
    private val item: Market,
    private val oddsFormat: OddsFormatOptions,
    private val selection: OddsChanges,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The item is passed as data, the selection as oddsChanges, and the click action as
        // navigateToEvent.
        SelectionInfoItem(
            modifier = modifier,
            data = item,
            oddsFormat = oddsFormat,
            oddsChanges = selection,
            navigateToEvent = onClick,
        )
    }
}

/*
 * Stores the inputs for one fixture list row and renders it through FixtureListComponentView when
 * invoked; the operator invoke lets callers write instance() inside a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain2.ListItem
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions

internal class FixtureListComponentViewContent5(
    private val modifier: Modifier,
    private val listItem: ListItem,
    private val oddsFormat: OddsFormatOptions,
    private val marketsState: JalvedorClient,
    private val onFixtureSelected: (String?) -> Unit,
    private val selectedOdds: Map<*, *>,
    private val onOddsClick: (String?) -> Unit,
    private val onMarketChange: (String?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The three String? callbacks and the untyped selectedOdds map are passed straight
        // through, so any null or type handling happens in FixtureListComponentView.
        FixtureListComponentView(
            modifier,
            listItem,
            oddsFormat,
            marketsState,
            onFixtureSelected,
            selectedOdds,
            onOddsClick,
            onMarketChange
        )
    }
}

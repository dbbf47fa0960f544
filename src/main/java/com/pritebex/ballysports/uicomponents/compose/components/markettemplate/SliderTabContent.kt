/*
 * Renders one slider market tab through SliderTabContentLayout, using the jalvedor client and odds
 * format fixed at construction and the template given on each call; a flag set at construction
 * decides which tab item the layout receives.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider.SliderTabContentLayout
import domain.market.SliderMarketTemplate
import app.slider.table.TableView
import app.layout.TabItem

internal class SliderTabContent(
    private val useTableView: Boolean,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) :
    @Composable (TabItem, SliderMarketTemplate) -> Unit {
    @Composable
    override fun invoke(tab: TabItem, marketTemplateType: SliderMarketTemplate) {
        // In table view mode a table view tab replaces the given one.
        val item = if (useTableView) TableView() else tab
        // With useTableView true, a new TableView is created on every composition and the passed
        // tab is ignored.
        SliderTabContentLayout(
            tab = item,
            marketTemplate = marketTemplateType,
            jalvedorClient = jalvedorClient,
            oddsFormat = options,
        )
    }
}

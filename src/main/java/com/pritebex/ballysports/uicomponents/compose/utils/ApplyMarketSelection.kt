package com.pritebex.ballysports.uicomponents.compose.utils

import app.domain2.FixtureCard
import app.domain2.ListItem
import app.market.DomainMarketInfo

/**
 * The list item as the lobby's market switcher shows it: a fixture card keeps, in each grid
 * column, only the selections of the selected market (those whose marketSpecifierId is one of its
 * specifierIds; a selection without a specifier stays). With no market selected, or for any other
 * item, the item is returned as it is.
 */
fun applyMarketSelection(item: ListItem, selectedMarket: DomainMarketInfo?): ListItem {
    if (item !is FixtureCard || selectedMarket == null) return item
    val grid = item.fixture.selectionGrid ?: return item
    val specifiers = selectedMarket.specifierIds
    val columns = grid.columns.map { column ->
        column.copy(selections = column.selections.filter { it.marketSpecifierId == null || it.marketSpecifierId in specifiers })
    }
    return FixtureCard(item.fixture.copy(selectionGrid = grid.copy(columns = columns)))
}

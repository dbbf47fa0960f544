/*
 * Describes how a market's selections are laid out as a grid of column headers and columns.
 */
package app.layout3

import com.pritebex.ballysports.models.domain.selection.SelectionGridType
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

/**
 * Only marketStatus must be passed; the defaults give NO_GRID with no headers or columns, and
 * nothing here ties the header count to the column count.
 */
data class SelectionGrid(
    val type: SelectionGridType = SelectionGridType.NO_GRID,
    val marketStatus: DomainMarketStatus,
    val columnHeaders: List<String> = emptyList(),
    val columns: List<SelectionGridColumn> = emptyList()
)

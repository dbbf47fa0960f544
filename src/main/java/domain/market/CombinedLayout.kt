/*
 * Market layout whose selections sit in grid columns; it reports closed when the grid holds no
 * selections or every one has combined status CLOSED.
 */
package domain.market

import app.layout3.SelectionGrid
import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

data class CombinedLayout(
    override val marketTags: List<String> = emptyList(),
    override val title: String = "Game Lines",
    override val controllerId: String?,
    override val typeId: String? = null,
    override val specifierId: String = "",
    val selectionGrid: SelectionGrid,
    val participants: Pair<*, *>,
    val layoutIndex: Int = 0,
) : MarketLayout() {

    override fun isClosed(): Boolean {
        val selections = mutableListOf<DomainEventSelection>()
        selectionGrid.columns.forEach { selections.addAll(it.selections) }
        // A single selection with any status other than CLOSED keeps the layout open, so one
        // CLOSED and one other status give false.
        return if (selections.isEmpty()) true
        else selections.all { it.combinedSelectionStatus == DomainMarketStatus.CLOSED }
    }
}

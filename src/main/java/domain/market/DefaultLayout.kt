/*
 * Market layout of rows under column headers; it is closed when the rows carry no selections or
 * all of them are CLOSED.
 */
package domain.market

import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

data class DefaultLayout(
    override val marketTags: List<String>,
    override val title: String,
    override val controllerId: String?,
    override val typeId: String?,
    override val specifierId: String,
    val columnHeaders: List<*>,
    val markets: List<MarketTemplateRowData>,
) : MarketLayout() {

    override fun isClosed(): Boolean {
        val selections = mutableListOf<DomainEventSelection?>()
        // Every row's selections go into one list, and rows with empty lists add nothing, so rows
        // that are all empty read as closed.
        markets.forEach { selections.addAll(it.selections) }
        return if (selections.isEmpty()) true
        else selections.all { it?.combinedSelectionStatus == DomainMarketStatus.CLOSED }
    }
}

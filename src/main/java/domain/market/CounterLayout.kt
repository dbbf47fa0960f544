/*
 * Market layout built from table rows, reported closed only when the rows hold no selections or
 * every selection has combined status CLOSED.
 */
package domain.market

import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

data class CounterLayout(
    override val marketTags: List<String>,
    override val title: String,
    override val controllerId: String?,
    override val typeId: String?,
    override val specifierId: String,
    val participants: Pair<*, *>,
    val data: List<*>?,
    val tableData: List<MarketTemplateRowData>,
    val columnHeaders: List<*>,
) : MarketLayout() {

    override fun isClosed(): Boolean {
        val selections = mutableListOf<DomainEventSelection?>()
        tableData.forEach { selections.addAll(it.selections) }
        return if (selections.isEmpty()) true
        else selections.all { it?.combinedSelectionStatus == DomainMarketStatus.CLOSED }
    }
}

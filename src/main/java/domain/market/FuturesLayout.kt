/*
 * Futures market layout whose rows of selections drive isClosed: it is closed when there are no
 * selections at all or every one has combined status CLOSED.
 */
package domain.market

import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

data class FuturesLayout(
    override val title: String,
    override val controllerId: String?,
    override val typeId: String? = "",
    override val marketTags: List<String>,
    override val specifierId: String = "",
    val selections: List<MarketTemplateRowData>,
    val marketName: String,
) : MarketLayout() {

    override fun isClosed(): Boolean {
        val allSelections = mutableListOf<DomainEventSelection?>()
        selections.forEach { allSelections.addAll(it.selections) }
        // A null entry fails the CLOSED check, so any null keeps the layout open.
        return if (allSelections.isEmpty()) true
        else allSelections.all { it?.combinedSelectionStatus == DomainMarketStatus.CLOSED }
    }
}

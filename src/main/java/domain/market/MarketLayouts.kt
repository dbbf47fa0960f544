package domain.market

import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

/** The view models of the market templates share the app's base view model. */
typealias BaseViewModel = base.BaseViewModel

private fun List<DomainEventSelection?>.allClosed(): Boolean =
    isEmpty() || all { it?.combinedSelectionStatus == DomainMarketStatus.CLOSED }

/** One line of a slider market (a handicap or total line): its table row, and whether it is the main line. */
data class SliderTableData(
    val tableRow: MarketTemplateRowData,
    val isMainLine: Boolean = false,
)

/** Several markets shown as tabs of one card. Closed only when every tab is closed (or there are none). */
data class TabbedLayout(
    override val marketTags: List<String> = emptyList(),
    override val title: String,
    override val controllerId: String?,
    override val typeId: String? = null,
    override val specifierId: String = "",
    val layouts: List<MarketLayout>,
) : MarketLayout() {
    override fun isClosed(): Boolean = layouts.all { it.isClosed() }
}

/** A market whose lines are picked with a slider: its lines keyed by their value (e.g. the handicap). */
data class SliderLayout(
    override val marketTags: List<String> = emptyList(),
    override val title: String,
    override val controllerId: String?,
    override val typeId: String? = null,
    override val specifierId: String = "",
    val data: Map<Float, SliderTableData>,
) : MarketLayout() {
    override fun isClosed(): Boolean = data.values.flatMap { it.tableRow.selections }.allClosed()
}

/** A market shown as one row of selections. */
data class SimpleRowLayout(
    override val marketTags: List<String> = emptyList(),
    override val title: String,
    override val controllerId: String?,
    override val typeId: String? = null,
    override val specifierId: String = "",
    val selections: List<DomainEventSelection?>,
) : MarketLayout() {
    override fun isClosed(): Boolean = selections.allClosed()
}

/** Player head-to-head markets: one table row per pairing. */
data class PlayerHeadToHeadLayout(
    override val marketTags: List<String> = emptyList(),
    override val title: String,
    override val controllerId: String?,
    override val typeId: String? = null,
    override val specifierId: String = "",
    val columnHeaders: List<String> = emptyList(),
    val markets: List<MarketTemplateRowData>,
) : MarketLayout() {
    override fun isClosed(): Boolean = markets.flatMap { it.selections }.allClosed()
}

package domain.market

import app.domain.market.DomainMarketViewModel
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.controller.CounterLayoutViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import markettemplate.MarketTemplateType

/** A market as the event screen shows it: its layout, and what the market card draws from it. */
abstract class MarketItem {
    abstract val layout: MarketLayout

    /** The layout in the form the market views draw. */
    open val templateType: MarketTemplateType get() = MarketTemplateType.of(layout)
}

/** The controller of a template that keeps no state of its own. */
class SimpleController

/**
 * The rows of a market table. A table with more than [collapsedRowCount] rows shows that many
 * until it is expanded.
 */
class MarketTableController(private val collapsedRowCount: Int = 5) {
    private var allRows: List<MarketTemplateRowData> = emptyList()
    private val rowsState = MutableStateFlow<List<MarketTemplateRowData>>(emptyList())
    private val expandedState = MutableStateFlow(false)

    /** The rows shown now. */
    val rows: StateFlow<List<MarketTemplateRowData>> = rowsState.asStateFlow()
    val isExpanded: StateFlow<Boolean> = expandedState.asStateFlow()

    /** Whether the table has rows hidden while collapsed. */
    val isExpandable: Boolean get() = allRows.size > collapsedRowCount

    fun setMarkets(markets: List<MarketTemplateRowData>) {
        allRows = markets
        publish()
    }

    fun toggleExpanded() {
        expandedState.value = !expandedState.value
        publish()
    }

    private fun publish() {
        rowsState.value = if (expandedState.value) allRows else allRows.take(collapsedRowCount)
    }
}

/** A one-row or combined (grid) market. */
class SimpleMarketTemplate(override val layout: MarketLayout) : MarketItem()

/** A table market, alone or as one tab of a [TabbedLayout]. */
class DefaultMarketTemplate(
    override val layout: MarketLayout,
    val controller: SimpleController,
    val tableController: MarketTableController,
) : MarketItem()

/** A futures (outright) market. */
class FuturesMarketTemplate(
    override val layout: FuturesLayout,
    val controller: SimpleController,
    val tableController: MarketTableController,
) : MarketItem()

/** Player head-to-head markets. */
class PlayerHeadToHeadMarketTemplate(
    override val layout: PlayerHeadToHeadLayout,
    val controller: SimpleController,
    val tableController: MarketTableController,
) : MarketItem()

/** A market whose line is picked with a slider ([controller] holds the picked line). */
class SliderMarketTemplate(
    override val layout: SliderLayout,
    val controller: DomainMarketViewModel,
    val tableController: MarketTableController,
) : MarketItem()

/** A correct-score style market picked with score counters. */
internal class CounterMarketTemplate(
    override val layout: CounterLayout,
    val controller: CounterLayoutViewModel,
    val tableController: MarketTableController,
) : MarketItem()

/*
 * Reduces the domain market layouts to five drawable forms. Combined, default, tabbed and
 * simple-row layouts keep their shape. Futures, player head-to-head, counter and slider layouts
 * all become a plain titled table. Conversion goes through the companion's of, which also converts
 * each tab's layouts.
 */
package markettemplate

import app.domain2.DomainEventSelection
import app.layout3.SelectionGrid
import domain.market.MarketLayout
import domain.market.MarketTemplateRowData

/** A market layout in the form the market views draw it. */
sealed class MarketTemplateType {
    abstract val title: String
    /**
     * Empty by default; only DefaultLayout and TableLayout override it, so the combined, tabbed
     * and simple-row forms report no rows here.
     */
    open val rows: List<MarketTemplateRowData> get() = emptyList()

    /** A selection grid with the two participants beside its rows. */
    data class CombinedLayout(
        override val title: String,
        val market: SelectionGrid,
        val participants: Pair<String?, String?>,
    ) : MarketTemplateType()

    /** A table with column headers. */
    data class DefaultLayout(
        override val title: String,
        override val rows: List<MarketTemplateRowData>,
        val columnHeaders: List<String>,
    ) : MarketTemplateType()

    /** Several tables as tabs. */
    data class TabbedLayout(override val title: String, val layouts: List<MarketTemplateType>) : MarketTemplateType()

    /** One row of selections. */
    data class SimpleRowLayout(override val title: String, val selections: List<DomainEventSelection?>) : MarketTemplateType()

    /** Any other layout: a titled table. */
    data class TableLayout(override val title: String, override val rows: List<MarketTemplateRowData>) : MarketTemplateType()

    companion object {
        // The when has no else branch, so a new MarketLayout subtype needs its own branch here. A
        // futures table takes its title from marketName. A slider gives one row per value in its
        // data map, in the map's iteration order.
        fun of(layout: MarketLayout): MarketTemplateType = when (layout) {
            is domain.market.CombinedLayout -> CombinedLayout(
                layout.title,
                layout.selectionGrid,
                layout.participants.first as String? to layout.participants.second as String?,
            )
            is domain.market.DefaultLayout -> DefaultLayout(layout.title, layout.markets, layout.columnHeaders.map { it.toString() })
            is domain.market.TabbedLayout -> TabbedLayout(layout.title, layout.layouts.map { of(it) })
            is domain.market.SimpleRowLayout -> SimpleRowLayout(layout.title, layout.selections)
            is domain.market.FuturesLayout -> TableLayout(layout.marketName, layout.selections)
            is domain.market.PlayerHeadToHeadLayout -> TableLayout(layout.title, layout.markets)
            is domain.market.CounterLayout -> TableLayout(layout.title, layout.tableData)
            is domain.market.SliderLayout -> TableLayout(layout.title, layout.data.values.map { it.tableRow })
        }
    }
}

package app.jalvedor.prepacks

import app.layout3.SelectionGridColumn
import app.mapping4.MarketLabelFormatter
import app.ordering.MarketSelectionSorter
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.models.enums.market.DomainMarketType

public class SelectionLabelBuilder internal constructor(
    private val orderedSelectionsProvider: MarketSelectionSorter,
    private val labelFormatter: MarketLabelFormatter,
) {


    public companion object {
        public fun selectionNames(columns: List<SelectionGridColumn>): List<String> =
            if (columns.size != 3) {
                emptyList()
            } else {
                // Only the first column's first selection decides the market type; columns without
                // selections are dropped.
                when (columns.firstOrNull()?.selections?.firstOrNull()?.marketType) {
                    DomainMarketType.ASIAN_HANDICAP,
                    DomainMarketType.THREE_WAY_HANDICAP,
                    -> columns.mapNotNull { it.selections.firstOrNull()?.type?.name }
                    else -> emptyList()
                }
            }
    }

    /**
     * Returns null whenever line is null.
     */
    internal fun formatLabel(
        line: Double?,
        participantName: String?,
        homeParticipantMap: Map<String, Boolean>?,
        type: SelectionType?,
    ): String? =
        line?.let {
            // A map entry wins, even false; no name or entry falls back to HOME.
            val isHome = participantName?.let { map ->
                homeParticipantMap?.get(map)
            } ?: (type == SelectionType.HOME)
            labelFormatter.formatSignedValue(it, isHome)
        }
}

package app.jalvedor.prepacks

import app.domain2.DomainEventSelection
import app.layout3.SelectionGridColumn
import app.matchday.graphql.Selection4
import app.mapping4.MarketLabelFormatter
import app.ordering.MarketSelectionSorter
import com.pritebex.ballysports.cyvatra.mappers.GridTemplateMapperToDomainSelection1
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.pritebex.ballysports.models.enums.market.DomainMarketType

public class SelectionLabelBuilder internal constructor(
    val orderedSelectionsProvider: MarketSelectionSorter,
    private val labelFormatter: MarketLabelFormatter,
) {


    public companion object {
        /**
         * A grid yields names only when it has exactly three columns and the first selection of
         * its first column is an Asian or three-way handicap. Each column whose first selection
         * has a type adds that type's name. Any other grid, such as one with two columns, gives an
         * empty list.
         */
        public fun selectionNames(columns: List<SelectionGridColumn>): List<String> =
            if (columns.size != 3) {
                emptyList()
            } else {
                when (columns.firstOrNull()?.selections?.firstOrNull()?.marketType) {
                    DomainMarketType.ASIAN_HANDICAP,
                    DomainMarketType.THREE_WAY_HANDICAP,
                    -> columns.mapNotNull { it.selections.firstOrNull()?.type?.name }
                    else -> emptyList()
                }
            }
    }

    /**
     * The grid's mapping of one selection of a fixture's market (FixtureLayoutMapper's
     * gridTemplateMapper is this builder).
     */
    fun toDomainSelection(
        fixtureId: String,
        specifierLine: SpecifierLineData?,
        fixtureStatus: FixtureStatus?,
        status: Status?,
        marketType: MarketType?,
    ): (Selection4) -> DomainEventSelection? =
        GridTemplateMapperToDomainSelection1(this, fixtureId, specifierLine, fixtureStatus, status, marketType)

    internal fun formatLabel(
        line: Double?,
        participantName: String?,
        homeParticipantMap: Map<String, Boolean>?,
        type: SelectionType?,
    ): String? =
        line?.let {
            // The home side comes from the participant's entry in homeParticipantMap, so an
            // explicit false is kept. Only a missing name, map or entry falls back to whether the
            // type is HOME. A null line gives a null label.
            val isHome = participantName?.let { map ->
                homeParticipantMap?.get(map)
            } ?: (type == SelectionType.HOME)
            MarketLabelFormatter.formatSignedValue(it, isHome)
        }
}

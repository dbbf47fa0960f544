/*
 * Turns a fixture's line-based markets (handicaps and team totals) into slider layouts, one per
 * API group returned by MarketGroupMapper.groupByApiGroup. Within each group, every market that
 * has a line and at least two usable selections becomes one row, keyed by that line in an
 * ascending sorted map. The group's first market supplies the layout's title, tags, type id and
 * specifier id, and the API group becomes the controller id. Participant signs for handicap lines
 * come from the caller's name-to-boolean map.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketTag
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import app.mapping4.MarketLabelFormatter
import app.matchday.graphql.MarketFragment
import domain.market.MarketTemplateRowData
import domain.market.SliderLayout
import domain.market.SliderTableData

class SliderLayoutMapper(
    private val labelFormatter: MarketLabelFormatter
) {

    /**
     * Builds one layout per API group, in the order the grouping returns them. `map` maps
     * participant names to whether their handicap line is shown with a positive sign; a null map
     * or a missing name counts as positive.
     */
    suspend fun map(
        type: DomainMarketType,
        markets: List<MarketFragment>,
        status: FixtureStatus,
        map: Map<String?, Boolean?>?
    ): List<SliderLayout> = buildList {

        val groupByApiGroup = MarketGroupMapper.groupByApiGroup(markets)

        groupByApiGroup.forEach { (apiGroup, markets) ->
            val firstMarket = markets.firstOrNull()
            // The title falls back to the specifier's description; a group with no description
            // gets an empty title further down.
            val description = firstMarket?.description ?: firstMarket?.specifier?.description
            val selectionLabels = when (type) {
                DomainMarketType.ASIAN_HANDICAP,
                DomainMarketType.HANDICAP_AND_TOTALS -> {
                    firstMarket?.selections?.mapNotNull {
                        val participantName = it?.participant?.name ?: ""
                        labelFormatter.getParticipantAbbreviation(participantName)?.uppercase()
                    }
                }

                DomainMarketType.TEAM_TOTALS -> {
                    firstMarket?.selections?.mapNotNull {
                        it?.description?.uppercase()
                    }
                }

                else -> {
                    emptyList()
                }
            }
            // Float keys keep rows in ascending line order (for example -1.5, -0.5, 0.5). Two
            // markets with the same line share one key, so the later one replaces the earlier.
            val sliderTableData = sortedMapOf<Float, SliderTableData>()

            markets.forEach { market ->
                val line = market.specifier?.line ?: return@forEach
                val mainLine = market.tags?.contains(MarketTag.MAIN_LINE) ?: false
                // Only the first two selections are used; null selections drop out through
                // mapNotNull.
                val selections = market.selections?.take(2)?.mapNotNull { selection ->
                    // Participants without an entry in the map are treated as positive
                    val isPositive = map?.get(selection?.participant?.name) ?: true
                    // For a handicap line of 1.5, a positive participant gets the signed form and
                    // the other the opposite sign through formatSignedValue. For team totals the
                    // line is shown unsigned, e.g. "1.5". Other market types get no line text.
                    val signedLine = when (type) {
                        DomainMarketType.ASIAN_HANDICAP,
                        DomainMarketType.HANDICAP_AND_TOTALS -> MarketLabelFormatter.formatSignedValue(line, isPositive)

                        DomainMarketType.TEAM_TOTALS -> line.toString()

                        else -> null
                    }
                    selection?.toDomainMarket(
                        market.id,
                        market.status,
                        status,
                        market.type,
                        signedLine,
                        market.fixtureId,
                        null,
                        labelFormatter.replaceParticipantNames(
                            selection.description,
                            listOf(selection.participant?.name)
                        )
                    )
                }
                // A row is added only when both of the first two selections produced a domain
                // selection; a market with one usable selection adds nothing.
                if (selections?.size == 2) {
                    sliderTableData[line.toFloat()] = SliderTableData(
                        tableRow = MarketTemplateRowData(
                            selections = selections,
                            marketType = type,
                        ),
                        isMainLine = mainLine
                    )
                }
            }

            val tags = firstMarket?.tags?.mapNotNull { tag ->
                tag?.let {
                    // Tags are matched to DomainMarketTag by name, ignoring case, so "main_line"
                    // matches MAIN_LINE. Unmatched tags are dropped.
                    DomainMarketTag.values().find { value -> value.name.equals(tag.name, ignoreCase = true) }
                }
            } ?: emptyList()
            // The header labels (selectionLabels) have no place in SliderLayout: not shown.
            val sliderLayout = SliderLayout(
                marketTags = tags.map { it.name },
                title = description ?: "",
                controllerId = apiGroup,
                typeId = firstMarket?.typeId ?: "",
                specifierId = firstMarket?.specifier?.id ?: "",
                data = sliderTableData
            )
            add(sliderLayout)
        }
    }
}

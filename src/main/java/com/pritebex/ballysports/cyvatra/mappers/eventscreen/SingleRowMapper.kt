/*
 * Maps one market fragment to a single-row layout, and a null market yields null. The selections
 * are first put in a fixed order for certain market types. They are then mapped one by one through
 * SingleRowSelectionMapper, which receives this mapper and the specifier line.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketFragment
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import domain.market.SimpleRowLayout

class SingleRowMapper {

    /**
     * Read only for OCCURRENCE_NUMBER markets.
     */
    private val selectionOrder = listOf(
        SelectionType.HOME,
        SelectionType.NO_WINNER,
        SelectionType.AWAY,
    )

    fun map(
        market: MarketFragment?,
        fixtureStatus: FixtureStatus
    ): SimpleRowLayout? =
        market?.let { graphQLMarket ->

            val line = graphQLMarket.specifier.line?.toString()

            val orderedSelections = graphQLMarket.selections.let { list ->
                when (graphQLMarket.type) {
                    // These types sort selections by their declaration order in SelectionType. A
                    // null selection, or one with a null type, has a null ordinal and sorts first.
                    MarketType.THREE_WAY_HANDICAP,
                    MarketType.THREE_WAY,
                    MarketType.ODD_EVEN,
                    MarketType.OCCURRENCE_TO_HAPPEN,
                    MarketType.YES_NO,
                    -> list.sortedBy { it?.type?.ordinal }

                    // Keeps the first selection of each of HOME, NO_WINNER and AWAY, in that
                    // order, and drops other types and repeats. For example, [AWAY, HOME, HOME]
                    // becomes [HOME, AWAY].
                    MarketType.OCCURRENCE_NUMBER -> {
                        val selectionMap = list.map { s -> s?.type to s }
                        selectionOrder.mapNotNull { selectionType ->
                            selectionMap.firstOrNull { it.first == selectionType }?.second
                        }
                    }

                    else ->  list
                }
            }

            // The title falls back to the specifier description, but the controller id does not:
            // typeId 3 with a null description gives "3-".
            SimpleRowLayout(
                title = graphQLMarket.description ?: graphQLMarket.specifier.description,
                typeId = graphQLMarket.typeId,
                specifierId = graphQLMarket.specifier.id,
                controllerId = graphQLMarket.typeId?.let {
                    val trimmed = "$it-${graphQLMarket.description.orEmpty()}".replace(" ", "")
                    trimmed
                },
                marketTags = graphQLMarket.tags.mapNotNull { marketTag ->
                    marketTag?.let {
                        // Keeps only tags whose name matches a DomainMarketTag constant, then
                        // stores those names.
                        DomainMarketTag.values().firstOrNull { tag ->
                            tag.name == it.name
                        }
                    }
                }.map { it.name },
                selections = orderedSelections.mapNotNull { marketSelection ->
                    SingleRowSelectionMapper(graphQLMarket, fixtureStatus, this, line)(marketSelection)
                }
            )
        }
}

/*
 * Turns a fixture's GraphQL market fragments into event-screen layouts. mapGroupedMarkets drops
 * null fragments and buckets the rest with groupByApiGroup. Each bucket holding more than one
 * market becomes one TabbedLayout, and each single-market bucket becomes one DefaultLayout, so the
 * returned list mixes both types. Buckets appear in the order their first market appears in the
 * input, because groupBy keeps that order. mapSingleMarket builds every DefaultLayout, including
 * each tab of a TabbedLayout, and yields nothing for a market whose selections all fail to map.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketFragment
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import domain.market.DefaultLayout
import domain.market.MarketTemplateRowData
import domain.market.TabbedLayout

object MarketGroupMapper {
    fun mapGroupedMarkets(
        fixtureStatus: FixtureStatus,
        graphQLMarketFragments: List<MarketFragment?>
    ): ArrayList<Any?>? {
        val nonNullMarkets = graphQLMarketFragments.filterNotNull()
        // A null result, not an empty list, means there is nothing to show, and a list of only
        // nulls ends here too.
        if (nonNullMarkets.isEmpty()) return null

        val groupedProductRowDataArray = ArrayList<Any?>()

        // Markets without a type id all share the null key, so two or more of them are also merged
        // into one tabbed layout.
        groupByApiGroup(nonNullMarkets).forEach { (marketName, marketList) ->

            if (marketList.size > 1) {
                // there are multiple rows for the same market type, therefore we need to construct a TabbedLayout
                val groupedMarketList = marketList.filterNotNull()
                    .takeIf { it.isNotEmpty() }
                    ?.sortedBy { layout -> layout.specifier.line }
                    ?.let {
                        // Tabs follow specifier.line in ascending order, with null lines first
                        // because sortedBy puts nulls first. A tab whose market maps to no
                        // selection is dropped, yet the tabbed layout is still added even if every
                        // tab was dropped.
                        val tabRows = it.mapNotNull { marketFragment ->
                            marketFragment.mapSingleMarket(fixtureStatus)
                        }

                        // title, ids and tags of the tabbed layout come from the first market after sorting
                        val firstData = it.first()

                        val tabTitle = firstData.description.orEmpty()

                        TabbedLayout(
                            title = tabTitle,
                            controllerId = firstData.typeId?.let {
                                // For example, typeId 7 and title "Match Result" give
                                // "7-MatchResult". The title is the description, so this equals
                                // the bucket's key from groupByApiGroup.
                                val trimmed = "$it-$tabTitle".replace(" ", "")
                                trimmed
                            },
                            typeId = firstData.typeId,
                            specifierId = firstData.specifier.id,
                            layouts = tabRows,
                            marketTags = firstData.tags.mapNotNull {
                                // A tag is kept only if a DomainMarketTag constant has exactly its
                                // name, and null or unknown tags are dropped. The result is then
                                // turned back into names.
                                it?.let { DomainMarketTag.values().firstOrNull { tag -> tag.name == it.name } }
                            }.map { it.name }
                        )
                    }

                if (groupedMarketList != null) {
                    groupedProductRowDataArray.add(
                        groupedMarketList
                    )
                }
            } else {
                // A one-market bucket adds nothing when that market maps to no selection.
                marketList.firstOrNull()?.mapSingleMarket(fixtureStatus)?.let { rowData ->
                    groupedProductRowDataArray.add(
                        rowData
                    )
                }
            }
        }

        // The result is also null when every bucket produced nothing.
        return groupedProductRowDataArray.takeIf { it.isNotEmpty() }
    }

    /**
     * Works as an extension on a nullable receiver, so a null fragment returns null instead of
     * throwing.
     */
    fun MarketFragment?.mapSingleMarket(
        fixtureStatus: FixtureStatus
    ): DefaultLayout? {
        return this?.let { market ->
            val marketTemplateRowData = ArrayList<MarketTemplateRowData>()

            // a market without any mapped selection produces no layout
            val selections =
                market.selections
                    .mapNotNull { selection ->
                        PositionSelectionMapper(market, fixtureStatus)(selection)
                    }
                    .takeIf { it.isNotEmpty() }
                    ?: return null

            // Each mapped selection becomes its own row holding that one selection, titled by the
            // selection's description.
            for (selection in selections) {
                marketTemplateRowData.add(
                    MarketTemplateRowData(
                        marketType = selection.marketType,
                        title = selection.description,
                        selections = listOf(selection),
                    )
                )
            }

            DefaultLayout(
                title = market.description.orEmpty(),
                columnHeaders = listOf(market.outrightPositionDescription.orEmpty()),
                marketTags = market.tags
                    .mapNotNull {
                        it?.let { DomainMarketTag.values().firstOrNull { tag -> tag.name == it.name } }
                    }.map { it.name },
                markets = marketTemplateRowData,
                controllerId = market.typeId?.let {
                    // This key uses outrightPositionDescription rather than description: typeId 7
                    // with "Top 3" gives "7-Top3". It therefore differs from the group key
                    // whenever the two texts differ.
                    val trimmed = "$it-${
                        market.outrightPositionDescription.orEmpty()
                    }".replace(" ", "")
                    trimmed
                },
                typeId = market.typeId,
                specifierId = market.specifier.id
            )
        }
    }

    /**
     * Markets keyed by their api group: the type id and description joined by a dash, without
     * spaces (e.g. "12-TotalGoals"), as the layouts' controller ids; null without a type id.
     */
    fun groupByApiGroup(markets: List<MarketFragment>): Map<String?, List<MarketFragment>> =
        markets.groupBy { market -> market.typeId?.let { "$it-${market.description.orEmpty()}".replace(" ", "") } }
}

/*
 * Builds a scorer grid layout from the first market fragment only. Later fragments are ignored,
 * and a null first fragment yields null. Selections that are not not-to-score are grouped by
 * description into rows, kept in first-appearance order. Each row is sorted by scorer criterion id
 * and mapped through ScorerDomainSelectionMapper, and the first row's criterion labels become the
 * column headers.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketFragment
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import domain.market.DefaultLayout
import domain.market.MarketTemplateRowData

class ScorerMapper {
    fun map(fixtureStatus: FixtureStatus, graphQLMarketFragments: List<MarketFragment?>): DefaultLayout? {
        return graphQLMarketFragments.firstOrNull()?.let {
            val columnHeaderStrings = ArrayList<String>()
            val marketTemplateRowData = ArrayList<MarketTemplateRowData>()

            // A null selection has no scorer type, so this filter keeps it, and it is then grouped
            // under a null description.
            it.selections.filter { it?.scorerCriterion?.scorerType != ScorerCriterionType.NOT_TO_SCORE }
                .groupBy { it?.description }.toList()
                .mapIndexed { index, selectionList ->
                    val sortedSelections = selectionList.second.sortedBy { it?.scorerCriterion?.id }

                    // columnHeaderStrings used by UI to figure out how many columns to show and what names each col should be
                    if (index == 0) {
                        // Headers come from the first group only. For example, labels "X" for
                        // criterion id 1 and "Y" for id 2 give ["X", "Y"]. Later rows with more or
                        // different criteria add no columns, and a missing label becomes an empty
                        // header.
                        columnHeaderStrings.addAll(
                            sortedSelections.map {
                                it?.scorerCriterion?.label.orEmpty()
                            }
                        )
                    }

                    // mapIndexed runs only for its effect on the two lists, and its result is
                    // discarded. Selections the mapper rejects are left out of the row, so a row
                    // can hold fewer cells than there are headers.
                    val selections = sortedSelections
                        .mapNotNull { apolloMarketSelection ->
                            ScorerDomainSelectionMapper(this, fixtureStatus, it)(apolloMarketSelection)
                        }

                    marketTemplateRowData.add(
                        MarketTemplateRowData(
                            marketType = DomainMarketType.SCORER,
                            title = selectionList.first,
                            selections = selections
                        )
                    )
                }

            // The title comes from the specifier's description, while the controller id uses the
            // market's own description.
            DefaultLayout(
                title = it.specifier.description,
                markets = marketTemplateRowData,
                columnHeaders = columnHeaderStrings,
                marketTags = it.tags.mapNotNull {
                    it?.let { DomainMarketTag.values().firstOrNull { tag -> tag.name == it.name } }
                }.map { it.name },
                controllerId = it.typeId?.let { typeId ->
                    val trimmed = "$typeId-${it.description.orEmpty()}".replace(" ", "")
                    trimmed
                },
                typeId = it.typeId,
                specifierId = it.specifier.id,
            )
        }
    }
}

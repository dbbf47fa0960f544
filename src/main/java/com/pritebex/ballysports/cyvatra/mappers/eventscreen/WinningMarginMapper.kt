/*
 * Builds the winning margin table for one fixture from the first market in the list only,
 * returning null when there is no market, no mapped selections or no named first row. Selections
 * are mapped by WinningMarginDomainSelectionMapper and split into blocks in WinningMarginType
 * order. Range and exact selections are grouped by lower limit, same-or-above selections likewise,
 * and draws get one row each. Rows missing a team are padded with a closed placeholder, and
 * participant names are abbreviated. The first row's names become the column headers, reversed
 * unless the sorter flags the sport. Every row whose two positions both differ from the headers is
 * then flipped.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import app.domain2.DomainEventSelection
import app.mapping4.MarketLabelFormatter
import app.matchday.graphql.MarketFragment
import domain.market.DefaultLayout
import domain.market.MarketTemplateRowData
import logging.Logger
import app.ordering.MarketSelectionSorter
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.controller.CounterLayoutController.Companion.TeamType

class WinningMarginMapper(
    private val orderedSelectionsProvider: MarketSelectionSorter,
    private val labelFormatter: MarketLabelFormatter
) {
    //region Public Functions
    fun map(
        status: FixtureStatus,
        markets: List<MarketFragment>,
        sportType: String
    ): DefaultLayout? {
        // Stays null unless the first market yields at least one selection and a named first row.
        var layout: DefaultLayout? = null
        val market = markets.firstOrNull()

        if (market != null) {
            val rowDataList = mutableListOf<MarketTemplateRowData>()
            // An empty mapped list becomes null, so the isNullOrEmpty check below sends it to the
            // log branch.
            val selections = market.selections?.mapNotNull { selection ->
                WinningMarginDomainSelectionMapper(market, status, this)(selection)
            }?.takeUnless { it.isEmpty() }?.toMutableList()

            if (!selections.isNullOrEmpty()) {
                // Divide the selections into rows based on selection type
                WinningMarginType.values().forEach { winningMarginType ->
                    var rowElements: List<MarketTemplateRowData>
                    val types = mutableListOf<DomainSelectionType>()

                    // The RANGE_OR_EXACT block takes both range and exact types, so a range and an
                    // exact selection with the same lower limit end up in the same row.
                    when (winningMarginType) {
                        WinningMarginType.RANGE_OR_EXACT -> {
                            types.addAll(RowSelectionType.RANGE.selectionTypes)
                            types.addAll(RowSelectionType.EXACT.selectionTypes)
                        }

                        WinningMarginType.SAME_OR_ABOVE -> {
                            types.addAll(RowSelectionType.SAME_OR_ABOVE.selectionTypes)
                        }

                        WinningMarginType.DRAW -> {
                            types.addAll(RowSelectionType.DRAW.selectionTypes)
                        }
                    }

                    // Each draw selection becomes its own single-selection row, titled with its
                    // label and ordered by lower limit.
                    if (winningMarginType == WinningMarginType.DRAW) {
                        rowElements = selections.filter { it.type in types }
                            .sortedWith(compareBy<DomainEventSelection> { it.winningMargin?.lowerLimit }).map {
                                MarketTemplateRowData(
                                    marketType = DomainMarketType.WINNING_MARGIN,
                                    title = it.label,
                                    selections = listOf(it)
                                )
                            }
                    } else {
                        // Grouping by lower limit pairs home and away selections of the same
                        // margin; e.g. HOME_WIN_EXACT 2 and AWAY_WIN_EXACT 2 form one row titled
                        // "2". A null lower limit is a valid key and sorts first.
                        rowElements = selections.filter { it.type in types }
                            // Group the selections based on the winning margin
                            .groupBy { it.winningMargin?.lowerLimit }
                            // Sort the map based on its key i.e. the lower winning margin
                            .toSortedMap(compareBy<Int?> { it })
                            // Map the grouped selections to MarketTemplateRowData
                            .map { marketRows ->
                                val selectionOrder = listOf(
                                    DomainSelectionType.HOME_WIN_EXACT,
                                    DomainSelectionType.HOME_WIN_RANGE,
                                    DomainSelectionType.HOME_WIN_SAME_OR_ABOVE
                                )
                                // Only home types are in selectionOrder. Away types get index -1
                                // and so sort before home types within a row.
                                val marketSelections = marketRows.value.sortedWith(
                                    compareBy { selectionOrder.indexOf(it.type) }
                                ).toMutableList()

                                // For range selection set the label as range of exact winning margin else add "+" sign
                                val label = when (RowSelectionType.values()
                                    .firstOrNull {
                                        it.selectionTypes.contains(
                                            marketSelections.first().type
                                        )
                                    }) {
                                    RowSelectionType.DRAW -> {
                                        ""
                                    }

                                    RowSelectionType.SAME_OR_ABOVE -> {
                                        "${marketSelections.first().winningMargin?.lowerLimit}${
                                            if (marketSelections.first().winningMargin?.upperLimit != 0 && marketSelections.first().winningMargin?.upperLimit != null) {
                                                ""
                                            } else {
                                                "+"
                                            }
                                        }"
                                    }

                                    RowSelectionType.RANGE -> {
                                        "${marketSelections.first().winningMargin?.lowerLimit}-${marketSelections.first().winningMargin?.upperLimit}"
                                    }

                                    RowSelectionType.EXACT, null -> {
                                        "${marketSelections.first().winningMargin?.lowerLimit}"
                                    }
                                }

                                // Pad rows that miss a team's selection with a placeholder selection
                                if (marketSelections.size < TeamType.values().size) {
                                    // Only the first selection decides where the placeholder goes.
                                    // If its type name contains HOME, the placeholder goes at
                                    // index 1. If it contains AWAY, the type is null or neither
                                    // matches, it goes at index 0.
                                    val teamType = when {
                                        // If the first selection is a home team type then sort
                                        // the placeholder selection down else insert at the top
                                        marketSelections.first().type == null -> null

                                        marketSelections.first().type?.name?.contains(TeamType.HOME.name) == true -> {
                                            TeamType.HOME
                                        }

                                        marketSelections.first().type?.name?.contains(TeamType.AWAY.name) == true -> {
                                            TeamType.AWAY
                                        }

                                        else -> null
                                    }
                                    // Adjust index based on where the placeholder selection should be
                                    marketSelections.add(
                                        if (teamType == TeamType.HOME) 1 else 0,
                                        placeholderSelection
                                    )
                                }

                                MarketTemplateRowData(
                                    marketType = DomainMarketType.WINNING_MARGIN,
                                    title = label,
                                    selections = marketSelections
                                )
                            }
                    }

                    rowDataList.addAll(rowElements)
                }

                // Replace the team names with their abbreviations
                val mappedSelections = rowDataList.map { data ->
                    val newSelections = data.selections.mapNotNull {
                        // Only participantName changes; the rest of each selection is copied as
                        // is.
                        it?.copy(participantName = labelFormatter.getParticipantAbbreviation(it.participantName))
                    }
                    data.copy(selections = newSelections)
                }

                // The header keeps the order of the first row only when the provider flags the sport, else it is reversed
                val isMirrored = orderedSelectionsProvider.resolveSortFlag(sportType) == true
                // The placeholder has no participant name, so a padded first row gives a one-name
                // header. With no rows at all the method returns null.
                val headerData = mappedSelections.firstOrNull()?.selections?.mapNotNull {
                    it?.participantName
                } ?: return null
                val sortedHeaderData =
                    if (isMirrored) headerData else headerData.reversed()

                // Sort the selections to match header order to avoid inconsistency in layout ordering
                val sortedMappedSelections = mappedSelections.map { data ->
                    if (data.selections.getOrNull(0)?.participantName != sortedHeaderData.getOrNull(0) && data.selections.getOrNull(
                            1
                        )?.participantName != sortedHeaderData.getOrNull(1)
                    ) {
                        // The row is flipped only when both positions differ from the header. With
                        // header [A, B], row [B, A] becomes [A, B], while [A, C] stays unchanged
                        // because position 0 already matches.
                        data.copy(selections = data.selections.reversed())
                    } else {
                        data
                    }
                }

                // controllerId joins the type id and description and removes spaces. For type id
                // "12" and description "Winning Margin" it is "12-WinningMargin"; it is null when
                // the type id is null.
                layout = DefaultLayout(
                    marketTags = market.tags.mapNotNull { tag ->
                        tag?.let {
                            DomainMarketTag.values().find { value -> value.name.equals(tag.name, ignoreCase = true) }
                        }
                    }.map { it.name },
                    title = market.description ?: "",
                    controllerId = market.typeId?.let { id ->
                        "$id-${market.description ?: ""}".replace(" ", "")
                    },
                    typeId = market.typeId,
                    specifierId = market.specifier.id,
                    columnHeaders = sortedHeaderData,
                    markets = sortedMappedSelections
                )
            } else {
                // Reached when the market has no mappable selections; layout stays null.
                Logger.tag("WinningMarginMapper").debug()
            }
        }

        return layout
    }
    //endregion

    companion object {

        /**
         * A shared filler used to pad rows. It has closed status, zero odds, empty ids, and no
         * type, margin or participant name, so it adds no header name and takes the first row
         * branch when it leads a row.
         */
        val placeholderSelection = DomainEventSelection(
            label = null,
            jalvedorSelection = JalvedorSelection(
                selectionId = "",
                odds = 0L,
                fixtureId = "",
                marketId = ""
            ),
            description = null,
            type = null,
            winningMargin = null,
            combinedSelectionStatus = DomainMarketStatus.CLOSED,
            marketType = DomainMarketType.WINNING_MARGIN,
            presentationOdds = null,
            participantName = null
        )
    }
}

/** The row blocks of a winning margin market, in the order they are shown. */
enum class WinningMarginType { RANGE_OR_EXACT, SAME_OR_ABOVE, DRAW }

/** The kinds of winning margin rows, each with the selection types it holds. */
enum class RowSelectionType(val selectionTypes: List<DomainSelectionType>) {
    /**
     * RANGE, EXACT and SAME_OR_ABOVE each pair a home and an away type. Their lists feed both the
     * block filters and the row title lookup.
     */
    RANGE(listOf(DomainSelectionType.HOME_WIN_RANGE, DomainSelectionType.AWAY_WIN_RANGE)),
    EXACT(listOf(DomainSelectionType.HOME_WIN_EXACT, DomainSelectionType.AWAY_WIN_EXACT)),
    SAME_OR_ABOVE(listOf(DomainSelectionType.HOME_WIN_SAME_OR_ABOVE, DomainSelectionType.AWAY_WIN_SAME_OR_ABOVE)),
    /**
     * DRAW holds three selection types. They are used only to fill the DRAW block, where each one
     * becomes its own row.
     */
    DRAW(listOf(DomainSelectionType.DRAW, DomainSelectionType.SCORE_DRAW, DomainSelectionType.SCORELESS_DRAW)),
}

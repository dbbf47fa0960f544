/*
 * Turns one GraphQL correct-score market into a layout for the event screen, or null when there is
 * no market. Each raw selection goes through CorrectScoreSelectionMapping. The results are grouped
 * into home-win, draw and away-win columns, and the columns are transposed into rows. If any
 * selection has equal home and away scores, which includes both being absent, the result is a
 * CounterLayout built from those rows. Otherwise home and away selections are paired into a
 * DefaultLayout. Header names come from the participant sorter and, for the counter table, are
 * shortened by the label formatter.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.pritebex.ballysports.models.enums.markettemplate.counterlayout.CounterColumnHeader
import app.mapping4.MarketLabelFormatter
import app.matchday.graphql.MarketFragment
import domain.market.CounterLayout
import domain.market.DefaultLayout
import domain.market.MarketLayout
import domain.market.MarketTemplateRowData
import app.ordering.SportsParticipantSorter
import app.domain2.DomainEventSelection
import app.betting.graphql.ParticipantEntry

class CorrectScoreMapper(
    private val orderedParticipantsProvider: SportsParticipantSorter,
    private val labelFormatter: MarketLabelFormatter
) {

    /**
     * Returns null only for a null fragment; every other input yields either a DefaultLayout or a
     * CounterLayout.
     */
    suspend fun map(
        marketFragment: MarketFragment?,
        participants: List<ParticipantEntry?>?,
        status: FixtureStatus,
        homeParticipant: String?,
    ): MarketLayout? {

        if (marketFragment == null) {
            return null
        }

        // Tags are matched to DomainMarketTag by name, ignoring case; null or unknown tags are
        // dropped.
        val marketTypeTags = marketFragment.tags.mapNotNull { tag ->
            DomainMarketTag.entries.find { it.name.equals(tag?.name, ignoreCase = true) }
        }
        val eventSelectionItemMapping =
            CorrectScoreSelectionMapping(marketData = marketFragment, fixtureStatus = status)

        val marketType = marketFragment.description ?: marketFragment.specifier.description
        val marketSpecifier = marketFragment?.specifier?.id
        val orderedMarketParticipants: Pair<String?, String?> =
            orderedParticipantsProvider.firstAndLastOf(homeParticipant, participants)

        // An empty result becomes null, so later steps treat "no selections" the same as "no
        // selection list".
        val selections = marketFragment.selections?.mapNotNull {
            eventSelectionItemMapping.invoke(it) as DomainEventSelection?
        }?.takeIf { it.isNotEmpty() }

        // Compares nullable values, so a selection whose score or both of its scores are missing
        // also counts as a draw. This choice decides which layout is returned.
        val drawHasScore = selections?.any { it.score?.homeScore == it.score?.awayScore } ?: false

        val columnSelections = mutableListOf<List<DomainEventSelection>>()

        // In the filters below, a missing score counts as 0, so a selection without a score lands
        // in the draw column.
        val columns = listOf(CounterColumnHeader.HOME, CounterColumnHeader.DRAW, CounterColumnHeader.AWAY)
        for (column in columns) {
            val columnData = when (column) {
                CounterColumnHeader.HOME -> {
                    // Example: 2-1, 1-0 and 2-0 are sorted to 1-0, 2-0, 2-1, ordered by home score
                    // and then by away score.
                    selections?.filter {
                        (it.score?.homeScore ?: 0) > (it.score?.awayScore ?: 0)
                    }?.sortedWith(
                        compareBy<DomainEventSelection> {
                            it.score?.homeScore
                        }.thenBy {
                            it.score?.awayScore
                        }
                    )
                }

                CounterColumnHeader.DRAW -> {
                    selections?.filter {
                        (it.score?.homeScore ?: 0) == (it.score?.awayScore ?: 0)
                    }?.sortedWith(
                        compareBy<DomainEventSelection> {
                            it.score?.homeScore
                        }.thenBy {
                            it.score?.awayScore
                        }
                    )
                }

                CounterColumnHeader.AWAY -> {
                    selections?.filter {
                        (it.score?.homeScore ?: 0) < (it.score?.awayScore ?: 0)
                    }?.sortedWith(
                        compareBy<DomainEventSelection> {
                            it.score?.homeScore
                        }.thenBy {
                            it.score?.awayScore
                        }
                    )
                }
            }
            // columnData is null only when selections is null. The list therefore holds either no
            // columns or all three, in HOME, DRAW, AWAY order, which the index-based removal below
            // relies on.
            if (columnData != null) {
                columnSelections.add(columnData)
            }
        }

        // Drop the draw column when it has no selections
        columns.forEachIndexed { colIndex, column ->
            if (column == CounterColumnHeader.DRAW && columnSelections.getOrNull(colIndex)?.isEmpty() == true) {
                // At most one column (index 1) is removed, so removing while iterating over the
                // separate columns list cannot shift another index.
                columnSelections.removeAt(colIndex)
            }
        }

        val rowCount = columnSelections.maxOfOrNull { it.size }

        // Transpose the columns into rows
        val rowData = mutableListOf<MarketTemplateRowData>()
        if (rowCount != null) {
            // Shorter columns are padded with null. Example: home [1-0, 2-0, 2-1], draw [0-0, 1-1]
            // and away [0-1, 0-2, 1-2] give three rows, and the last row is [2-1, null, 1-2].
            for (row in 0 until rowCount) {
                val rowSelections = mutableListOf<DomainEventSelection?>()
                for (column in columnSelections) {
                    val selection = column.getOrNull(row)
                    rowSelections.add(selection)
                }
                rowData.add(
                    MarketTemplateRowData(
                        selections = rowSelections
                    )
                )
            }
        }

        if (!drawHasScore) {

            // Headers are kept only when the number of non-null names equals the participants list
            // size. For example, two names with two participants are kept, while two names with
            // three participants give no headers.
            val orderedParticipants = orderedMarketParticipants.toList().filterNotNull().let {
                if (participants != null && it.size == participants.size) {
                    it
                } else {
                    emptyList<String?>()
                }
            }

            // Market id is the type id and description joined by a dash, without spaces
            val marketId = marketFragment.typeId?.let { typeId ->
                "$typeId-${marketFragment.description ?: ""}".replace(" ", "")
            }

            // These comparators are used only when the first selection lacks a score. In that case
            // the filtered values are all null, so the sort keeps the source order.
            val comparatorToFetchHomeScores = compareBy<DomainEventSelection> {
                it.score?.homeScore
            }
            val comparatorToFetchAwayScores = compareBy<DomainEventSelection> {
                it.score?.awayScore
            }

            // Only the first selection is inspected to decide how selections are split.
            val hasScore = selections?.firstOrNull()?.score?.let {
                it.homeScore != null && it.awayScore != null
            } ?: false
            // Without scores, selections missing a home score form the home side and those missing
            // an away score form the away side. With scores, home wins and away wins are taken in
            // source order.
            val (homeSelections, awaySelections) = if (!hasScore) {
                val homeFiltered = selections?.filter {
                    it.score?.homeScore == null
                }?.sortedWith(comparatorToFetchHomeScores)
                val awayFiltered = selections?.filter {
                    it.score?.awayScore == null
                }?.sortedWith(comparatorToFetchAwayScores)
                Pair(homeFiltered, awayFiltered)
            } else {
                val homeFiltered = selections?.filter { // implies regular order
                    (it.score?.homeScore ?: 0) > (it.score?.awayScore ?: 0)
                }
                val awayFiltered = selections?.filter { // implies opposite order
                    (it.score?.homeScore ?: 0) < (it.score?.awayScore ?: 0)
                }
                Pair(homeFiltered, awayFiltered)
            }

            // This shadows the transposed rows. Pairs are made only when both sides are non-empty
            // and the same size. For example, three home wins and two away wins produce no rows.
            val rowData = if (!homeSelections.isNullOrEmpty() && !awaySelections.isNullOrEmpty()) {
                if (homeSelections.size != awaySelections.size) {
                    emptyList()
                } else {
                    homeSelections.mapIndexed { index, item ->
                        MarketTemplateRowData(
                            selections = listOf(item, awaySelections[index]),
                            marketType = DomainMarketType.CORRECT_SCORE
                        )
                    }
                }
            } else {
                emptyList()
            }

            // Uses the paired rows. The transposed table built above is not used on this branch.
            return DefaultLayout(
                marketTags = marketTypeTags.map { it.name },
                title = marketType,
                typeId = marketFragment.typeId,
                controllerId = marketId,
                specifierId = marketSpecifier.orEmpty(),
                columnHeaders = orderedParticipants,
                markets = rowData
            )
        } else {
            // Market id is the type id and description joined by a dash, without spaces
            val marketId = marketFragment.typeId?.let { typeId ->
                "$typeId-${marketFragment.description ?: ""}".replace(" ", "")
            }
            val participants = orderedMarketParticipants
            // Each side falls back to a fixed label when the formatter gives no abbreviation.
            val oddsWithHeader: MutableList<String?> =
                mutableListOf(
                    labelFormatter.getParticipantAbbreviation(participants.first) ?: "Home",
                    labelFormatter.getParticipantAbbreviation(participants.second) ?: "Away"
                )
            // The elvis operator binds tighter than >=. A first row of three entries means the
            // draw column was kept, so "Draw" is inserted between the two participant headers.
            if (rowData.firstOrNull()?.selections?.size ?: 0 >= 3) {
                oddsWithHeader.add(1, "Draw")
            }
            // Carries both the flat selection list and the transposed rows, with headers matching
            // the column count.
            return CounterLayout(
                marketTags = marketTypeTags.map { it.name },
                title = marketType,
                typeId = marketFragment.typeId,
                controllerId = marketId,
                specifierId = marketSpecifier.orEmpty(),
                participants = participants,
                data = selections,
                tableData = rowData,
                columnHeaders = oddsWithHeader
            )
        }
    }
}

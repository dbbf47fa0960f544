package com.pritebex.ballysports.cyvatra.mappers

import androidx.compose.ui.node.m_2
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.domain.selection.SelectionGridType
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import app.domain2.DomainEventFixture
import app.domain2.DomainEventParticipant
import app.domain2.DomainEventSelection
import domain.DomainFixtureMatchClock
import app.matchday.graphql.FixtureConnection
import graphql.FixtureMatchClock
import graphql.FixtureScore
import app.matchday.graphql.MarketFragment
import graphql.MarketSelectionFragment
import gridtemplate.GridTemplateMapper
import app.jalvedor.prepacks.SpecifierLineData
import app.layout3.SelectionGrid
import app.layout3.SelectionGridColumn
import app.market.DomainMarketCategoryGroup
import app.ordering.MatchingFlagComparator
import app.ordering.SportsParticipantSorter
import score.DomainFixtureScore

/**
 * Turns fixture connections into DomainEventFixture values, choosing a selection grid according to
 * the market category group's layout.
 */
class FixtureLayoutMapper(
    private val gridTemplateMapper: GridTemplateMapper,
    private val orderedParticipantsProvider: SportsParticipantSorter
) {
    /**
     * Returned as a function so it can be passed to let. stoppageTime is widened to Long.
     */
    private fun toDomainMatchClock(): (FixtureMatchClock) -> DomainFixtureMatchClock = { matchClock ->
        DomainFixtureMatchClock(
            stoppageTime = matchClock.stoppageTime.toLong(),
            time = matchClock.time,
            matchPeriod = matchClock.matchPeriod
        )
    }

    /**
     * Score fields are copied one for one.
     */
    private fun toDomainScore(): (FixtureScore) -> DomainFixtureScore = { dome ->
        DomainFixtureScore(
            eventElapsed = dome.eventElapsed,
            eventStatus = dome.eventStatus,
            fixtureCompleted = dome.fixtureCompleted,
            totalParticipant1Score = dome.totalParticipant1Score,
            totalParticipant1ScoreIsSet = dome.totalParticipant1ScoreIsSet,
            totalParticipant2Score = dome.totalParticipant2Score,
            totalParticipant2ScoreIsSet = dome.totalParticipant2ScoreIsSet
        )
    }

    fun toDomainFixture(
        marketCategoryGroup: DomainMarketCategoryGroup?,
        getGridTemplates: SelectionGridType,
        fixtureConnection: FixtureConnection
    ): DomainEventFixture? {

        val domainEventFixture = fixtureConnection.node
            ?.inlineFragmentOnSimpleFixture ?: return null

        // Starts as CLOSED and is overwritten by matched markets inside the layout blocks below.
        // It is captured by those lambdas, so it must stay a var.
        var domainMarketStatus = DomainMarketStatus.CLOSED

        // This grid is kept when the group id is neither layout type.
        var domainMarketGridLayout = SelectionGrid(
            marketStatus = domainMarketStatus
        )

        val fixtureStatus = domainEventFixture.status
        val marketConnections = domainEventFixture.marketConnections
        val matchParticipants = domainEventFixture.matchParticipants
        // Maps participant name to its home flag. With duplicate names the last one wins, and a
        // null entry maps null to null.
        val participantMap =
            matchParticipants?.associate { it?.name to it?.homeParticipant }
        val sportId = domainEventFixture.sportId

        fun selectionItemToDomainEventSelection(
            selection: MarketSelectionFragment?,
            marketFragment: MarketFragment,
            fixtureStatus: FixtureStatus?,
            marketType: MarketType?
        ): DomainEventSelection? {
            val itemMapping = gridTemplateMapper.toDomainSelection(
                domainEventFixture.id,
                SpecifierLineData(
                    specifierId = marketFragment.specifier.id,
                    type = marketFragment.type,
                    selectionType = selection?.type,
                    overUnder = marketFragment.specifier.line,
                    description = selection?.description,
                    participantName = selection?.participant?.name,
                    participantMap = participantMap,
                ),
                fixtureStatus,
                marketFragment.status,
                marketType
            )
            return selection?.let(itemMapping)
        }

        when (marketCategoryGroup?.id) {

            MarketCategoryGroupType.COMBINED_LAYOUT -> {
                // NO_GRID skips column building entirely.
                if (getGridTemplates == SelectionGridType.NO_GRID) {
                    domainMarketGridLayout = SelectionGrid(
                        selectionGridType = getGridTemplates,
                        marketStatus = domainMarketStatus
                    )
                } else {
                    domainMarketGridLayout = run combinedLayout@{

                        val columns = mutableListOf<SelectionGridColumn>()
                        val mappedMarketCategories =
                            marketCategoryGroup?.marketCategories?.sortedWith(m_2(13))
                        // A missing fixture status counts as FINISHED here. The list view passes
                        // it on as null.
                        val currentFixtureStatus = fixtureStatus ?: FixtureStatus.FINISHED

                        // Taken from the first matched market and reused for all later ones
                        var selectionsLength: Int? = null

                        mappedMarketCategories?.forEach { marketCategory ->
                            var hasMarket = false
                            // return@forEach skips only this mapping when its specifier is not
                            // among the fixture's markets. hasMarket then stays false unless
                            // another mapping matches.
                            marketCategory.marketMappings.forEach { mapping ->
                                val marketFragment =
                                    marketConnections?.find { it?.marketConnectionFragment?.specifier?.id == mapping.specifierId }
                                        ?.marketConnectionFragment
                                        ?: return@forEach

                                // Statuses are matched to DomainMarketStatus by name, ignoring
                                // case. An unknown name keeps the status held so far, which is
                                // CLOSED until a market sets one.
                                val marketStatus = DomainMarketStatus.entries.find {
                                    it.name.equals(marketFragment.status.name, ignoreCase = true)
                                } ?: domainMarketStatus

                                val selections = marketFragment.selections

                                val currentSelectionsLength =
                                    selectionsLength ?: selections.size.also { selectionsLength = it }

                                val sortSelectionsService =
                                    gridTemplateMapper.orderedSelectionsProvider

                                // A three-pack is built only when the first matched market has
                                // exactly 3 selections. It returns at once and ignores later
                                // categories. Once a smaller first length is stored, a later
                                // 3-selection market falls through to the two-selection branch.
                                if (currentSelectionsLength == 3) {
                                    selections.take(3).forEach { selection ->
                                        columns.add(
                                            SelectionGridColumn(
                                                eventSelections = listOfNotNull(
                                                    selectionItemToDomainEventSelection(
                                                        selection,
                                                        marketFragment,
                                                        currentFixtureStatus,
                                                        null
                                                    )
                                                )
                                            )
                                        )
                                    }

                                    val sortColumnsService =
                                        sortSelectionsService.sortColumns(sportId, columns)
                                    val names =
                                        gridTemplateMapper.selectionNames(sortColumnsService)
                                    return@combinedLayout SelectionGrid(
                                        selectionGridType = SelectionGridType.THREE_PACK,
                                        marketStatus = marketStatus,
                                        selectionGridLabels = names,
                                        selectionColumns = sortColumnsService
                                    )
                                }

                                //Selections length - 2 or more
                                if (selections.size >= 2) {
                                    val eventSelections = selections.take(2).mapNotNull {
                                        selectionItemToDomainEventSelection(
                                            it,
                                            marketFragment,
                                            currentFixtureStatus,
                                            null
                                        )
                                    }

                                    columns.add(
                                        SelectionGridColumn(
                                            eventSelections = sortSelectionsService.sortSelections(
                                                sportId,
                                                participantMap,
                                                eventSelections
                                            )
                                        )
                                    )

                                } else {
                                    //Selection Length Lower then 2
                                    columns.add(SelectionGridColumn())
                                }
                                // The status of the last matched market is the one carried into
                                // the grid.
                                domainMarketStatus = marketStatus
                                hasMarket = true
                            }
                            // A category with no market on this fixture still adds an empty
                            // column, so columns keep their category positions. For example,
                            // categories A, B, C where only B matches give [empty, B, empty].
                            if (!hasMarket) {
                                columns.add(SelectionGridColumn())
                            }
                        }
                        // Layout is chosen by the position of the grid type in SelectionGridType
                        when (getGridTemplates.ordinal) {
                            // The second entry of SelectionGridType gives three empty columns
                            // whatever was collected.
                            1 -> {
                                SelectionGrid(
                                    selectionGridType = getGridTemplates,
                                    marketStatus = domainMarketStatus,
                                    selectionColumns = listOf(
                                        SelectionGridColumn(),
                                        SelectionGridColumn(),
                                        SelectionGridColumn()
                                    )
                                )
                            }

                            // The third entry keeps at most the first three collected columns. The
                            // labels are taken from the full columns list.
                            2 -> {
                                val updatedColumns = columns.take(3)
                                SelectionGrid(
                                    selectionGridType = getGridTemplates,
                                    marketStatus = domainMarketStatus,
                                    selectionGridLabels = gridTemplateMapper.selectionNames(columns),
                                    selectionColumns = updatedColumns
                                )
                            }

                            else -> {
                                // Any other grid type carries a status but no columns.
                                SelectionGrid(
                                    selectionGridType = getGridTemplates,
                                    marketStatus = domainMarketStatus
                                )
                            }
                        }
                    }
                }

            }

            MarketCategoryGroupType.LIST_VIEW -> {
                domainMarketGridLayout = run listView@{

                    val columns = mutableListOf<SelectionGridColumn>()

                    val marketCategories =
                        marketCategoryGroup?.marketCategories?.sortedWith(m_2(14))

                    // Every branch of the size check below returns from listView, so only the
                    // first category with a market on this fixture decides the grid, and
                    // categories without one are skipped. The trailing ordinal check is reached
                    // only when no category matched, so columns is always empty there.
                    marketCategories?.forEach { marketCategory ->

                        val domainMarketCategoryUI = marketCategory.marketMappings.firstNotNullOfOrNull {
                            marketConnections?.find { element -> element?.marketConnectionFragment?.specifier?.id == it.specifierId }
                                ?.marketConnectionFragment
                        } ?: return@forEach

                        val marketFragment = domainMarketCategoryUI
                        val typedStatus = DomainMarketStatus.entries.find {
                            it.name.equals(marketFragment.status.name, ignoreCase = true)
                        }

                        // An unrecognised status name keeps the previous status.
                        domainMarketStatus = typedStatus ?: domainMarketStatus

                        val selections = domainMarketCategoryUI.selections
                        val selectionsLength = domainMarketCategoryUI.selections.size

                        val sortSelectionsService =
                            gridTemplateMapper.orderedSelectionsProvider

                        // Exactly 3 selections gives a three-pack with one column per selection,
                        // and exactly 2 gives one DEFAULT column. Any other count, including 0, 1
                        // or 4, gives NO_GRID.
                        when (selectionsLength) {
                            3 -> {
                                selections.forEach { selection ->
                                    columns.add(
                                        SelectionGridColumn(
                                            eventSelections = listOfNotNull(
                                                selectionItemToDomainEventSelection(
                                                    selection,
                                                    marketFragment,
                                                    fixtureStatus,
                                                    marketFragment.type
                                                )
                                            )
                                        )
                                    )
                                }

                                val sortColumnsService =
                                    sortSelectionsService.sortColumns(sportId, columns)
                                val names =
                                    gridTemplateMapper.selectionNames(sortColumnsService)
                                return@listView SelectionGrid(
                                    selectionGridType = SelectionGridType.THREE_PACK,
                                    marketStatus = domainMarketStatus,
                                    selectionGridLabels = names,
                                    selectionColumns = sortColumnsService
                                )
                            }

                            2 -> {
                                val eventSelections = selections.mapNotNull {
                                    selectionItemToDomainEventSelection(
                                        it,
                                        marketFragment,
                                        fixtureStatus,
                                        null
                                    )
                                }

                                columns.add(
                                    SelectionGridColumn(
                                        eventSelections = sortSelectionsService.sortSelections(
                                            sportId,
                                            participantMap,
                                            eventSelections
                                        )
                                    )
                                )
                                return@listView SelectionGrid(
                                    selectionGridType = SelectionGridType.DEFAULT,
                                    marketStatus = domainMarketStatus,
                                    selectionColumns = columns
                                )
                            }

                            else -> return@listView SelectionGrid(
                                selectionGridType = SelectionGridType.NO_GRID,
                                marketStatus = domainMarketStatus
                            )
                        }
                    }
                    // Layout is chosen by the position of the grid type in SelectionGridType
                    when (getGridTemplates.ordinal) {
                        1 -> {
                            SelectionGrid(
                                selectionGridType = getGridTemplates,
                                marketStatus = domainMarketStatus,
                                selectionColumns = listOf(
                                    SelectionGridColumn(),
                                    SelectionGridColumn(),
                                    SelectionGridColumn()
                                )
                            )
                        }

                        2 -> {
                            val updatedColumns = columns.take(3)
                            SelectionGrid(
                                selectionGridType = getGridTemplates,
                                marketStatus = domainMarketStatus,
                                selectionGridLabels = gridTemplateMapper.selectionNames(updatedColumns),
                                selectionColumns = updatedColumns
                            )
                        }

                        else -> {
                            SelectionGrid(
                                selectionGridType = getGridTemplates,
                                marketStatus = domainMarketStatus
                            )
                        }
                    }
                }

            }

            else -> {}
        }

        val orderedParticipantsService = orderedParticipantsProvider
        val mappedParticipants =
            mutableListOf<DomainEventParticipant>()
        val participantSortFlag = orderedParticipantsService.resolveSortFlag(sportId)

        // Participants are ordered by the sport's sort flag before home and away are taken from
        // the list ends.
        matchParticipants?.sortedWith(
            MatchingFlagComparator(3, participantSortFlag)
        )?.forEach {
            mappedParticipants.add(
                DomainEventParticipant(
                    orderedParticipantsService.participantConfigProvider.getParticipantConfig(it?.name ?: ""),
                    it?.homeParticipant
                )
            )
        }
        // An empty list becomes null so that both participants are null. With a single
        // participant, first and second are the same entry.
        val participants = mappedParticipants.ifEmpty { null }

        return DomainEventFixture(
            id = domainEventFixture.id,
            sportId = domainEventFixture.sportId,
            regionId = domainEventFixture.regionId,
            groupId = domainEventFixture.groupId,
            name = domainEventFixture.name,
            marketIds = marketConnections?.mapNotNull { it?.marketConnectionFragment?.id } ?: emptyList(),
            firstParticipant = participants?.firstOrNull(),
            secondParticipant = participants?.lastOrNull(),
            grid = domainMarketGridLayout,
            fixtureStatus = DomainFixtureStatus.entries.find {
                // Matched by name ignoring case, and null when no DomainFixtureStatus entry
                // matches.
                it.name.equals(fixtureStatus!!.name, ignoreCase = true)
            },
            startDateTime = domainEventFixture.startDateTime as? String,
            fixtureMatchClock = domainEventFixture.matchClock?.let(toDomainMatchClock()),
            fixtureScore = domainEventFixture.score?.let(toDomainScore()),
            tags = domainEventFixture.tags?.mapNotNull { tag ->
                tag?.let {
                    // Tags with no matching DomainFixtureTag name are dropped.
                    DomainFixtureTag.entries.find { domainFixtureTag ->
                        domainFixtureTag.name.equals(
                            it.name,
                            ignoreCase = true
                        )
                    }
                }
            } ?: emptyList(),
            hasStreams = !domainEventFixture.streams.isNullOrEmpty()
        )
    }

    fun toDomainFixtures(
        marketCategoryGroup: DomainMarketCategoryGroup?,
        fixtureConnections: ArrayList<FixtureConnection>?
    ): ArrayList<DomainEventFixture>? {

        // Any other group id returns null rather than an empty list.
        val result = when (marketCategoryGroup?.id) {
            MarketCategoryGroupType.COMBINED_LAYOUT -> {
                val simpleFixtures = fixtureConnections?.mapNotNull {
                    it.node?.inlineFragmentOnSimpleFixture
                } ?: emptyList()

                var gridType = SelectionGridType.NO_GRID
                if (marketCategoryGroup?.id == MarketCategoryGroupType.COMBINED_LAYOUT) {
                    // One grid type is picked for the whole list, so every fixture gets the same
                    // layout. Categories are scanned in sorted order, mappings in order, then the
                    // fixtures carrying that specifier. The first market with 3 selections gives
                    // THREE_PACK and one with 2 or more gives DEFAULT. Markets with fewer than 2
                    // are passed over, and NO_GRID stays if nothing qualifies. For example,
                    // fixtures with 1 and then 3 selections on the first mapping give THREE_PACK.
                    outer@ for (marketCategory in marketCategoryGroup.marketCategories.sortedWith(m_2(12))) {
                        for (mapping in marketCategory.marketMappings) {

                            val compatibleFixtures =
                                simpleFixtures.filter { fixture ->
                                    fixture.marketConnections?.any
                                    { conn -> conn?.marketConnectionFragment?.specifier?.id == mapping.specifierId } == true
                                }

                            for (fixture in compatibleFixtures) {
                                val compatibleConnection =
                                    fixture.marketConnections?.firstOrNull
                                    { conn -> conn?.marketConnectionFragment?.specifier?.id == mapping.specifierId }

                                // A fixture without a matching connection or selections is passed
                                // over.
                                val selections =
                                    compatibleConnection?.marketConnectionFragment?.selections
                                        ?: continue
                                when {
                                    // The 3 check must come before the 2-or-more check, since 3
                                    // would also satisfy that one.
                                    selections.count() == 3 -> {
                                        gridType = SelectionGridType.THREE_PACK
                                        break@outer
                                    }

                                    selections.count() >= 2 -> {
                                        gridType = SelectionGridType.DEFAULT
                                        break@outer
                                    }
                                }
                            }
                        }
                    }
                }

                // A null input list gives a null result. Fixtures that do not map are dropped.
                fixtureConnections?.mapNotNull {
                    toDomainFixture(
                        marketCategoryGroup,
                        gridType,
                        it
                    )
                }?.let {
                    ArrayList(it)
                }
            }

            MarketCategoryGroupType.LIST_VIEW -> {
                val gridType = SelectionGridType.DEFAULT
                fixtureConnections?.mapNotNull {
                    toDomainFixture(
                        marketCategoryGroup,
                        gridType,
                        it
                    )
                }?.let {
                    ArrayList(it)
                }
            }

            else -> null
        }

        return result
    }
}

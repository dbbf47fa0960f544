package com.pritebex.ballysports.cyvatra.mappers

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
import app.domain2.DomainEventMatchClock
import app.matchday.graphql.FixtureConnection
import app.matchday.graphql.MatchClock3
import app.matchday.graphql.ScoreDetail
import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4
import app.jalvedor.prepacks.SelectionLabelBuilder as GridTemplateMapper
import app.jalvedor.prepacks.SpecifierLineData
import app.layout3.SelectionGrid
import app.layout3.SelectionGridColumn
import app.market.DomainMarketCategoryGroup
import app.ordering.MatchingFlagComparator
import app.ordering.SportsParticipantSorter
import app.score2.DomainPeriodInfo
import app.score2.DomainPeriodScore
import app.score2.DomainScore

/**
 * Keeps no state besides its two collaborators. gridTemplateMapper maps selections, supplies the
 * selection and column sorter and, through its companion, the column headers.
 * orderedParticipantsProvider supplies the participant sort flag and the participant lookup.
 */
class FixtureLayoutMapper(
    private val gridTemplateMapper: GridTemplateMapper,
    private val orderedParticipantsProvider: SportsParticipantSorter
) {
    /**
     * Returned as a function so it can be passed to let (the mapping stands in
     * FixtureLayoutMapperToDomainMatchClock1).
     */
    private fun toDomainMatchClock(): (MatchClock3) -> DomainEventMatchClock = { matchClock ->
        FixtureLayoutMapperToDomainMatchClock1(matchClock)
    }

    /**
     * Score fields are copied one for one; a null period score keeps its position.
     */
    private fun toDomainScore(): (ScoreDetail) -> DomainScore = { dome ->
        DomainScore(
            homeScore = dome.homeScore,
            awayScore = dome.awayScore,
            info = dome.info,
            who = dome.who,
            periodInfo = dome.periodInfo?.let { info ->
                DomainPeriodInfo(
                    scores = info.scores?.map { DomainPeriodScore(homeScore = it?.homeScore, awayScore = it?.awayScore) },
                    homeServe = info.homeServe,
                    numberOfPeriods = info.numberOfPeriods
                )
            }
        )
    }

    fun toDomainFixture(
        marketCategoryGroup: DomainMarketCategoryGroup?,
        getGridTemplates: SelectionGridType,
        fixtureConnection: FixtureConnection
    ): DomainEventFixture? {

        val domainEventFixture = fixtureConnection.node
            ?.onSimpleFixture ?: return null

        // Shared by both layout branches and read when the final grid is built. It starts CLOSED
        // and is overwritten by matched markets, so a fixture with no matched market reports
        // CLOSED.
        var domainMarketStatus = DomainMarketStatus.CLOSED

        // Remains the result when the group is null or its id is neither COMBINED_LAYOUT nor
        // LIST_VIEW, because the when below then does nothing.
        var domainMarketGridLayout = SelectionGrid(
            marketStatus = domainMarketStatus
        )

        val fixtureStatus = domainEventFixture.status
        val marketConnections = domainEventFixture.markets
        val matchParticipants = domainEventFixture.participants
        // With duplicate names the flag of the last entry wins, and null entries produce a null
        // key.
        val participantMap =
            matchParticipants?.associate { it?.name to it?.homeParticipant }
        // The same sport id drives the selection, column and participant ordering below.
        val sportId = domainEventFixture.sportId

        // Local so that it captures the fixture id and participantMap; both layout branches call
        // it once per selection.
        fun selectionItemToDomainEventSelection(
            selection: Selection4?,
            marketFragment: MarketFragment,
            fixtureStatus: FixtureStatus?,
            marketType: MarketType?
        ): DomainEventSelection? {
            val itemMapping = gridTemplateMapper.toDomainSelection(
                domainEventFixture.id,
                SpecifierLineData(
                    marketSpecifierId = marketFragment.specifier.id,
                    marketType = marketFragment.type,
                    selectionType = selection?.type,
                    specifierLine = marketFragment.specifier.line,
                    selectionDescription = selection?.description,
                    participantName = selection?.participant?.name,
                    // Null names and flags are never looked up (formatLabel reads by a name).
                    homeParticipantMap = participantMap as Map<String, Boolean>?,
                ),
                fixtureStatus,
                marketFragment.status,
                marketType
            )
            // A null selection yields null, which callers drop with listOfNotNull or mapNotNull,
            // so its column is left without selections.
            return selection?.let(itemMapping)
        }

        when (marketCategoryGroup?.id) {

            MarketCategoryGroupType.COMBINED_LAYOUT -> {
                // With NO_GRID the markets are never read, and the grid carries only its type and
                // the CLOSED status.
                if (getGridTemplates == SelectionGridType.NO_GRID) {
                    domainMarketGridLayout = SelectionGrid(
                        type = getGridTemplates,
                        marketStatus = domainMarketStatus
                    )
                } else {
                    // Labelled so that the three-pack case can return a finished grid from inside
                    // both forEach loops, skipping the remaining categories and the ordinal
                    // switch.
                    domainMarketGridLayout = run combinedLayout@{

                        val columns = mutableListOf<SelectionGridColumn>()
                        val mappedMarketCategories =
                            marketCategoryGroup?.marketCategories?.sortedBy { it.sortOrder }
                        // A null fixture status is treated as FINISHED in this branch, whereas
                        // LIST_VIEW passes the raw value.
                        val currentFixtureStatus = fixtureStatus ?: FixtureStatus.FINISHED

                        // Taken from the first matched market and reused for all later ones
                        var selectionsLength: Int? = null

                        // Columns are appended in category sortOrder. Each matched mapping adds
                        // one column and a category with no match adds one empty column, so a
                        // category with two matched mappings fills two positions.
                        mappedMarketCategories?.forEach { marketCategory ->
                            var hasMarket = false
                            // return@forEach refers to this inner loop, so it skips only the
                            // current mapping and moves on to the next mapping of the same
                            // category.
                            marketCategory.marketMappings.forEach { mapping ->
                                val marketFragment =
                                    marketConnections?.find { it?.marketFragment?.specifier?.id == mapping.specifierId }
                                        ?.marketFragment
                                        ?: return@forEach

                                // Matched by name with case ignored; a status with no matching
                                // DomainMarketStatus keeps the previous value, which is CLOSED for
                                // the first market.
                                val marketStatus = DomainMarketStatus.entries.find {
                                    it.name.equals(marketFragment.status.name, ignoreCase = true)
                                } ?: domainMarketStatus

                                val selections = marketFragment.selections

                                // A cached length of 3 returns at once, so the three-pack path can
                                // only run for the first matched market. For example, if the first
                                // market has 2 selections, a later one with 3 takes the
                                // two-selection path and adds one column built from its first two.
                                val currentSelectionsLength =
                                    selectionsLength ?: selections.size.also { selectionsLength = it }

                                val sortSelectionsService =
                                    gridTemplateMapper.orderedSelectionsProvider

                                // columns may already hold empty columns from earlier categories
                                // that had no matched market, and those go to sortColumns together
                                // with the three new ones.
                                if (currentSelectionsLength == 3) {
                                    // One column per selection; a selection that maps to null
                                    // leaves its column empty instead of removing it.
                                    selections.take(3).forEach { selection ->
                                        columns.add(
                                            SelectionGridColumn(
                                                selections = listOfNotNull(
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

                                    // The sorter takes and returns untyped lists, so a copy of the
                                    // columns goes in and the result is cast back; sportId selects
                                    // the sport's order.
                                    val sortColumnsService =
                                        sortSelectionsService.sortColumns(sportId, ArrayList<Any?>(columns)) as List<SelectionGridColumn>
                                    // Headers are read from the sorted columns so that they line
                                    // up with the column order.
                                    val names =
                                        GridTemplateMapper.selectionNames(sortColumnsService)
                                    // Uses this market's own status; domainMarketStatus is not
                                    // updated on this path.
                                    return@combinedLayout SelectionGrid(
                                        type = SelectionGridType.THREE_PACK,
                                        marketStatus = marketStatus,
                                        columnHeaders = names,
                                        columns = sortColumnsService
                                    )
                                }

                                //Selections length - 2 or more
                                if (selections.size >= 2) {
                                    // Only the first two selections are used, so a market with 5
                                    // selections still yields a single two-selection column.
                                    val eventSelections = selections.take(2).mapNotNull {
                                        selectionItemToDomainEventSelection(
                                            it,
                                            marketFragment,
                                            currentFixtureStatus,
                                            null
                                        )
                                    }

                                    // Both selections share one column, in the order that
                                    // sortSelections returns them.
                                    columns.add(
                                        SelectionGridColumn(
                                            selections = sortSelectionsService.sortSelections(
                                                sportId,
                                                // The sorter orders by selection type (its map is type to position), not by participant.
                                                null,
                                                ArrayList(eventSelections)
                                            )
                                        )
                                    )

                                } else {
                                    //Selection Length Lower then 2
                                    columns.add(SelectionGridColumn())
                                }
                                // After the loops this holds the status of the last matched market
                                // in category and mapping order.
                                domainMarketStatus = marketStatus
                                hasMarket = true
                            }
                            // Keeps every category at its own column position even when the
                            // fixture lacks all of that category's markets.
                            if (!hasMarket) {
                                columns.add(SelectionGridColumn())
                            }
                        }
                        // Layout is chosen by the position of the grid type in SelectionGridType
                        when (getGridTemplates.ordinal) {
                            // The collected columns are discarded here; the grid gets three empty
                            // columns and the last matched status.
                            1 -> {
                                SelectionGrid(
                                    type = getGridTemplates,
                                    marketStatus = domainMarketStatus,
                                    columns = listOf(
                                        SelectionGridColumn(),
                                        SelectionGridColumn(),
                                        SelectionGridColumn()
                                    )
                                )
                            }

                            // The third entry keeps at most the first three collected columns. The
                            // labels are taken from the kept columns.
                            2 -> {
                                val updatedColumns = columns.take(3)
                                // For example, four collected columns keep the first three, while
                                // two collected columns are both kept with their headers.
                                SelectionGrid(
                                    type = getGridTemplates,
                                    marketStatus = domainMarketStatus,
                                    columnHeaders = GridTemplateMapper.selectionNames(updatedColumns),
                                    columns = updatedColumns
                                )
                            }

                            else -> {
                                // Any other position keeps neither columns nor headers, only the
                                // type and the status.
                                SelectionGrid(
                                    type = getGridTemplates,
                                    marketStatus = domainMarketStatus
                                )
                            }
                        }
                    }
                }

            }

            // Unlike the combined layout, only the first category with a matched market decides
            // the grid, because every size branch below returns from run.
            MarketCategoryGroupType.LIST_VIEW -> {
                domainMarketGridLayout = run listView@{

                    // Only the size 3 and size 2 branches add columns, and both return right
                    // afterwards, so nothing here carries over between categories.
                    val columns = mutableListOf<SelectionGridColumn>()

                    val marketCategories =
                        marketCategoryGroup?.marketCategories?.sortedBy { it.sortOrder }

                    // A category with no matched mapping is skipped and, unlike the combined
                    // layout, adds no empty column.
                    marketCategories?.forEach { marketCategory ->

                        val domainMarketCategoryUI = marketCategory.marketMappings.firstNotNullOfOrNull {
                            // Picks the first mapping, in list order, whose specifier id appears
                            // among the fixture's markets.
                            marketConnections?.find { element -> element?.marketFragment?.specifier?.id == it.specifierId }
                                ?.marketFragment
                        } ?: return@forEach

                        val marketFragment = domainMarketCategoryUI
                        val typedStatus = DomainMarketStatus.entries.find {
                            it.name.equals(marketFragment.status.name, ignoreCase = true)
                        }

                        // Set before the size check so that the returned grid uses this market's
                        // status, or CLOSED when no status name matches.
                        domainMarketStatus = typedStatus ?: domainMarketStatus

                        val selections = domainMarketCategoryUI.selections
                        val selectionsLength = domainMarketCategoryUI.selections.size

                        val sortSelectionsService =
                            gridTemplateMapper.orderedSelectionsProvider

                        // For example, 3 selections give THREE_PACK with three columns, 2 give
                        // DEFAULT with one column, and 1 or 4 give NO_GRID with no columns.
                        when (selectionsLength) {
                            3 -> {
                                // Passes the raw fixture status and this market's type, whereas
                                // the two-selection branch passes a null market type.
                                selections.forEach { selection ->
                                    columns.add(
                                        SelectionGridColumn(
                                            selections = listOfNotNull(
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

                                // At this point columns holds exactly the three columns just
                                // added.
                                val sortColumnsService =
                                    sortSelectionsService.sortColumns(sportId, ArrayList<Any?>(columns)) as List<SelectionGridColumn>
                                val names =
                                    GridTemplateMapper.selectionNames(sortColumnsService)
                                return@listView SelectionGrid(
                                    type = SelectionGridType.THREE_PACK,
                                    marketStatus = domainMarketStatus,
                                    columnHeaders = names,
                                    columns = sortColumnsService
                                )
                            }

                            2 -> {
                                // Maps every selection, which here means both of them.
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
                                        selections = sortSelectionsService.sortSelections(
                                            sportId,
                                            // The sorter orders by selection type (its map is type to position), not by participant.
                                            null,
                                            ArrayList(eventSelections)
                                        )
                                    )
                                )
                                return@listView SelectionGrid(
                                    type = SelectionGridType.DEFAULT,
                                    marketStatus = domainMarketStatus,
                                    columns = columns
                                )
                            }

                            else -> return@listView SelectionGrid(
                                type = SelectionGridType.NO_GRID,
                                marketStatus = domainMarketStatus
                            )
                        }
                    }
                    // Layout is chosen by the position of the grid type in SelectionGridType
                    when (getGridTemplates.ordinal) {
                        // Reached only when no category had a matched market, so columns is empty
                        // and domainMarketStatus is still CLOSED at this point.
                        1 -> {
                            SelectionGrid(
                                type = getGridTemplates,
                                marketStatus = domainMarketStatus,
                                columns = listOf(
                                    SelectionGridColumn(),
                                    SelectionGridColumn(),
                                    SelectionGridColumn()
                                )
                            )
                        }

                        2 -> {
                            // columns is always empty when this runs, so the grid gets no columns
                            // and headers built from an empty list.
                            val updatedColumns = columns.take(3)
                            SelectionGrid(
                                type = getGridTemplates,
                                marketStatus = domainMarketStatus,
                                columnHeaders = GridTemplateMapper.selectionNames(updatedColumns),
                                columns = updatedColumns
                            )
                        }

                        else -> {
                            SelectionGrid(
                                type = getGridTemplates,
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
        // The flag is resolved from the sport id and, together with the fixed 3, configures the
        // comparator that orders participants.
        val participantSortFlag = orderedParticipantsService.resolveSortFlag(sportId)

        // A null participants list leaves mappedParticipants empty; null entries are still added,
        // with a null home flag.
        matchParticipants?.sortedWith(
            MatchingFlagComparator(3, participantSortFlag)
        )?.forEach {
            mappedParticipants.add(
                DomainEventParticipant(
                    orderedParticipantsService.participantConfigurationManager.findParticipant(it?.name ?: ""),
                    it?.homeParticipant
                )
            )
        }
        // An empty list becomes null so that both participant fields are null. A single
        // participant becomes both first and second, and with three participants the middle one is
        // not used.
        val participants = mappedParticipants.ifEmpty { null }

        return DomainEventFixture(
            fixtureId = domainEventFixture.id,
            sportId = domainEventFixture.sportId,
            regionId = domainEventFixture.regionId,
            groupId = domainEventFixture.groupId,
            name = domainEventFixture.name,
            marketIds = marketConnections?.mapNotNull { it?.marketFragment?.id } ?: emptyList(),
            firstParticipant = participants?.firstOrNull(),
            secondParticipant = participants?.lastOrNull(),
            selectionGrid = domainMarketGridLayout,
            status = DomainFixtureStatus.entries.find {
                // A null fixture status or an unknown status name gives a null status, since
                // equals with a null argument returns false.
                it.name.equals(fixtureStatus?.name, ignoreCase = true)
            },
            startDateTime = domainEventFixture.startDateTime as? String,
            matchClock = domainEventFixture.matchClock?.let(toDomainMatchClock()),
            score = domainEventFixture.score?.let(toDomainScore()),
            tags = domainEventFixture.tags?.mapNotNull { tag ->
                tag?.let {
                    // Null tags and tags without a DomainFixtureTag of the same name (case
                    // ignored) are dropped; a null tag list becomes an empty list.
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

        // A null group or any other group id gives null for the whole list.
        val result = when (marketCategoryGroup?.id) {
            MarketCategoryGroupType.COMBINED_LAYOUT -> {
                val simpleFixtures = fixtureConnections?.mapNotNull {
                    it.node?.onSimpleFixture
                } ?: emptyList()

                // Stays NO_GRID when no scanned market has at least two selections, and then every
                // fixture gets a NO_GRID grid.
                var gridType = SelectionGridType.NO_GRID
                if (marketCategoryGroup?.id == MarketCategoryGroupType.COMBINED_LAYOUT) {
                    // The search runs through categories by sortOrder, then mappings, then
                    // fixtures in list order, and the first market with 2 or more selections
                    // decides. For example, if the first mapping matches fixture A with 1
                    // selection and fixture B with 3, the result is THREE_PACK.
                    outer@ for (marketCategory in marketCategoryGroup.marketCategories.sortedBy { it.sortOrder }) {
                        for (mapping in marketCategory.marketMappings) {

                            val compatibleFixtures =
                                simpleFixtures.filter { fixture ->
                                    fixture.markets?.any { conn -> conn?.marketFragment?.specifier?.id == mapping.specifierId } == true
                                }

                            for (fixture in compatibleFixtures) {
                                val compatibleConnection =
                                    fixture.markets?.firstOrNull { conn -> conn?.marketFragment?.specifier?.id == mapping.specifierId }

                                // continue moves on to the next fixture when the matching
                                // connection has no fragment or no selections.
                                val selections =
                                    compatibleConnection?.marketFragment?.selections
                                        ?: continue
                                when {
                                    // Exactly 3 is checked first, so 3 gives THREE_PACK while 2 or
                                    // 4 and more give DEFAULT; fewer than 2 keeps the search
                                    // going.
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

/*
 * Turns the slip's current selections from jalvedorClient into display-ready bet groups, published
 * through supportedBets, with isCheckingJalvedor marking a fetch in progress and combinedOdds
 * deriving the preview odds from the same state. Each callFixtures run clears the state and
 * cancels the previous job. It then launches a new job in the injected scope that combines
 * supported bets, fixtures with their markets, and live scores into one enriched group list.
 * observeCyvaTra repeats this for every new selection list, first pruning selections whose fixture
 * or competition offer has gone. Labels resolved during a run are written back onto the shared
 * JalvedorSelection objects and reused as fallbacks when fixture data is missing.
 */
package com.pritebex.jalvedor.domain.managers

import app.domain.bet.DomainBetGroup
import app.domain.bet.DomainSupportedBetSelection
import app.domain.bet.DomainSupportedBets
import app.domain.model.DomainSelection
import app.domain.model2.DomainOdds
import app.layout3.OddsViewState
import app.layout3.SimpleSelection
import app.mapping4.MarketLabelFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import jalvedor.JalvedorClient
import kotlinx.coroutines.flow.Flow
import fixture.BaseFixture
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.jalvedor.domain.models.CombinedOdds
import com.pritebex.ballysports.cyvatra.enums.DomainCashOutStatus
import com.pritebex.ballysports.cyvatra.repositories.FixturesRepository
import com.pritebex.ballysports.cyvatra.repositories.SupportedBetsRepository
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Validates jalvedor selections via GraphQL queries and maps results
 * into display-ready [DomainBetGroup] models.
 */
class BetGroupManager(
    private val coroutineScope: CoroutineScope,
    private val supportedBetsRepository: SupportedBetsRepository,
    private val fixturesRepository: FixturesRepository,
    private val labelFormatter: MarketLabelFormatter,
    private val jalvedorClient: JalvedorClient,
) {
    /**
     * Backing state for supportedBets; set to null at the start of every callFixtures run, so null
     * means either "not fetched yet" or "fetching the newest list".
     */
    private val _supportedBets = MutableStateFlow<DomainSupportedBets?>(null)
    /**
     * The combine job of the latest callFixtures run, kept so the next run can cancel it before
     * starting its own.
     */
    private var validationJob: Job? = null

    /** True while the supported bets of the current selections are being fetched. */
    private val _isCheckingJalvedor = MutableStateFlow(false)
    /**
     * Raised when a non-empty list starts fetching and lowered after the first combined emission
     * of that run.
     */
    val isCheckingJalvedor: StateFlow<Boolean> = _isCheckingJalvedor.asStateFlow()

    /** The supported bets of the slip's selections, with their selections' markets; null until they arrive. */
    val supportedBets: StateFlow<DomainSupportedBets?> = _supportedBets.asStateFlow()

    /**
     * The odds the collapsed slip previews: the parlay of the selections when there are several,
     * else the single bet's; null until the supported bets arrive.
     */
    val combinedOdds: StateFlow<CombinedOdds?> = _supportedBets
        .map { bets ->
            val groupType = if (jalvedorClient.selectionsFlow.value.size > 1) BetGroupType.PARLAY else BetGroupType.SINGLE
            // Takes the first group whose type matches, then that group's first bet; if there is
            // no such group, or it has no bets, the result is null. Example: two selections pick
            // the PARLAY group, one selection picks SINGLE.
            val bet = bets?.betGroups?.firstOrNull { it.groupType == groupType }?.bets?.firstOrNull()
            // A bet without odds is shown with 0; the Long odds are narrowed to Int here.
            bet?.let { CombinedOdds((it.odds ?: 0L).toInt(), it.presentationOdds) }
        }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /** Builds the bet groups for the selections on the slip now (the sportsbook's start). */
    suspend fun fetchBetGroups() {
        // Takes the current snapshot once and does not run the fixture check that observeCyvaTra
        // performs before each fetch.
        callFixtures(jalvedorClient.selectionsFlow.value)
    }

    /**
     * Rebuilds the bet groups each time the slip's selections change; the newest list wins. Each list is
     * first checked against the fixtures (validateJalvedorSelections, as the other copy's callFixtures did):
     * removing a selection emits a new list, which starts over.
     */
    suspend fun observeCyvaTra() {
        // collectLatest cancels the block still running for an older list when a newer list
        // arrives; the job launched by callFixtures is cancelled by the next callFixtures call
        // instead.
        jalvedorClient.selectionsFlow.collectLatest {
            // Reads selectionsFlow.value itself, not the list passed in here, and suspends on the
            // fixtures query before any fetch starts.
            validateJalvedorSelections()
            callFixtures(it)
        }
    }

    private suspend fun callFixtures(selections: List<JalvedorSelection>) {
        // An empty slip leaves the flag false, so nothing shows as loading when there is nothing
        // to fetch.
        _isCheckingJalvedor.value = selections.isNotEmpty()
        // Cleared before fetching so combinedOdds drops to null and groups built for the previous
        // list are never shown with the new one.
        _supportedBets.value = null

        // Cancelled even when the new list is empty, so a late result from an older list cannot
        // refill supportedBets after it has been cleared.
        validationJob?.cancel()
        if (selections.isNotEmpty()) {
            // Ids keep the order of the selections, and duplicates are kept.
            val fixtureIds = selections.map { it.fixtureId }

            // Launched in the injected scope, so callFixtures returns as soon as the job starts
            // and the job outlives the calling coroutine.
            validationJob = coroutineScope.launch {
                val betsFlow: Flow<DomainSupportedBets> = supportedBetsRepository.getSupportedBets()

                // Wraps the one-shot suspend query in a flow that emits once so it can take part
                // in combine; that single emission may be null.
                val marketsFlow = flow { emit(fixturesRepository.getFixtures(
                    ArrayList(fixtureIds),
                    ArrayList(selections.map { it.marketId })
                )) }
                // Live scores keyed by fixture, later matched by fixtureId for scoreboard data and
                // the scoreboard type used in selection names.
                val fixturesFlow: Flow<List<BaseFixture>> = fixturesRepository.getLiveFixturesScores(fixtureIds)

                // combine waits until all three flows have emitted once, then rebuilds everything
                // whenever any of them emits again, for example on each live score update, using
                // the latest value of the other two.
                combine(betsFlow, marketsFlow, fixturesFlow) { betsResponse, fixtureData, fixturesResponse ->
                    if (fixtureData == null) {
                        // Without fixture data the emission is null; the collector skips it, so
                        // supportedBets stays null while the loading flag still drops.
                        null
                    } else {
                        val groups = mutableListOf<DomainBetGroup>()

                        // A response without betGroups produces an empty group list, which is
                        // still published.
                        betsResponse.betGroups?.forEach { group ->
                            val selectionsList = mutableListOf<DomainSupportedBetSelection>()
                            group.selections.forEach {
                                // The market id comes from the local jalvedor entry with the same
                                // selectionId, because it is needed to find the market within the
                                // fixture.
                                val marketId = selections.firstOrNull { s -> s.selectionId == it.selectionId }?.marketId
                                // Lookups chain: fixture by id, then market by the local marketId,
                                // then selection by id; a miss at any step makes every later value
                                // null.
                                val fixture = fixtureData.fixtures?.firstOrNull { f -> f?.id == it.fixtureId }
                                val marketSelection = fixture?.markets?.firstOrNull { m -> m.id == marketId }
                                val domainSelection = marketSelection?.selections?.firstOrNull { s -> s.id == it.selectionId }

                                // Null when no live score came back for this fixture; it is then
                                // passed on as null scoreboard data.
                                val fixtureOdds =
                                    fixturesResponse.firstOrNull { f -> f.fixtureId == it.fixtureId }

                                // Display odds come from the fixture's selection, not from the
                                // supported bet's presentationOdds.
                                val presentationOdds = OddsViewState(null, domainSelection?.odds?.presentationOdds)

                                // Missing odds become 0L, which the status check below turns into
                                // CLOSED.
                                val domainOdds = DomainOdds(
                                    odds = domainSelection?.odds?.odds ?: 0L,
                                    presentationOdds = domainSelection?.odds?.presentationOdds
                                )

                                // Null participant entries are dropped before the label builders
                                // use them.
                                val eventParticipants = fixture?.participants?.filterNotNull()

                                // Build market label using formatter
                                var singleMarketName = MarketLabelFormatter.buildMarketLabel(labelFormatter, marketSelection, eventParticipants)

                                // Build selection name using formatter
                                var selectionName = MarketLabelFormatter.buildSelectionName(
                                    labelFormatter,
                                    selection = domainSelection ?: DomainSelection(),
                                    market = marketSelection,
                                    scoreboardType = fixtureOdds?.scoreboardType,
                                    participants = eventParticipants,
                                )

                                // var so it can fall back to a label stored on the
                                // JalvedorSelection when the fixture is missing.
                                var fixtureName = fixture?.name
                                // Same lookup as the marketId above; with duplicate selectionIds
                                // the first local entry wins.
                                val selection = selections.firstOrNull { s -> s.selectionId == it.selectionId }

                                // This writes fresh labels onto the caller's JalvedorSelection
                                // objects. A later run that lacks fixture data then falls back to
                                // these stored labels.
                                if (selection != null) {
                                    // Only non-null labels overwrite, so a label from an earlier
                                    // run survives a run with missing data.
                                    if (singleMarketName != null) selection.marketLabel = singleMarketName
                                    if (selectionName != null) selection.selectionLabel = selectionName
                                    if (fixtureName != null) selection.fixtureName = fixtureName
                                }

                                // A missing fixture or missing tags count as not futures.
                                val isFutures = fixture?.tags?.contains(DomainFixtureTag.COMPETITION) == true
                                // Live needs both STARTED status and the OPEN_FOR_LIVE tag; a
                                // missing fixture is not live.
                                val isLive =
                                    fixture?.let { s -> s.status == DomainFixtureStatus.STARTED && s.tags?.contains(DomainFixtureTag.OPEN_FOR_LIVE) == true }
                                        ?: false

                                // Falls back to the name stored by an earlier run through the
                                // write-back above.
                                fixtureName = fixtureName ?: selection?.fixtureName

                                val fixtureId = fixture?.id

                                // Same fallback for the market label, then for the selection label
                                // below.
                                if (singleMarketName == null) {
                                    singleMarketName = selection?.marketLabel
                                }

                                if (selectionName == null) {
                                    selectionName = selection?.selectionLabel
                                }

                                // Null when the fixture is missing; the start date is then passed
                                // on as null.
                                val startTimestamp = fixture?.startDateTime

                                val fixtureStatus = fixture?.status
                                val marketStatusFixture = marketSelection?.status
                                val marketStatusSelection = domainSelection?.status

                                // Branch order matters. Fixture status is checked first, so an
                                // unknown fixture is CLOSED even when its market is suspended.
                                // Example: fixture FINISHED, market SUSPENDED skips the OPEN
                                // branch and yields SUSPENDED.
                                val marketStatus: DomainMarketStatus = when {
                                    fixtureStatus == null || fixtureStatus == DomainFixtureStatus.UNKNOWN -> {
                                        DomainMarketStatus.CLOSED
                                    }

                                    // OPEN needs all three levels: fixture not finished, market
                                    // open, selection open.
                                    fixtureStatus != DomainFixtureStatus.FINISHED &&
                                            marketStatusFixture == DomainMarketStatus.OPEN &&
                                            marketStatusSelection == DomainMarketStatus.OPEN -> {
                                        DomainMarketStatus.OPEN
                                    }

                                    // Either level suspended is enough; FINISHED fixtures can land
                                    // here too.
                                    marketStatusFixture == DomainMarketStatus.SUSPENDED ||
                                            marketStatusSelection == DomainMarketStatus.SUSPENDED -> {
                                        DomainMarketStatus.SUSPENDED
                                    }

                                    else -> {
                                        // Covers every other mix, such as a closed market or a
                                        // missing selection.
                                        DomainMarketStatus.CLOSED
                                    }
                                }.let { status ->
                                    // An open market without usable odds is shown as closed
                                    if (status == DomainMarketStatus.OPEN &&
                                            (domainOdds.odds == 0L ||
                                                    domainOdds.presentationOdds.let { pOdds ->
                                                    pOdds == null ||
                                                    pOdds.decimal == null ||
                                                    pOdds.fractional == null ||
                                                    pOdds.american == null
                                            })) {
                                        // Example: OPEN with odds 0, or with american odds null,
                                        // becomes CLOSED; SUSPENDED and CLOSED pass through
                                        // unchanged.
                                        DomainMarketStatus.CLOSED
                                    } else {
                                        status
                                    }
                                }

                                // Prefers the id from the fixture data and falls back to the local
                                // selectionId when the fixture selection is missing.
                                val id = domainSelection?.id ?: selection?.selectionId

                                // Cash out is offered only when fixture, market and selection all allow it
                                val isCashOutEnabled = fixture?.cashoutStatus == DomainCashOutStatus.ENABLED &&
                                        marketSelection?.cashOutStatus == DomainCashOutStatus.ENABLED &&
                                        domainSelection?.cashOutStatus == DomainCashOutStatus.ENABLED

                                // The top-level odds and presentationOdds come from the supported
                                // bets response, while status, labels and oddsViewState come from
                                // fixture data.
                                selectionsList.add(
                                    DomainSupportedBetSelection(
                                        fixtureId = it.fixtureId,
                                        selectionId = it.selectionId,
                                        odds = it.odds,
                                        presentationOdds = it.presentationOdds,
                                        domainBetInfoData = SimpleSelection(
                                            fixtureName = fixtureName,
                                            eventStartDate = startTimestamp,
                                            isLive = isLive,
                                            status = marketStatus,
                                            oddsViewState = presentationOdds,
                                            scoreboardData = fixtureOdds,
                                            fixtureId = fixtureId,
                                            isCashoutEnabled = isCashOutEnabled,
                                            isFuture = isFutures,
                                            marketLabel = singleMarketName,
                                            selectionLabel = selectionName,
                                            selectionId = id
                                        )
                                    )
                                )
                            }

                            // The group keeps every field of the response except its selections,
                            // which are replaced by the enriched list.
                            groups.add(
                                DomainBetGroup(
                                    groupType = group.groupType,
                                    bets = group.bets,
                                    selectionGroups = group.selectionGroups,
                                    selections = selectionsList,
                                    specials = group.specials,
                                    errors = group.errors
                                )
                            )
                        }

                        // The response's apolloException is carried over with the rebuilt groups.
                        DomainSupportedBets(groups, betsResponse.apolloException)
                    }
                }.collectLatest {

                    // Null emissions are skipped, so supportedBets keeps its last value.
                    it?.let { value -> _supportedBets.value = value }

                    // Cleared on every emission, null ones included; later emissions such as score
                    // updates keep it false.
                    _isCheckingJalvedor.value = false
                }
            }
            // Called right after the launch without waiting for it, so it runs alongside the
            // combine rather than after it.
            supportedBetsRepository.updateSelections(selections)

        }
    }

    /**
     * Only delegates, so this is the single place where pruning happens before a fetch.
     */
    private suspend fun validateJalvedorSelections() {
        removeUnsupportedSelections()
    }

    /**
     * Removes every jalvedor selection whose fixture is no longer returned, or whose competition
     * fixture no longer offers the selection.
     */
    suspend fun removeUnsupportedSelections() {
        // A fresh snapshot, which may differ from the list that observeCyvaTra is currently
        // handling.
        val selections = jalvedorClient.selectionsFlow.value
        val fixtureIdsList = selections.map { it.fixtureId }
        val marketIdsList = selections.map { it.marketId }
        // If this returns null, returnedFixtureIds is empty and every selection is treated as
        // invalid.
        val fixturesResult = fixturesRepository.getFixtures(ArrayList(fixtureIdsList), ArrayList(marketIdsList))

        // Ids of fixtures that came back; null entries and null ids are skipped.
        val returnedFixtureIds = fixturesResult?.fixtures?.mapNotNull { it?.id } ?: emptyList()

        // Only fixtures tagged COMPETITION are checked selection by selection.
        val competitionFixtures = fixturesResult?.fixtures
            ?.filterNotNull()
            ?.filter { it.tags?.contains(DomainFixtureTag.COMPETITION) == true }
            ?: emptyList()
        val competitionFixtureIds = competitionFixtures.mapNotNull { it.id }
        // Ids are pooled across all competition fixtures, so a selection stays if any competition
        // fixture still offers its id.
        val competitionSelectionIds = competitionFixtures
            .flatMap { it.markets ?: emptyList() }
            .flatMap { it.selections ?: emptyList() }
            .mapNotNull { it.id }

        // A selection stays only if its fixture came back and, for a competition fixture, its id
        // is still offered. Example: competition fixture F returns selections s1 and s2, so a
        // jalvedor selection s3 on F is removed.
        val invalidSelectionIds = selections.mapNotNull { selection ->
            if (selection.fixtureId in returnedFixtureIds &&
                (selection.fixtureId !in competitionFixtureIds || selection.selectionId in competitionSelectionIds)
            ) {
                null
            } else {
                // The selection's own id is collected, so each invalid entry is removed by
                // selectionId.
                selection.selectionId
            }
        }
        // Called even with an empty list, such as when every selection is still valid.
        jalvedorClient.removeSelections(invalidSelectionIds)
    }
}

package com.pritebex.ballysports.evtavio.domain.managers

import belsanor.BelsanorUpdate
import betting.BetLegsUpdater
import app.common.state.CashOutUpdate
import app.common.state.PbaUpdate
import betting.BetOutcomeUpdater
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.pritebex.ballysports.cyvatra.handlers.CouponDataHandler
import com.pritebex.ballysports.cyvatra.repositories.CouponRepository
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.BettingUpdatesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import evtavio.history.CouponHistoryInput
import coupon2.BetData
import app.coupon.CouponData
import app.matchday.sync.FixtureSyncCoordinator as FixtureUpdatesRepository
import app.history.DomainHistoryConnection
import kambiauth.KambiAuthProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update
import app.domain.model2.DomainPageInfo

class EvtaVioPagingManager(
    private val couponRepository: CouponRepository,
    private val fixtureUpdatesRepository: FixtureUpdatesRepository,
    private val couponDataHandler: CouponDataHandler,
    private val kambiManager: KambiAuthProvider,
    private val bettingUpdatesRepository: BettingUpdatesRepository,
    val overAskUpdatesManager: BetOutcomeUpdater,
    val cashOutStatusUpdatesManager: BetLegsUpdater,
) {
    /**
     * Each page handled replaces this list; earlier pages are not appended here.
     */
    private val _bets = MutableStateFlow<List<CouponData>>(emptyList())
    val bets = _bets.asStateFlow()

    /**
     * Entries build up across calls and are never removed in this class.
     */
    private val _betsById = MutableStateFlow<Map<String, BelsanorUpdate>>(emptyMap())
    val betsById = _betsById.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore

    private var pageInfo: DomainPageInfo? = null

    private var couponQuery: CouponHistoryInput? = null

    private var cursor: String? = null

    companion object {
        const val PAGE_COUNT = 10
    }

    suspend fun initialCall(
        query: CouponHistoryInput,
        onDataRequested: ((queryParams: CouponHistoryInput, cursor: String?) -> Unit)?,
    ) {
        // Clearing the cursor makes load() do nothing until the new history emits a page.
        cursor = null
        // The next pages follow this query and its latest page (a new settled period kept the first period's)
        pageInfo = null
        couponQuery = null

        // Step 1: fetch the first page of the coupon history
        val couponsFlow = couponRepository.getPagedCouponHistory(
            historyFilter = query.historyFilter,
            betStatusList = query.betStatuses,
            pageCount = PAGE_COUNT,
            fetchPolicy = FetchPolicy.CacheAndNetwork,
        )

        // Step 2: get sessionId for betting updates
        val sessionId = kambiManager.kambiSessionId.value.orEmpty()

        // scan emits the empty list first, so combine can emit when the first coupon page arrives.
        // Each later betting update re-emits the latest history page with the updates applied: the
        // over-ask answers by coupon ref, the cash-out offers by bet ref (the latest of each).
        val bettingUpdatesFlow = bettingUpdatesRepository.getBettingUpdates(sessionId)
            .scan(emptyList<Any?>()) { updates, update -> updates + update }

        // collectLatest cancels unfinished handling when a newer page or update arrives. This call
        // suspends for as long as both flows stay active.
        combine(couponsFlow, bettingUpdatesFlow) { historyConnection, updates ->
            val overAsk = updates.filterIsInstance<PbaUpdate>().associateBy { it.couponRef }
            val cashOut = updates.filterIsInstance<CashOutUpdate>().associateBy { it.betRef }
            cashOutStatusUpdatesManager.update(overAskUpdatesManager.update(historyConnection, overAsk), cashOut)
        }
            .collectLatest { historyConnection ->
                // Step 3: handle every emitted page of coupons
                historyConnection?.let { data ->
                    handleCouponHistory(data, query, onDataRequested)
                }
            }
    }

    private suspend fun handleCouponHistory(
        data: DomainHistoryConnection,
        query: CouponHistoryInput,
        onDataRequested: ((queryParams: CouponHistoryInput, cursor: String?) -> Unit)?,
    ) {
        // Any emission, including one caused by a betting update, ends the load-more state.
        if (isLoadingMore.value) {
            _isLoadingMore.value = false
        }

        val coupons = data.edges.map { it.node }
        mergeAndUpdateData(coupons)

        _isLoading.value = false

        // The cursor follows every emission and pageInfo every one that has it, so load() reads
        // hasNextPage from the latest page.
        cursor = data.pageInfo?.endCursor
        if (data.pageInfo != null) {
            pageInfo = data.pageInfo
        }

        if (couponQuery == null) {
            couponQuery = query
        }
        // The callback always gets a null cursor here, even after later pages.
        onDataRequested?.invoke(query, null)
    }

    suspend fun load(onDataRequested: ((queryParams: CouponHistoryInput, cursor: String?) -> Unit)?) {
        // Paging needs a cursor, a stored query and a latest page that reported more pages.
        cursor?.let { cursor ->
            couponQuery?.let {
                if (pageInfo?.hasNextPage == true) {
                    // Cleared when the next history emission is handled.
                    _isLoadingMore.value = true

                    // Step 1: update repository
                    couponRepository.updateCouponHistory(
                        historyFilter = it.historyFilter,
                        betStatusList = it.betStatuses,
                        pageCount = PAGE_COUNT,
                        cursor = cursor
                    )
                    // Step 2: notify the caller with the current cursor
                    onDataRequested?.invoke(it, cursor)
                }
            }
        }
    }

    suspend fun mergeAndUpdateData(newData: List<CouponData>) {
        // Each bet's selections are sorted by eventId, so their order does not depend on the order
        // they arrived in.
        val sortedNewData = newData.map { coupon ->
            coupon.copy(bets = coupon.bets.map { bet ->
                bet.copy(selections = bet.selections.sortedWith(compareBy { it.fixture.id }))
            })
        }
        val betsWithScoreData = couponDataHandler.addScoreboardData(ArrayList(sortedNewData))
        _bets.value = betsWithScoreData
        _bets.value.forEach { coupon ->
            coupon.bets.forEach { bet ->
                if (bet.roundRobinData != null) {
                    // Only round robin bets with a betId get an entry. A repeated betId replaces
                    // its entry with an empty update.
                    bet.couponCardData?.betId?.let { betId ->
                        _betsById.update {
                            it.toMutableMap().apply { put(betId, BelsanorUpdate()) }
                        }
                    }
                }
            }
        }
    }

    suspend fun subscribeToData(query: CouponHistoryInput, sessionId: String) {
        // Each fixture is subscribed once, even when several selections share it.
        val fixtureIds = bets.value.asSequence()
            .flatMap(CouponData::bets)
            .flatMap(BetData::selections)
            .map { it.fixture.id }
            .distinct()
            .toList()

        if (fixtureIds.isNotEmpty()) {
            // collect suspends for the life of the fixture update flow.
            // Each update is merged into the cached history page on the IO dispatcher (the Java
            // CouponHistoryFixtureCollector's work).
            fixtureUpdatesRepository.api.getFixturesByIds(fixtureIds).collect { response ->
                response.data?.fixtureUpdates?.let { update ->
                    withContext(Dispatchers.IO) {
                        fixtureUpdatesRepository.cacheRepository.couponHistoryFixtureUpdate(update, query.historyFilter, query.betStatuses, PAGE_COUNT, sessionId)
                    }
                }
            }
        } else {
            FixtureUpdatesRepository.logClassName()
        }
    }
}

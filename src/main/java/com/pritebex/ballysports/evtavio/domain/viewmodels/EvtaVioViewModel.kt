/*
 * Drives the bet-history screen, whose tabs are each backed by their own BetsDataController. At
 * start-up, token and tab changes select a controller, and fetchData restarts its fetch; the fetch
 * builds a history query and collects the paging manager's pages into one flat, newest-first list.
 * The selected controller is the shared state: only its pages reach the list, and removals and
 * pagination use its query and pager. Cash-out buttons get one controller per bet reference from
 * the provider. Each of them calls onCashout, which waits out live delays, drops the cashed-out
 * bet from the cached page and shows a toast.
 */
package com.pritebex.ballysports.evtavio.domain.viewmodels

import coil.ImageLoader
import sportsanalytics.SportsAnalyticsHelper
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import com.pritebex.ballysports.evtavio.domain.managers.CashoutManager
import cashoutcontrollers.CashOutControllerProvider
import app.error.resource.Failure as CashoutFailure
import app.error.resource.CashoutRequestData
import app.error.resource.Success as CashoutSuccess
import app.error.resource.DomainCashout
import app.error.resource.DomainCashoutError
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.cyvatra.cache.JalvedorCacheRepository
import com.pritebex.ballysports.models.domain.coupon.cashout.DomainCashoutErrorType
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import app.search.model.FixtureCountdown
import evtavio.history.CouponHistoryInput
import datacontrollers.BetsDataController
import datacontrollers.EvtaVioUiState
import filters.FilterController
import java.util.concurrent.TimeUnit
import com.pritebex.ballysports.auth.data.managers.kambi.KambiManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import preferences.PreferenceKeys
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.toast.ToastFactory
import app.odds.ToastResources
import com.pritebex.ballysports.uicomponents.managers.ToastManager
import app.glide.ToastVisibleState
import views.ViewRepository
import app.betting.graphql.GetCouponHistoryQuery
import app.graphql.types.HistoryFilter
import com.apollographql.apollo.api.Optional
import app.market.DomainViewResponse
import com.pritebex.ballysports.models.enums.ViewConfigType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import toastconfig.ToastDurations
import coupon2.BetData
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
import com.pritebex.ballysports.uicomponents.controllers.CashoutController

class EvtaVioViewModel(
    val sessionManager: SessionManager2,
    private val kambiManager: KambiManager,
    private val cashoutManager: CashoutManager,
    val bottomNavigationContract: BottomNavigationContract,
    private val toastManager: ToastManager,
    private val dataStoreRepo: DataStoreRepository,
    private val jalvedorCacheRepo: JalvedorCacheRepository,
    val tabController: EvtaVioUiState,
    val filterController: FilterController,
    val oddsFormatHolder: OddsFormatHolder,
    val imageLoader: ImageLoader,
    private val sportsAnalyticsHelper: SportsAnalyticsHelper,
    private val viewConfigDataSource: ViewRepository,
    private val toastsConfigurationFactory: ToastFactory,
    private val openBetsDataController: BetsDataController,
    private val cashOutDataController: BetsDataController,
    private val liveDataController: BetsDataController,
    private val settledDataController: BetsDataController,
    private val ioDispatcher: CoroutineDispatcher,
    private val cashOutControllerProvider: CashOutControllerProvider,
) : BaseViewModel() {
    /**
     * Starts on the open-bets tab until observeKambiToken picks the controller for the selected
     * tab. collectCouponHistory writes only this controller's pages to items, and
     * removeBetFromView and paginateCurrentPage act only on it.
     */
    private val _selectedDataController = MutableStateFlow(openBetsDataController)
    val selectedDataController = _selectedDataController.asStateFlow()

    private val _items = MutableStateFlow<List<Any>>(emptyList())
    val items = _items.asStateFlow()

    /**
     * Set when any tab starts collecting its history, and cleared only when a page of the selected
     * tab arrives.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    // Before init, whose quick-link fetch sets it at once (it was declared after it, and still null then).
    private val _quickLinks = MutableStateFlow<DomainViewResponse?>(null)

    /** The view that gives the quick links of the empty and logged-out states (the home view's). */
    val quickLinks = _quickLinks.asStateFlow()

    /**
     * The three start-up jobs run concurrently. The two observers run on the IO dispatcher, and
     * the quick-link fetch runs on viewModelScope's main dispatcher.
     */
    init {
        viewModelScope.launch(ioDispatcher) { observeKambiToken() }
        viewModelScope.launch(ioDispatcher) { observeSettleBelsaNor() }
        viewModelScope.launch { fetchQuickLinks() }
    }

    /**
     * Cancels the tab's previous fetch and history jobs before starting new ones, so two
     * collectors never write the same tab. With a null or blank token nothing new is launched, and
     * the old jobs stay cancelled.
     */
    private suspend fun fetchData(active: BetsDataController) {
        active.fetchJob?.cancel()
        active.couponHistoryJob?.cancel()
        val token = kambiManager.getToken()
        if (token.isNullOrBlank()) return
        // The job is kept on the controller so that the next fetchData or cancelDataJobs call can
        // stop it.
        active.fetchJob = viewModelScope.launch(ioDispatcher) {
            fetchBetsFlatSort(active, token)
        }
    }

    /**
     * Queues a toast with the locale's settled message and the default duration. The selection
     * count is passed to the toast state next to its resources.
     */
    private fun showSettledToast(selectionCount: Int) {
        val configuration = toastsConfigurationFactory.toastsLocale
        val settledToastResources =
            ToastResources(
                icon = 2131231497,
                iconHeight = AppSpacing.iconHeight,
                text = configuration.settledMessageBody,
                backgroundColour = ColorPalette.backgroundColour,
                textColour = ColorPalette.textColour,
                testTag = "Toast_settled_layout",
            )
        val toastVisibleState =
            ToastVisibleState(
                toastResources = settledToastResources,
                selectionCount = selectionCount,
            )
        toastManager.addToast(toastVisibleState, ToastDurations.defaultDuration)
    }

    private fun subscribeToCouponHistory(
        dataController: BetsDataController,
        rawBetType: CouponHistoryInput,
        selection: String,
    ) {
        // Keeps at most one history collection per controller: the earlier job is cancelled before
        // the new one replaces it.
        dataController.couponHistoryJob?.cancel()
        dataController.couponHistoryJob =
            viewModelScope.launch(ioDispatcher) {
                collectCouponHistory(dataController, rawBetType, selection)
            }
    }

    /** Back in the foreground: the selected tab's bets and their updates again, if a pause stopped them. */
    fun resumeDataJobs() {
        // Only a cancelled history job, as cancelDataJobs leaves it, triggers a refetch. A null
        // job gives null == true, which is false, so a tab that never started is left alone, as is
        // one that is still running.
        val controller = _selectedDataController.value
        if (controller.couponHistoryJob?.isCancelled == true) viewModelScope.launch(ioDispatcher) { fetchData(controller) }
    }

    fun cancelDataJobs() {
        // The cancelled jobs stay on their controllers, and resumeDataJobs looks for that
        // cancelled state.
        listOf(openBetsDataController, cashOutDataController, liveDataController, settledDataController).forEach {
            it.fetchJob?.cancel()
            it.couponHistoryJob?.cancel()
        }
    }

    /**
     * Reads the stored odds-change preference, defaulting to accepting all changes, and returns
     * the result that the calling button controller reflects. An immediate success removes the bet
     * from the list, while a live-delay result is waited on and polled instead.
     */
    suspend fun onCashout(couponRef: CashoutRequestData): DomainCashout {
        val oddsChangeControlOptions =
            dataStoreRepo.getEnum(
                key = PreferenceKeys.ODDS_CHANGE_CONTROL,
                values = OddsChangeControlOptions.entries.toTypedArray(),
                defaultValue = OddsChangeControlOptions.ACCEPT_ALL_ODDS_CHANGES,
            )
        val clientCashout =
            cashoutManager.cashout(
                couponRef = couponRef.couponRef,
                betRef = couponRef.betRef,
                amount = couponRef.cashoutValue,
                options = oddsChangeControlOptions,
            )
        val cashedOutCouponRef = couponRef.couponRef
        val cashedOutBetRef = couponRef.betRef
        // Both references are needed to find the bet in the cached page. The removal runs in its
        // own coroutine, so the result is returned without waiting for it.
        if (clientCashout.success != null && cashedOutCouponRef != null && cashedOutBetRef != null) {
            viewModelScope.launch {
                removeBetFromView(
                    cashoutSelectionCount = couponRef.selectionCount,
                    couponRef = cashedOutCouponRef,
                    betRef = cashedOutBetRef,
                    cashoutValue = couponRef.cashoutValue,
                )
            }
        }
        // Waits out the given delay first, then polls. For example, a delay of 3 waits 3000 ms,
        // and five unconfirmed polls add 5000 ms more, about 8 seconds in all before the failure
        // result.
        clientCashout.liveDelayPending?.let { pending ->
            delay(TimeUnit.SECONDS.toMillis(pending.delayBeforeCashout.toLong()))
            // Poll up to five times, a second apart, until the delayed cashout is confirmed.
            repeat(5) {
                delay(1000)
                val cashedOut = cashoutManager.isBetCashedOut(couponRef = pending.couponRef, betRef = pending.betRef)
                if (cashedOut) {
                    viewModelScope.launch {
                        removeBetFromView(
                            cashoutSelectionCount = couponRef.selectionCount,
                            couponRef = pending.couponRef,
                            betRef = pending.betRef,
                            cashoutValue = couponRef.cashoutValue,
                        )
                    }
                    // repeat is inline, so this return leaves onCashout itself and skips the
                    // remaining polls.
                    return DomainCashout(
                        success = CashoutSuccess(couponRef = pending.couponRef, betRef = pending.betRef),
                        failure = null,
                        liveDelayPending = null,
                    )
                }
            }
            // Reached only after all five polls report the bet as not cashed out. The failure
            // carries the pending references and a generic error with no arguments.
            return DomainCashout(
                success = null,
                failure =
                    CashoutFailure(
                        couponRef = pending.couponRef,
                        betRef = pending.betRef,
                        error =
                            DomainCashoutError(
                                type = DomainCashoutErrorType.GENERIC,
                                arguments = emptyList(),
                            ),
                    ),
                liveDelayPending = null,
            )
        }
        return clientCashout
    }

    fun paginatePage() {
        viewModelScope.launch(ioDispatcher) {
            paginateCurrentPage()
        }
    }

    // ── The view model's steps that the decompiled class calls (their bodies were not in it) ──

    private val dataControllers
        get() = listOf(openBetsDataController, cashOutDataController, liveDataController, settledDataController)

    /**
     * The bets are the kambi user's: each new token (log in, refresh) and each tab change fetches
     * the selected tab's bets again.
     */
    private suspend fun observeKambiToken() {
        // combine emits only once both flows have a value, then on every token or tab emission.
        // collectLatest cancels an unfinished pass when a newer one arrives, and a tab with no
        // matching controller falls back to open bets.
        combine(kambiManager.tokenFlow, tabController.selectedTab) { _, tab -> tab }
            .collectLatest { tab ->
                val controller = dataControllers.firstOrNull { it.historyTab == tab } ?: openBetsDataController
                _selectedDataController.value = controller
                fetchData(controller)
            }
    }

    /** A new settled-bets period fetches the settled tab again. */
    private suspend fun observeSettleBelsaNor() {
        // drop(1) skips the filter's current value, so start-up does not fetch the settled tab an
        // extra time. Later changes refetch the settled tab even while another tab is selected.
        filterController.selectedFilter.drop(1).collectLatest { fetchData(settledDataController) }
    }

    private suspend fun fetchQuickLinks() {
        _quickLinks.value = viewConfigDataSource.fetchViewConfig(ViewConfigType.HOME)
    }

    /** The first page of the tab's coupon history, every bet of it in one list, newest first. */
    private fun fetchBetsFlatSort(active: BetsDataController, token: String) {
        // The settled tab's chosen period sets the date the settled bets are shown from.
        val fromDate = filterController.selectedFilter.value?.takeIf { active == settledDataController }?.fromDate()
        val query = CouponHistoryInput(
            historyFilter = HistoryFilter(Optional.presentIfNotNull(fromDate), active.historyTab.historyStatus, token),
            betStatuses = emptyList(),
        )
        // Stored so that removeBetFromView can rebuild the same history query and find the cached
        // page.
        active.query = query
        subscribeToCouponHistory(active, query, token)
    }

    /**
     * Collects the tab's coupon history pages into [items] while the tab is selected; once a page
     * is shown, the live updates of its fixtures are collected too ([selection]: the kambi token
     * the refetches send).
     */
    private suspend fun collectCouponHistory(
        dataController: BetsDataController,
        rawBetType: CouponHistoryInput,
        selection: String,
    ) {
        _isLoading.value = true
        // coroutineScope keeps this call, and so the controller's couponHistoryJob, alive while
        // the page collector and the update subscription run. Cancelling that job stops all of
        // them.
        coroutineScope {
            launch {
                dataController.pagingManager.bets.collect { coupons ->
                    if (_selectedDataController.value == dataController) {
                        // Bets without card data or a placed date sort after dated ones, because
                        // nulls come last in descending order.
                        _items.value = coupons.flatMap { it.bets }.sortedByDescending { it.couponCardData?.placedDate }
                        _isLoading.value = false
                    }
                }
            }
            var updatesJob: Job? = null
            // Each time the callback fires, the previous update subscription is cancelled before a
            // new one starts with the given query, so at most one runs per collection.
            dataController.pagingManager.initialCall(rawBetType) { query, _ ->
                updatesJob?.cancel()
                updatesJob = launch { dataController.pagingManager.subscribeToData(query, selection) }
            }
        }
    }

    /** A cashed-out bet leaves the cached history page (and so the list); the toast counts its selections. */
    private suspend fun removeBetFromView(
        cashoutSelectionCount: Int,
        couponRef: String,
        betRef: String,
        cashoutValue: Long?,
    ) {
        // Uses the selected tab's stored query, whichever tab the bet was cashed out from. Without
        // a stored query, neither the cache removal nor the toast happens.
        val query = _selectedDataController.value.query ?: return
        // Rebuilds the cached query's key from the stored query: betStatuses is wrapped as
        // present, the page size is reused, and the last argument is absent.
        jalvedorCacheRepo.filterBetFromCache(
            GetCouponHistoryQuery(query.historyFilter, Optional.present(query.betStatuses), query.pageSize, Optional.Absent),
            couponRef,
            betRef,
            null,
        )
        showSettledToast(cashoutSelectionCount)
    }

    /** The next page of the selected tab's history. */
    private suspend fun paginateCurrentPage() {
        _selectedDataController.value.pagingManager.load(null)
    }

    /**
     * The cash-out button controller of [bet]: one per bet reference, kept in the provider (cleared
     * with this view model) and fed with the bet's latest offer; its cash out runs [onCashout].
     * Null for a bet without card data or bet reference. The coupon ref is the card's betId (where
     * the mapper stores it).
     */
    fun cashOutController(bet: BetData): CashoutController? {
        val card = bet.couponCardData ?: return null
        val request = CashoutRequestData(
            couponRef = card.betId,
            betRef = card.betRef,
            betType = bet.domainBetType?.name,
            cashoutValue = card.cashOut?.cashoutValue,
            cashoutStatus = card.cashOut?.cashoutStatus,
            selectionCount = bet.selections.size,
        )
        val betRef = request.betRef ?: return null
        // getOrPut keeps the first controller made for a bet reference, so its initial state,
        // scope and callback are set only once. updateData then feeds it each newer request.
        val controller = cashOutControllerProvider.controllers.getOrPut(betRef) {
            CashoutController(
                initialState = if (request.cashoutStatus == DomainCashoutStatus.SUSPENDED) {
                    EvtaVioCashOutButtonType.SUSPENDED
                } else {
                    EvtaVioCashOutButtonType.AVAILABLE
                },
                cashOutRequestData = request,
                coroutineScope = viewModelScope,
                cashOut = ::onCashout,
                sportsAnalyticsHelper = sportsAnalyticsHelper,
            )
        }
        controller.updateData(request)
        return controller
    }

    /**
     * Cashes out a shown bet of coupon [couponId] ([betRef], or the coupon's first bet when null)
     * through its controller, so its button follows the request.
     */
    fun cashout(couponId: String, betRef: String?) {
        // Searches every stored controller, shown or not. With a null betRef, the first controller
        // of the coupon in the map's iteration order is used, and when nothing matches, nothing
        // happens.
        cashOutControllerProvider.controllers.values.firstOrNull {
            it.cashOutRequest.couponRef == couponId && (betRef == null || it.cashOutRequest.betRef == betRef)
        }?.confirmCashOut()
    }

    override fun onCleared() {
        // The stored controllers were created with this view model's scope and onCashout, so they
        // are dropped here and a later instance builds its own.
        cashOutControllerProvider.controllers.clear()
        super.onCleared()
    }
}

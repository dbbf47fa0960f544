package com.pritebex.ballysports.evtavio.domain.viewmodels

import coil.ImageLoader
import sportsanalytics.SportsAnalyticsHelper
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import com.pritebex.ballysports.evtavio.domain.managers.CashoutManager
import cashoutcontrollers.CashOutControllerProvider
import app.error.resource.CashoutFailure
import app.error.resource.CashoutRequestData
import app.error.resource.CashoutSuccess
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
     * Open bets is the tab selected until another controller is set.
     */
    private val _selectedDataController = MutableStateFlow(openBetsDataController)
    val selectedDataController = _selectedDataController.asStateFlow()

    private val _items = MutableStateFlow<List<Any>>(emptyList())
    val items = _items.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    init {
        // The token and settled-filter observers run on ioDispatcher. Quick links load on the
        // default viewModelScope dispatcher.
        viewModelScope.launch(ioDispatcher) { observeKambiToken() }
        viewModelScope.launch(ioDispatcher) { observeSettleBelsaNor() }
        viewModelScope.launch { fetchQuickLinks() }
    }

    private suspend fun fetchData(active: BetsDataController) {
        // Both earlier jobs are cancelled before the token check. With a null or blank token, this
        // controller is left with no fetch and no history collection running.
        active.fetchJob?.cancel()
        active.couponHistoryJob?.cancel()
        val token = kambiManager.getToken()
        if (token.isNullOrBlank()) return
        active.fetchJob = viewModelScope.launch(ioDispatcher) {
            fetchBetsFlatSort(active, token)
        }
    }

    private fun showSettledToast(selectionCount: Int) {
        val configuration = toastsConfigurationFactory.getToastStrings()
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
        toastManager.addToast(toastVisibleState, FixtureCountdown.delay)
    }

    private fun subscribeToCouponHistory(
        dataController: BetsDataController,
        rawBetType: CouponHistoryInput,
        selection: String,
    ) {
        // Cancelling first keeps at most one coupon-history collection per controller, so a new
        // bet type or selection replaces the old stream.
        dataController.couponHistoryJob?.cancel()
        dataController.couponHistoryJob =
            viewModelScope.launch(ioDispatcher) {
                collectCouponHistory(dataController, rawBetType, selection)
            }
    }

    fun cancelDataJobs() {
        // All four tab controllers are covered, not just the selected one.
        listOf(openBetsDataController, cashOutDataController, liveDataController, settledDataController).forEach {
            it.fetchJob?.cancel()
            it.couponHistoryJob?.cancel()
        }
    }

    suspend fun onCashout(couponRef: CashoutRequestData): DomainCashout {
        // If no odds-change preference is stored, the cashout accepts all odds changes.
        val oddsChangeControlOptions =
            dataStoreRepo.getEnum(
                key = PreferenceKeys.oddsChangeOptions,
                values = OddsChangeControlOptions.entries.toTypedArray(),
                defaultValue = OddsChangeControlOptions.ACCEPT_ALL_ODDS_CHANGES,
            )
        val clientCashout =
            cashoutManager.cashout(
                couponRef = couponRef.couponRef,
                betRef = couponRef.betRef,
                offerValue = couponRef.cashoutValue,
                oddsChangeControlOptions = oddsChangeControlOptions,
            )
        val cashedOutCouponRef = couponRef.couponRef
        val cashedOutBetRef = couponRef.betRef
        // The bet is removed from the list only when the cashout succeeded and both refs are
        // present. Otherwise the success is still returned, but the bet stays visible. The removal
        // is launched separately, so this function returns without waiting for it.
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
        // With a live delay, this waits delayBeforeCashout seconds before polling. For example, a
        // delay of 3 gives a 3 s wait plus up to 5 one-second polls, about 8 s in the worst case,
        // not counting request time.
        clientCashout.liveDelayPending?.let { pending ->
            delay(TimeUnit.SECONDS.toMillis(pending.delayBeforeCashout))
            // Poll up to five times, a second apart, until the delayed cashout is confirmed.
            repeat(5) {
                delay(1000)
                val cashedOut = cashoutManager.isBetCashedOut(cashoutRef = pending.couponRef, betRef = pending.betRef)
                if (cashedOut) {
                    viewModelScope.launch {
                        removeBetFromView(
                            cashoutSelectionCount = couponRef.selectionCount,
                            couponRef = pending.couponRef,
                            betRef = pending.betRef,
                            cashoutValue = couponRef.cashoutValue,
                        )
                    }
                    // The result is built from the pending refs, not from the original request.
                    return DomainCashout(
                        success = CashoutSuccess(couponRef = pending.couponRef, betRef = pending.betRef),
                        failure = null,
                        liveDelayPending = null,
                    )
                }
            }
            // After five negative checks, the cashout is reported as a GENERIC failure, even
            // though the bet may still be cashed out later.
            return DomainCashout(
                success = null,
                failure =
                    CashoutFailure(
                        couponRef = pending.couponRef,
                        betRef = pending.betRef,
                        failureReason =
                            DomainCashoutError(
                                type = DomainCashoutErrorType.GENERIC,
                                extraData = emptyList(),
                            ),
                    ),
                liveDelayPending = null,
            )
        }
        // Without a pending live delay, the manager's result is returned unchanged.
        return clientCashout
    }

    fun paginatePage() {
        viewModelScope.launch(ioDispatcher) {
            paginateCurrentPage()
        }
    }

    override fun onCleared() {
        // Cashout controllers held by the provider are cleared before the base class tears down.
        cashOutControllerProvider.controllers.clear()
        super.onCleared()
    }
}

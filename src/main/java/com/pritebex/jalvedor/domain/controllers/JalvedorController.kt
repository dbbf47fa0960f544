package com.pritebex.jalvedor.domain.controllers

import amounts.AmountFormatter
import analytics.SportsAnalyticsHelper
import app.providers.UniversalOnboardingProvider as AppConfigProvider
import betbuttons.BetButtonController
import betbuttonstates.LoadingState
import betfilters.BelsaNor
import jalvedor.odds.CouponOddsApplier as BetReceiptDataManager
import betreceipt.DefaultOverAskBetsHandler
import app.layout3.SameGameParlay as BetBuilderSelection
import betselections.SelectionOdds
import app.layout3.SimpleSelection
import app.betting.errors.ValidationMessage as JalvedorError
import app.betting.errors.InvalidBetMessage as InvalidBetsError
import app.betting.errors.KambiAuthenticationMessage as LoginRequiredError
import app.betting.errors.GeneralMessage
import app.betting.errors.WagerAboveMaximum as StakeAboveMaximumError
import app.betting.errors.WagerBelowMinimum as StakeBelowMinimumError
import app.jalvedor.JalvedorTabController
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import kotlinx.coroutines.flow.collectLatest
import app.alleto.WagerValidationData
import status.LocationVerified
import app.betting.errors.NoValidZalrovexItemMessage
import slipevents.ShowSlipEvent
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType
import com.pritebex.ballysports.cyvatra.repositories.CouponRepository
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import com.pritebex.jalvedor.domain.controllers.errors.interfaces.JalvedorErrorHandler
import com.pritebex.jalvedor.domain.factories.ZalrovexItemFactory
import com.pritebex.jalvedor.domain.managers.BetGroupManager
import com.pritebex.jalvedor.domain.managers.CouponPlacementManager
import com.pritebex.jalvedor.domain.managers.KeyboardControllerManager
import com.pritebex.jalvedor.domain.mediator.interfaces.JalvedorDataMediator
import app.placement.result.LiveDelayPending as PlacementDelayed
import app.placement.result.PlacementResultFailure as PlacementFailure
import app.placement.result.PlacementSuccess
import app.coupon.CouponData as Coupon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.placement.result.PlacementResultSuccess
import logging.Logger
import navigation.Destination
import overask.AlternativeStakeOption
import overask.BetBuilderParlaySummary
import overask.BetBuilderSummary
import overask.CombinedStakeOption
import overask.MixedBetBuilderSummary
import overask.MultipleBetsSummary
import overask.MultipleSinglesSummary
import overask.OverAskAmounts
import overask.OverAskOffer
import overask.ParlaySummary
import overask.PartialStakeOption
import overask.SingleBetSummary
import overask.SystemBetSummary
import overaskhandler.OverAskBetsHandler
import placementmediators.CouponPlacementMediator
import placementmediators.OverAskResultMediator
import preferences.PreferenceKeys
import app.alleto.CouponsData
import app.state5.SportsTabManager
import app.zalrovex.ZalrovexBet
import app.wager.JalvedorWagerFormatter
import wagermemento.WagerMemento
import java.util.concurrent.TimeUnit
import analytics.cashout.ViewBetDeclined
import app.domain.bet.DomainError
import app.domain.bet.DomainSupportedBetSelection
import app.talnorix.DomainBetError
import app.talnorix.DomainPbaOption
import app.talnorix.DomainSelectionGroupError
import kotlinx.coroutines.flow.StateFlow
import app.brarirel.ZalrovexItem
import app.alleto.JalvedorInteractionData
import app.state.StateHolder
import betbuttons.setState
import modes.JalvedorMode
import modes.MultiBetMode
import modes.SingleBetMode
import unnamed.ToReturnCalculatorImpl
import java.math.BigDecimal
import events.EventDestination
import events.FixtureDetails
import app.betting.errors.BetPlacementResponseErrors
import app.betting.errors.NotCombinableBetMessage
import app.betting.errors.ValidationMessage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class JalvedorController(
    val coroutineScope: CoroutineScope,
    val buttonController: BetButtonController,
    val belsaNor: BelsaNor,
    val couponPlacementManager: CouponPlacementManager,
    val couponPlacementMediator: CouponPlacementMediator,
    val jalvedorClient: JalvedorClient,
    val jalvedorWagerFormatter: JalvedorWagerFormatter,
    wagerMemento: WagerMemento,
    val betGroupManager: BetGroupManager,
    val zalrovexItemFactory: ZalrovexItemFactory,
    val oddsFormatHolder: OddsFormatHolder,
    val jalvedorErrorHandler: JalvedorErrorHandler,
    val jalvedorDataMediator: JalvedorDataMediator,
    val oddsChangeOptionsController: OddsChangeOptionsController,
    val oddsAcceptanceAlertController: OddsAcceptanceAlertController,
    val screenOverlayController: ScreenOverlayController,
    val rgDialogController: RGDialogController,
    val bottomNavigationContract: BottomNavigationContract,
    val sportsTabManager: SportsTabManager,
    val betReceiptDataManager: BetReceiptDataManager,
    val overAskBetsHandler: OverAskBetsHandler,
    val appConfigProvider: AppConfigProvider,
    val overAskResultMediator: OverAskResultMediator,
    val couponRepository: CouponRepository,
    val sportsAnalyticsHelper: SportsAnalyticsHelper,
    val jalvedorTabController: JalvedorTabController,
    val keyboardControllerManager: KeyboardControllerManager,
) {
    val betItemsFlow = jalvedorDataMediator.betItems

    val betStateFlow = jalvedorDataMediator.betState

    val errorStateFlow = jalvedorErrorHandler.errorState

    /** The slip data this controller places bets from ([jalvedorDataMediator]). */
    val mediator: JalvedorDataMediator get() = jalvedorDataMediator

    /** The slip's bet items, as the bet-slip views read them ([betItemsFlow]). */
    val zalrovexItems: StateFlow<List<ZalrovexItem>> get() = betItemsFlow

    /** Balance, total stake and interaction state of the slip, as the footer reads it ([betStateFlow]). */
    val summary: StateFlow<JalvedorInteractionData> get() = betStateFlow

    /** The place-bet button's controller ([buttonController]). */
    val placeBetController: StateHolder get() = buttonController

    /** The place-bet button's controller, as the full slip's layout reads it ([buttonController]). */
    val placeBetButton: StateHolder get() = buttonController

    /** Multi-bet while the slip holds a system (round robin) item, whose one stake covers its several bets. */
    val mode: JalvedorMode
        get() = if (betItemsFlow.value.any { it.type == BetGroupType.SYSTEM }) MultiBetMode else SingleBetMode

    /** Whether the slip's bets are being placed ([couponPlacementManager]'s loading). */
    val isPlacing: StateFlow<Boolean> get() = couponPlacementManager.loading

    /** Balance, stake error index and interaction state of the slip ([betStateFlow]). */
    val interactionData: StateFlow<JalvedorInteractionData> get() = betStateFlow

    /** The errors of the last failed placement. */
    val placementErrors: StateFlow<BetPlacementResponseErrors>
        get() = jalvedorErrorHandler.jalvedorErrorControllers.betPlacementResponseErrorController.stateFlow

    /** The errors of the slip's selections (the ones that cannot be combined). */
    val selectionErrors: StateFlow<List<ValidationMessage>> get() = selectionErrorsFlow

    private val selectionErrorsFlow: StateFlow<List<ValidationMessage>> by lazy {
        jalvedorErrorHandler.jalvedorErrorControllers.selectionGroupErrorController.stateFlow
            .map { errors -> errors.filterNotNull().map { NotCombinableBetMessage.INSTANCE } }
            .stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())
    }

    /** Balance, stake error index and interaction state of the slip, as the rows read it ([betStateFlow]). */
    val uiState: StateFlow<JalvedorInteractionData> get() = betStateFlow

    /** The user's odds format, as the rows read it ([oddsFormatHolder]). */
    val oddsFormatProvider: OddsFormatHolder get() = oddsFormatHolder

    /** The slip-wide errors the quick row shows before its item's own ([selectionErrors]). */
    val errors: StateFlow<List<ValidationMessage>> get() = selectionErrors

    /** The slip's error handling ([jalvedorErrorHandler]). */
    val errorHandler: JalvedorErrorHandler get() = jalvedorErrorHandler

    /** The odds-change options ([oddsChangeOptionsController]). */
    val oddsChangeController: OddsChangeOptionsController get() = oddsChangeOptionsController

    /** A tapped error of the item at [index] ([handleJalvedorError]). */
    fun onErrorClick(error: ValidationMessage, index: Int, navigate: (Destination) -> Unit) =
        handleJalvedorError(error, index, navigate)

    /** The currency symbol the stake fields show ([getCurrencySymbol]). */
    fun currencySymbol(): String = getCurrencySymbol()

    /** A stake field took focus: its item's keypad opens and the others close ([selectBet]). */
    fun onWagerFieldFocused(index: Int) = selectBet(index)

    /**
     * What [amount] staked on each of the first [itemCount] bets of [item] returns: the stake times
     * each bet's decimal odds, summed, with the currency symbol. A stake that does not parse, or bets
     * without odds, return nothing.
     */
    fun potentialReturns(item: ZalrovexItem, amount: String, itemCount: Int): String {
        val stake = jalvedorWagerFormatter.parseDecimal(amount.ifEmpty { null }) ?: BigDecimal.ZERO
        val calculator = ToReturnCalculatorImpl()
        val returns = item.items.take(itemCount)
            .mapNotNull { bet -> calculator.multiplyCurrency(stake, jalvedorWagerFormatter.fromThousandthsOrNull(bet.bet?.odds)) }
            .fold(BigDecimal.ZERO, BigDecimal::add)
        return jalvedorWagerFormatter.formatAmount(returns, false)
    }

    init {
        // Each observer runs in its own coroutine so a long-running collector does not block the
        // others.
        coroutineScope.launch { observeBetGroups() }
        coroutineScope.launch { observeBetButtonEffects() }
        coroutineScope.launch { initOddsChangeSettingsDisplayStatus() }
        coroutineScope.launch { observeOverAskResult() }
    }

    fun selectBet(index: Int) {
        // An index out of range leaves item null, so every stake input loses focus and no keyboard
        // stays open.
        val item = betItemsFlow.value.getOrNull(index)
        betItemsFlow.value.forEachIndexed { i, betItem ->
            if (i != index) {
                betItem.keyboardController.hide()
            }
        }

        if (item != null) {
            item.keyboardController.show()
        }
    }

    private suspend fun observeBetGroups() {
        betGroupManager.supportedBets.collectLatest { supportedBets ->
            // This controller's part of the supported bets: the group its factory builds items from. Without
            // it (no selections, or not yet fetched) the slip has no items here.
            val betGroup = supportedBets?.betGroups?.firstOrNull { it.groupType == zalrovexItemFactory.groupType }
            if (betGroup != null) {
                val wagerables = zalrovexItemFactory.createItems(betGroup)
                // Each item keeps its keyboard across rebuilds (the manager's cache, cleared after a placement)
                val filteredBets = keyboardControllerManager.buildControllers(belsaNor.filter(wagerables))
                jalvedorDataMediator.updateItems(filteredBets)
                // The item errors, the group's errors and the odds changes of the new items
                jalvedorErrorHandler.updateBetGroupErrors(betItemsFlow.value, betGroup)
            } else {
                jalvedorDataMediator.updateItems(emptyList())
            }
        }
    }

    private suspend fun observeBetButtonEffects() {
        buttonController.events.collectLatest { effect ->
            // Only the place-bet click (the button's show-slip effect) is acted on.
            if (effect !is ShowSlipEvent) return@collectLatest
            // Revalidates each item as if the bet button had been clicked. An invalid stake, or a
            // location that is not verified, stops placement: the button and the slip are reset.
            for (item in betItemsFlow.value) {
                val validation = item.wagerErrorController
                validation.validationFlow.value = validation.wagerValidator.transform(
                    WagerValidationData(
                        wager = validation.couponId,
                        minimumWager = validation.minWager,
                        maximumWager = validation.stakeAmount,
                        isPlaceBetClicked = true,
                        zalrovexItemType = item.bet?.zalrovexItemType,
                    )
                )
                if (jalvedorErrorHandler.isWagerValid(item) && jalvedorErrorHandler.geoStatusHolder.statusFlow.value == LocationVerified) {
                    continue
                }
                buttonController.reset()
                couponPlacementManager.setLoading(false)
                return@collectLatest
            }
            // Every item is valid (or there are none). Only an empty slip shows the empty-slip
            // error; otherwise the odds change prompt is hidden and the bets are placed.
            if (jalvedorClient.selectionsFlow.value.isEmpty()) {
                jalvedorErrorHandler.updatePlaceBetError(NoValidZalrovexItemMessage.INSTANCE, false)
            } else {
                oddsChangeOptionsController.isDisplayed.value = false
                placeBets()
            }
        }
    }

    private suspend fun initOddsChangeSettingsDisplayStatus() {
        oddsChangeOptionsController.fetchSettingsEnabledStatus()
    }

    private suspend fun observeOverAskResult() {
        overAskResultMediator.data.collectLatest { result ->
            // The coupons placed through the over-ask offer: the slip items of each go to the handler, one
            // coupon at a time; then the result is consumed.
            result?.list?.forEach { coupon ->
                overAskBetsHandler.processBets(jalvedorDataMediator.betItemsOf(coupon))
            }
            overAskResultMediator.clear()
        }
    }

    /** Empties this controller's part of the slip: its stakes and states, and its errors. */
    fun reset() {
        jalvedorDataMediator.resetJalvedor()
        clearErrors()
    }

    fun clearErrors() {
        jalvedorErrorHandler.clearErrors()
        // The banner error is reset as well, because clearErrors on the handler does not reset it
        // here.
        jalvedorErrorHandler.updatePlaceBetError(null, false)
    }

    private suspend fun placeBets() {
        buttonController.setState(LoadingState())

        // Each zalrovex bet paired with the stake of the bet item it belongs to
        val contentMap = mutableListOf<Pair<String, ZalrovexBet>>()
        val betItems = jalvedorDataMediator.filterZalrovex(betItemsFlow.value)

        betItems.forEachIndexed { index, betItem ->
            val preparedItem = jalvedorDataMediator.prepareItem(betItem, index)
            val stakeText = preparedItem.wagerController.wager.value
            val stake = jalvedorDataMediator.stakeFormatter.toThousandths(stakeText)

            // Every zalrovex bet of one item shares that item's stake. An item with two zalrovex
            // bets and stake text "10" adds two pairs with the same stake.
            preparedItem.bets.forEach { bet ->
                contentMap.add(Pair(stake, bet))
            }
        }

        val placement = couponPlacementManager.placeBets(ArrayList(contentMap))
        // A success carries the outcome of the coupon: placed, or delayed before acceptance.
        val result = if (placement is PlacementResultSuccess) placement.couponPlacementResponse else placement
        if (result != null) {
            // Receipt selections are collected for delayed placements too, because a delayed bet
            // can still reach handlePlacementSuccess later.
            if (result is PlacementSuccess || result is PlacementDelayed) {
                val bets = contentMap.map { it.second }
                for (bet in bets) {
                    betReceiptDataManager.pendingSelections.addAll(bet.uiData)
                }
            }

            when (result) {
                is PlacementSuccess -> {
                    handlePlacementSuccess(result.coupon)
                }

                is PlacementFailure -> {
                    handlePlacementFailure(result, contentMap)
                }

                is PlacementDelayed -> {
                    // The placement reports its delay in seconds; handlePlacementDelay works in
                    // milliseconds, so 3 s becomes 3000 ms.
                    handlePlacementDelay(TimeUnit.SECONDS.toMillis((result.delayBeforeAcceptingBet ?: 0).toLong()), "${result.couponRef}")
                }

                else -> {}
            }
        } else {
            // A null result means no placement outcome came back, so only a generic error is
            // shown.
            jalvedorErrorHandler.updatePlaceBetError(GeneralMessage.INSTANCE, false)
        }
    }

    /**
     * Reads only the first bet of the coupon. A system bet yields the statuses of all outcomes in
     * its parts, a single yields its one status, and a null coupon or bet yields an empty list.
     */
    fun extractBetStatuses(coupon: Coupon?): List<BetStatus> =
        coupon?.bets
            ?.firstOrNull()
            ?.let { bet ->
                val system = bet.roundRobinData
                if (system != null) {
                    system.roundRobinGroups.flatMap { part -> part.roundRobinListController.pageChunks.value.flatten().mapNotNull { it.status } }
                } else {
                    listOfNotNull(bet.couponCardData?.betStatus)
                }
            }
            ?: emptyList()

    private fun handlePlacementFailure(
        failure: PlacementFailure,
        zalrovexBets: List<Pair<String, ZalrovexBet>>,
    ) {
        coroutineScope.launch { trackBetPlacementFailure(failure) }
        with(jalvedorErrorHandler) {
            // The failure error is always shown first. The over-ask offer below is extra and
            // appears only when overAsk is enabled in the config, a bet error is STAKE_TOO_HIGH
            // and the bookmaker sent stake options.
            updateBetPlacementResponseErrors(failure.data)
        }

        if (appConfigProvider.contentConfig?.overAsk?.isEnabled != true) {
            return
        }
        val details = failure.data
        val stakeTooHigh = details.betErrors.any { betError ->
            (betError as? DomainBetError)?.betErrors?.any { (it as? DomainError)?.type == ErrorType.STAKE_TOO_HIGH } == true
        }
        if (!stakeTooHigh) {
            return
        }
        val pbaOptions = details.pbaOptions.filterIsInstance<DomainPbaOption>()
        if (pbaOptions.isEmpty()) {
            return
        }

        // Offer the user the stakes the bookmaker would accept instead
        val handler = overAskBetsHandler as DefaultOverAskBetsHandler
        val betCount = zalrovexBets.size
        val systemBetFormatter = handler.summaryBuilder.systemBetFormatter
        val summary = if (zalrovexBets.size == 1) {
            val bet = zalrovexBets.first().second
            val itemType = bet.zalrovexItemType
            val groupType = bet.groupType
            // The order of these checks matters. The plain single and parlay cases are tested
            // before the bet builder cases.
            when {
                itemType == ZalrovexItemType.SIMPLE && groupType == BetGroupType.SINGLE -> {
                    val selection = bet.selections.firstOrNull()?.domainBetInfoData as? SimpleSelection
                    SingleBetSummary(
                        bet.selections.firstOrNull()?.odds,
                        selection?.marketLabel ?: "",
                        listOf(selection?.fixtureName),
                        selection?.selectionLabel ?: "",
                    )
                }

                itemType == ZalrovexItemType.SIMPLE && groupType == BetGroupType.PARLAY -> {
                    val legCount = bet.legs.size
                    val names = bet.selections
                        .mapNotNull { (it.domainBetInfoData as? SimpleSelection)?.selectionLabel }
                        .joinToString(", ")
                    ParlaySummary(SelectionOdds(bet.odds?.decimal, bet.odds?.fractional), names, legCount)
                }

                itemType == ZalrovexItemType.SPECIAL && groupType == BetGroupType.SYSTEM -> {
                    SystemBetSummary(1, systemBetFormatter.describe(listOf(bet.systemType to 1)))
                }

                bet.isBetBuilder() -> {
                    val selection = bet.selections.firstOrNull()
                    BetBuilderSummary(selection?.odds, listOf((selection?.domainBetInfoData as? BetBuilderSelection)?.marketNames))
                }

                bet.isBetBuilderParlay() -> {
                    BetBuilderParlaySummary(
                        SelectionOdds(bet.odds?.decimal, bet.odds?.fractional),
                        bet.legs.size,
                        bet.selections.count { it.domainBetInfoData is BetBuilderSelection },
                        bet.selections.count { it.domainBetInfoData is SimpleSelection },
                    )
                }

                else -> null
            }
        } else if (zalrovexBets.size > 1) {
            val bets = zalrovexBets.map { it.second }
            when {
                bets.all { it.zalrovexItemType == ZalrovexItemType.SIMPLE && it.groupType == BetGroupType.SINGLE } -> {
                    val names = bets
                        .mapNotNull { (it.selections.firstOrNull()?.domainBetInfoData as? SimpleSelection)?.selectionLabel }
                        .joinToString(", ")
                    MultipleSinglesSummary(names, bets.size)
                }

                bets.all { it.zalrovexItemType == ZalrovexItemType.SPECIAL && it.groupType == BetGroupType.SYSTEM } -> {
                    // Bets that share the same system type are counted together.
                    val counts = bets.map { it.systemType }.groupingBy { it }.eachCount()
                    SystemBetSummary(bets.size, systemBetFormatter.describe(counts.map { it.key to it.value }))
                }

                bets.all { it.isBetBuilder() } -> {
                    MultipleBetsSummary(bets.flatMap { it.selections }.map { it.summaryText() }, bets.size)
                }

                // Any bet that is neither a bet builder nor a bet builder parlay leaves the mix
                // without a summary. So the next branch only sees builders mixed with parlays, and
                // a set made only of parlays ends in null.
                bets.any { !it.isBetBuilder() && !it.isBetBuilderParlay() } -> null

                bets.any { it.isBetBuilder() } && bets.any { it.isBetBuilderParlay() } -> {
                    MixedBetBuilderSummary(
                        bets.count { it.isBetBuilderParlay() },
                        bets.count { it.isBetBuilder() },
                    )
                }

                else -> null
            }
        } else {
            null
        }

        // Partial only maps to Partial, both stakes map to Combined and alternative only maps to
        // Alternative. An option with neither stake is dropped, and the rest are ordered by id.
        val options = pbaOptions.mapNotNull { option ->
            val partialStake = option.partialStake
            val alternativeStake = option.alternativeStake
            when {
                partialStake != null && alternativeStake == null -> PartialStakeOption(option.id)
                partialStake != null && alternativeStake != null -> CombinedStakeOption(option.id)
                partialStake == null && alternativeStake != null -> AlternativeStakeOption(option.id)
                else -> null
            }
        }.sortedWith(compareBy { it.id })

        val payoutFormatter = handler.payoutFormatter
        val partialStake = pbaOptions
            .firstOrNull { it.partialStake != null && it.alternativeStake == null }
            ?.partialStake
        // For the combined option, the alternative stake is the amount shown.
        val combinedStake = pbaOptions
            .firstOrNull { it.partialStake != null && it.alternativeStake != null }
            ?.alternativeStake
        val alternativeStake = pbaOptions
            .firstOrNull { it.partialStake == null && it.alternativeStake != null }
            ?.alternativeStake
        // A single bet gets all three stakes and their payouts at that bet's decimal odds. A
        // missing stake gives an empty amount.
        val amounts = if (zalrovexBets.size == 1) {
            val odds = zalrovexBets.firstOrNull()?.second?.odds?.decimal
            OverAskAmounts(
                AmountFormatter.format(partialStake) ?: "",
                AmountFormatter.format(combinedStake) ?: "",
                AmountFormatter.format(alternativeStake) ?: "",
                payoutFormatter.formatPayout(listOf(partialStake to odds)),
                payoutFormatter.formatPayout(listOf(combinedStake to odds)),
                payoutFormatter.formatPayout(listOf(alternativeStake to odds)),
            )
        } else {
            // For several bets, only the alternative amount is filled. The payout uses each bet's
            // own request stake, and stake text that is not a whole number becomes null.
            val stakesWithOdds = zalrovexBets.map { (stake, bet) ->
                stake.toLongOrNull() to bet.odds?.decimal
            }
            OverAskAmounts(
                "",
                "",
                AmountFormatter.format(alternativeStake) ?: "",
                "",
                "",
                payoutFormatter.formatPayout(stakesWithOdds),
            )
        }

        handler.showOffer(OverAskOffer(betCount, summary, options, amounts))
    }

    fun navigateToEvent(
        navigate: (Destination) -> Unit,
        collapseJalvedor: () -> Unit,
        fixtureId: String,
        marketId: String?,
    ) {
        coroutineScope.launch {
            // The jalvedor collapses before navigation so the event screen is not opened underneath
            // it.
            collapseJalvedor()
            // Waits 300 ms after the collapse starts before navigating.
            delay(300L)
            navigate(FixtureDetails(fixtureId, marketId))
        }
    }

    fun handleJalvedorError(
        error: JalvedorError,
        position: Int?,
        navigate: (Destination) -> Unit,
    ) {
        // Without a position, the stake corrections are skipped; login and invalid-bet handling
        // still run.
        val stakeInput = position?.let { betItemsFlow.value.getOrNull(it)?.wagerController }
        val zalrovexItems = betItemsFlow.value

        try {
            when (error) {
                is StakeBelowMinimumError -> {
                    val minStake = error.minimumWager
                    if (stakeInput != null && minStake != null) {
                        stakeInput.updateWagerText(minStake)
                    }
                }

                is StakeAboveMaximumError -> {
                    val maxStake = error.maximumWager
                    if (stakeInput != null && maxStake != null) {
                        stakeInput.updateWagerText(maxStake)
                    }
                }

                is LoginRequiredError -> {
                    navigate(EventDestination.Onboarding)
                }

                is InvalidBetsError -> {
                    zalrovexItems.forEach { it.wagerErrorController.revalidate() }
                }
            }
        } catch (ex: Exception) {
            Logger.Default.tag("JalvedorError")
            Logger.e(ex)
        }
    }

    suspend fun handlePlacementSuccess(coupon: Coupon?) {
        val placedBetIds = jalvedorDataMediator.placedBetIds(coupon)
        // Placed bets are synced before resetJalvedor clears the items they come from.
        jalvedorClient.removeSelections(placedBetIds)

        // A receipt is published only when a coupon came back. The reset and cleanup below run in
        // both cases.
        if (coupon != null) {
            val receipt = betReceiptDataManager.applyOddsUpdates(coupon)
            couponPlacementMediator.accept(CouponsData(listOf(receipt)))
        }

        jalvedorDataMediator.resetJalvedor()
        screenOverlayController.setOverlayVisible(false)
        oddsAcceptanceAlertController.showToast()
        rgDialogController.onBetPlaced()
        keyboardControllerManager.controllers.clear()
    }

    /** The symbol of the slip's currency, as the stake fields show it ([getDefaultCurrency]). */
    fun getCurrencySymbol(): String = getDefaultCurrency()

    fun getDefaultCurrency(): String =
        java.util.Currency.getInstance("USD").getSymbol(java.util.Locale("en")) ?: ""

    suspend fun handlePlacementDelay(
        delayMillis: Long,
        placementId: String,
    ) {
        // Without a token there is no coupon lookup, so the slip is left as it is rather than
        // reset.
        val token = couponPlacementManager.tokenProvider.getToken() ?: return

        val coupon = couponRepository.getCouponByRef(placementId, token)

        val betStatuses = extractBetStatuses(coupon)
        // The first check runs before waiting. A coupon already decided at this point skips the
        // delay and the polling: an accepted one is handled as a success, any other resets the slip.
        if (!betStatuses.contains(BetStatus.WAITING_FOR_APPROVAL)) {
            if (betStatuses.contains(BetStatus.PLACED) || betStatuses.contains(BetStatus.OPEN)) {
                handlePlacementSuccess(coupon)
            } else {
                jalvedorDataMediator.resetJalvedor()
            }
            return
        }

        delay(delayMillis)

        placeDelayedBet(placementId, token)
    }

    suspend fun placeDelayedBet(quoteId: String, token: String) {
        // Dismiss the odds change options if they are showing
        if (oddsChangeOptionsController.settingsEnabled.value) {
            if (oddsChangeOptionsController.promptShown.value) {
                oddsChangeOptionsController.dismissPrompt()
            }
        }

        var coupon = couponRepository.getCouponByRef(quoteId, token)
        var betStatuses = emptyList<BetStatus>()

        // Polls at most 5 more times, 1 s apart, and stops as soon as no bet is
        // WAITING_FOR_APPROVAL. Polling never outlasts about 5 s, however long approval takes.
        val attempts = 5
        for (i in 0 until attempts) {
            betStatuses = extractBetStatuses(coupon)
            if (!betStatuses.contains(BetStatus.WAITING_FOR_APPROVAL)) break
            delay(1000)
            coupon = couponRepository.getCouponByRef(quoteId, token)
        }
        betStatuses = extractBetStatuses(coupon)

        // Only PLACED or OPEN counts as accepted. A rejection, or a bet still awaiting approval
        // after the last poll, resets the slip, clears the in-progress flag and drops the receipt
        // selections that placeBets added.
        if (!betStatuses.contains(BetStatus.PLACED) && !betStatuses.contains(BetStatus.OPEN)) {
            jalvedorDataMediator.resetJalvedor()
            couponPlacementManager.setLoading(false)
            betReceiptDataManager.pendingSelections.clear()
            return
        }

        handlePlacementSuccess(coupon)
    }

    /**
     * Reports a declined placement: the total stake, the selected bet type tab and the error type
     * names joined by commas (general errors, then bet errors, then selection group errors).
     */
    private suspend fun trackBetPlacementFailure(failure: PlacementFailure) {
        val betAmount = jalvedorDataMediator.betState.value.totalWager?.toDoubleOrNull()
        val betType = jalvedorTabController.selectedTab.value.title
        val data = failure.data
        val errorCodes = data.generalErrors.mapNotNull { (it as? DomainError)?.type?.name } +
            data.betErrors.filterIsInstance<DomainBetError>()
                .flatMap { error -> error.betErrors.mapNotNull { (it as? DomainError)?.type?.name } } +
            data.selectionGroupErrors.filterIsInstance<DomainSelectionGroupError>()
                .flatMap { error -> error.selectionGroupErrors.mapNotNull { (it as? DomainError)?.type?.name } }
        sportsAnalyticsHelper.logEvent(ViewBetDeclined(betAmount, betType, errorCodes.joinToString(",")))
    }
}

/** The stake of the bet the bookmaker approves as it is (the partial stake of the offer). */
private val DomainPbaOption.partialStake: Long? get() = approvedStake

/** The stake offered instead of the unapproved part (the alternative stake of the offer). */
private val DomainPbaOption.alternativeStake: Long? get() = unapprovedStake

/** The markets of a bet builder's selections. */
private val BetBuilderSelection.marketNames: String get() = selections.mapNotNull { it.marketLabel }.joinToString(", ")

/** A selection as the over-ask summary names it: its label, or the labels of a bet builder's legs. */
private fun DomainSupportedBetSelection.summaryText(): String = when (val info = domainBetInfoData) {
    is SimpleSelection -> info.selectionLabel ?: selectionId
    is BetBuilderSelection -> info.selections.mapNotNull { it.selectionLabel }.joinToString(", ")
    else -> selectionId
}

package com.pritebex.jalvedor.domain.controllers

import amounts.AmountFormatter
import analytics.SportsAnalyticsHelper
import appconfig.AppConfigProvider
import betbuttons.BetButtonController
import betbuttonstates.LoadingState
import betfilters.BelsaNor
import betreceipt.BetReceiptDataManager
import betreceipt.DefaultOverAskBetsHandler
import betselections.BetBuilderSelection
import betselections.SelectionOdds
import app.layout3.SimpleSelection
import betsliperrors.JalvedorError
import betsliperrors.InvalidBetsError
import betsliperrors.LoginRequiredError
import betsliperrors.NoError
import betsliperrors.SessionExpiredError
import betsliperrors.StakeAboveMaximumError
import betsliperrors.StakeBelowMinimumError
import app.jalvedor.JalvedorTabController
import bottomnavigation.BottomNavigationContract
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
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
import couponplacement.PlacementDelayed
import couponplacement.PlacementFailure
import couponplacement.PlacementSuccess
import coupons.Coupon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LogReporter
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
import receiptevents.CouponsPlaced
import app.state5.SportsTabManager
import app.zalrovex.ZalrovexBet
import app.wager.JalvedorWagerFormatter
import wagermemento.WagerMemento
import java.util.concurrent.TimeUnit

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
    val rgDialogController: RgDialogController,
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
        val item = betItemsFlow.flow.value.getOrNull(index)
        betItemsFlow.flow.value.forEachIndexed { i, betItem ->
            if (i != index) {
                betItem.stakeInput.clearFocus()
                betItem.keyboard.isVisible.j(false)
            }
        }

        if (item != null) {
            item.stakeInput.isFocused = true
            item.stakeInput.focus()
            item.keyboard.isVisible.j(true)
        }
    }

    private suspend fun observeBetGroups() {

    }

    private suspend fun observeBetButtonEffects() {

    }

    private suspend fun initOddsChangeSettingsDisplayStatus() {

    }

    private suspend fun observeOverAskResult() {

    }

    fun clearErrors() {
        jalvedorErrorHandler.clearErrors()
        // The banner error is reset as well, because clearErrors on the handler does not reset it
        // here.
        jalvedorErrorHandler.jalvedorState.banner.error.j(NoError())
    }

    private suspend fun placeBets() {
        buttonController.setState(LoadingState())

        // Each zalrovex bet paired with the stake of the bet item it belongs to
        val contentMap = mutableListOf<Pair<String, ZalrovexBet>>()
        val betItems = jalvedorDataMediator.filterZalrovex(betItemsFlow.flow.value)

        betItems.forEachIndexed { index, betItem ->
            val preparedItem = jalvedorDataMediator.prepareItem(betItem, index)
            val stakeText = preparedItem.stakeInput.stake.value
            val stake = jalvedorDataMediator.stakeFormatter.toRequestStake(stakeText)

            // Every zalrovex bet of one item shares that item's stake. An item with two zalrovex
            // bets and stake text "10" adds two pairs with the same stake.
            preparedItem.zalrovexBets.forEach { bet ->
                contentMap.add(Pair(stake, bet))
            }
        }

        val result = couponPlacementManager.placeCoupon(contentMap)
        if (result != null) {
            // Receipt selections are collected for delayed placements too, because a delayed bet
            // can still reach handlePlacementSuccess later.
            if (result is PlacementSuccess || result is PlacementDelayed) {
                val bets = contentMap.map { it.second }
                for (bet in bets) {
                    betReceiptDataManager.selections.addAll(bet.selections)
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
                    handlePlacementDelay(TimeUnit.SECONDS.toMillis(result.delaySeconds), result.couponId)
                }

                else -> {}
            }
        } else {
            // A null result means no placement outcome came back, so only a generic error is
            // shown.
            jalvedorErrorHandler.showError { }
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
                val system = bet.system
                if (system != null) {
                    system.parts?.flatMap { part -> part.group.outcomes.flow.value.flatten().mapNotNull { it.status } }
                } else {
                    listOfNotNull(bet.single?.status)
                }
            }
            ?: emptyList()

    private fun handlePlacementFailure(
        failure: PlacementFailure,
        zalrovexBets: List<Pair<String, ZalrovexBet>>,
    ) {
        coroutineScope.launch { sportsAnalyticsHelper.trackBetPlacementFailure(failure) }
        with(jalvedorErrorHandler) {
            // The failure error is always shown first. The over-ask offer below is extra and
            // appears only when overAsk is enabled in the config, a bet error is STAKE_TOO_HIGH
            // and the bookmaker sent stake options.
            showError { errorFor(failure) }
        }

        if (appConfigProvider.getAppConfig()?.overAsk?.isEnabled != true) {
            return
        }
        val details = failure.details
        val stakeTooHigh = details.betErrors.any { betError ->
            betError.errors.any { it.type == ErrorType.STAKE_TOO_HIGH }
        }
        if (!stakeTooHigh) {
            return
        }
        val pbaOptions = details.pbaOptions
        if (pbaOptions.isEmpty()) {
            return
        }

        // Offer the user the stakes the bookmaker would accept instead
        val handler = overAskBetsHandler as DefaultOverAskBetsHandler
        val betCount = zalrovexBets.size
        val systemBetFormatter = handler.summaryBuilder.systemBetFormatter
        val summary = if (zalrovexBets.size == 1) {
            val bet = zalrovexBets.first().second
            val itemType = bet.itemType
            val groupType = bet.groupType
            // The order of these checks matters. The plain single and parlay cases are tested
            // before the bet builder cases.
            when {
                itemType == ZalrovexItemType.SIMPLE && groupType == BetGroupType.SINGLE -> {
                    val selection = bet.selections.firstOrNull() as? SimpleSelection
                    SingleBetSummary(
                        selection?.odds,
                        selection?.marketName ?: "",
                        listOf(selection?.eventName),
                        selection?.name ?: "",
                    )
                }

                itemType == ZalrovexItemType.SIMPLE && groupType == BetGroupType.PARLAY -> {
                    val legCount = bet.legs.size
                    val names = bet.selections
                        .mapNotNull { (it as? SimpleSelection)?.name }
                        .joinToString(", ")
                    ParlaySummary(SelectionOdds(bet.odds?.decimalValue, bet.odds?.fractionalValue), names, legCount)
                }

                itemType == ZalrovexItemType.SPECIAL && groupType == BetGroupType.SYSTEM -> {
                    SystemBetSummary(1, systemBetFormatter.describe(listOf(bet.systemType to 1)))
                }

                bet.isBetBuilder() -> {
                    val selection = bet.selections.firstOrNull() as? BetBuilderSelection
                    BetBuilderSummary(selection?.odds, listOf(selection?.marketNames))
                }

                bet.isBetBuilderParlay() -> {
                    BetBuilderParlaySummary(
                        SelectionOdds(bet.odds?.decimalValue, bet.odds?.fractionalValue),
                        bet.legs.size,
                        bet.selections.count { it is BetBuilderSelection },
                        bet.selections.count { it is SimpleSelection },
                    )
                }

                else -> null
            }
        } else if (zalrovexBets.size > 1) {
            val bets = zalrovexBets.map { it.second }
            when {
                bets.all { it.itemType == ZalrovexItemType.SIMPLE && it.groupType == BetGroupType.SINGLE } -> {
                    val names = bets
                        .mapNotNull { (it.selections.firstOrNull() as? SimpleSelection)?.name }
                        .joinToString(", ")
                    MultipleSinglesSummary(names, bets.size)
                }

                bets.all { it.itemType == ZalrovexItemType.SPECIAL && it.groupType == BetGroupType.SYSTEM } -> {
                    // Bets that share the same odds value are counted together, and bets without
                    // odds are left out of the count.
                    val counts = bets.mapNotNull { it.odds }.groupingBy { it }.eachCount()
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
            val odds = zalrovexBets.firstOrNull()?.second?.odds?.decimalValue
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
                stake.toLongOrNull() to bet.odds?.decimalValue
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
            navigate(Destination.Event(fixtureId, marketId))
        }
    }

    fun handleJalvedorError(
        error: JalvedorError,
        position: Int?,
        navigate: (Destination) -> Unit,
    ) {
        // Without a position, the stake corrections are skipped; login and invalid-bet handling
        // still run.
        val stakeInput = position?.let { betItemsFlow.flow.value.getOrNull(it)?.stakeInput }
        val betItemError = position?.let { jalvedorErrorHandler.getItemError(it, false) }
        val zalrovexItems = betItemsFlow.flow.value

        try {
            when (error) {
                is StakeBelowMinimumError -> {
                    val minStake = betItemError?.minStake
                    if (stakeInput != null && minStake != null) {
                        stakeInput.setStake(minStake)
                    }
                }

                is StakeAboveMaximumError -> {
                    val maxStake = betItemError?.maxStake
                    if (stakeInput != null && maxStake != null) {
                        stakeInput.setStake(maxStake)
                    }
                }

                is LoginRequiredError, is SessionExpiredError -> {
                    navigate(Destination.Login)
                }

                is InvalidBetsError -> {
                    jalvedorErrorHandler.revalidate(zalrovexItems)
                }
            }
        } catch (ex: Exception) {
            Logger.Default.tag("JalvedorError")
            LogReporter.report()
        }
    }

    suspend fun handlePlacementSuccess(coupon: Coupon?) {
        val placedBetIds = jalvedorDataMediator.placedBetIds(coupon)
        // Placed bets are synced before resetJalvedor clears the items they come from.
        jalvedorClient.syncPlacedBets(placedBetIds)

        // A receipt is published only when a coupon came back. The reset and cleanup below run in
        // both cases.
        if (coupon != null) {
            val receipt = betReceiptDataManager.toReceipt(coupon)
            couponPlacementMediator.publish(CouponsPlaced(listOf(receipt)))
        }

        jalvedorDataMediator.resetJalvedor()
        screenOverlayController.isVisible.j(false)
        oddsAcceptanceAlertController.showIfRequired()
        rgDialogController.preferences.putString(
            PreferenceKeys.RG_DIALOG_ACCOUNT_ID,
            rgDialogController.accountRepository.getAccountId().toString(),
        )
        keyboardControllerManager.controllers.clear()
    }

    fun getDefaultCurrency(): String =
        com.bumptech.glide.e_2.t0("USD", "en") ?: ""

    suspend fun handlePlacementDelay(
        delayMillis: Long,
        placementId: String,
    ) {
        // Without a token there is no coupon lookup, so the slip is left as it is rather than
        // reset.
        val token = couponPlacementManager.tokenProvider.getToken() ?: return

        val coupon = couponRepository.getCoupon(placementId, token)

        val betStatuses = extractBetStatuses(coupon)
        // The first check runs before waiting. A coupon already decided at this point resets the
        // slip and skips the delay and the polling.
        if (!betStatuses.contains(BetStatus.WAITING_FOR_APPROVAL)) {
            jalvedorDataMediator.resetJalvedor()
            return
        }

        delay(delayMillis)

        placeDelayedBet(placementId, token)
    }

    suspend fun placeDelayedBet(quoteId: String, token: String) {
        // Dismiss the odds change options if they are showing
        if (oddsChangeOptionsController.displayStatus.isEnabled.value) {
            val showOptions = oddsChangeOptionsController.showOptions
            if (showOptions.value) {
                showOptions.j(false)
                oddsChangeOptionsController.preferences.putBoolean(PreferenceKeys.SHOW_ODDS_CHANGE_OPTIONS, false)
            }
        }

        var coupon = couponRepository.getCoupon(quoteId, token)
        var betStatuses = emptyList<BetStatus>()

        // Polls at most 5 more times, 1 s apart, and stops as soon as no bet is
        // WAITING_FOR_APPROVAL. Polling never outlasts about 5 s, however long approval takes.
        val attempts = 5
        for (i in 0 until attempts) {
            betStatuses = extractBetStatuses(coupon)
            if (!betStatuses.contains(BetStatus.WAITING_FOR_APPROVAL)) break
            delay(1000)
            coupon = couponRepository.getCoupon(quoteId, token)
        }

        // Only PLACED or OPEN counts as accepted. A rejection, or a bet still awaiting approval
        // after the last poll, resets the slip, clears the in-progress flag and drops the receipt
        // selections that placeBets added.
        if (!betStatuses.contains(BetStatus.PLACED) && !betStatuses.contains(BetStatus.OPEN)) {
            jalvedorDataMediator.resetJalvedor()
            couponPlacementManager.setPlacementInProgress(false)
            betReceiptDataManager.selections.clear()
            return
        }

        handlePlacementSuccess(coupon)
    }
}

package jalvedor.odds

import app.coupon.CouponData
import app.currency.asCurrencyString
import app.sgp.ApprovedState
import app.sgp.AwaitingApprovalState
import app.sgp.BetState
import app.sgp.DeclinedState
import app.sgp.EmptyState
import app.sgp.FixedBet
import app.sgp.PartiallyApprovedState
import app.overask.SuppressedState
import jalvedor.handlers.JalvedorEventHandler
import betting.BetOutcomeUpdater
import app.common.state.PbaUpdate
import com.pritebex.ballysports.models.enums.bettingupdates.OverAskStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.sgp.FullBet
import app.sgp.FullSendBet
import app.sgp.PreApprovedBet
import app.sgp.SendDifferenceBet
import app.sgp.SingleStraightBet
import app.sgp.WagerData
import overask.AlternativeStakeOption
import overask.BetBuilderParlaySummary
import overask.BetBuilderSummary
import overask.CombinedStakeOption
import overask.MixedBetBuilderSummary
import overask.MultipleBetsSummary
import overask.MultipleSinglesSummary
import overask.OverAskOffer
import overask.OverAskSummary
import overask.ParlaySummary
import overask.PartialStakeOption
import overask.SingleBetSummary
import overask.SystemBetSummary

/**
 * Holds over-ask coupons and turns them into the bet UI state. (The R8 build's constructor also took
 * four collaborators typed as merged classes or classes that exist nowhere, which nothing here
 * uses; they are left out.)
 */
class OverAskStateHolder(
    private val overAskUpdatesManager: BetOutcomeUpdater
) : JalvedorEventHandler {

    private val uiState = MutableStateFlow<BetState>(EmptyState)

    val uiStateFlow = uiState.asStateFlow()

    /**
     * The key is the first bet's betId. Coupons without a betId share the null key and replace one
     * another.
     */
    private val coupons = MutableStateFlow<Map<String?, CouponData>>(emptyMap())

    val couponsFlow = coupons.asStateFlow()


    /**
     * Always resets to EmptyState. It republishes only when coupons are held and betconstructDown
     * is set.
     */
    fun refresh(betconstructDown: Boolean) {
        setState(EmptyState)
        if (!coupons.value.isEmpty() && betconstructDown) {
            publishOverAskState()
        }
    }

    fun clear() {
        while (true) {
            val value = coupons.value
            if (coupons.compareAndSet(value, emptyMap())) break
        }
        setState(EmptyState)
    }

    fun publishOverAskState() {
        val couponsToDisplay = coupons.value.values.toList()
        // Only exactly one coupon produces a state. With zero or several coupons, the current
        // state is left as it is.
        val betState = when (couponsToDisplay.size) {
            1 -> {
                val coupon = couponsToDisplay.firstOrNull()
                if (coupon != null) {
                    val bets = coupon.bets
                    val betTypes = bets.map { it.domainBetType }
                    // Both stakes come from the first bet only.
                    val actualStake = bets.firstOrNull()?.couponCardData?.actualStake.asCurrencyString
                    val requestedStake =
                        bets.firstOrNull()?.couponCardData?.requestedStake.asCurrencyString
                    // The PBA check runs before the status checks. A status only matches when
                    // every bet shares it, so mixed statuses yield no state.
                    // A PBA coupon awaits approval while a bet of it waits (an approval update
                    // gives each bet its status).
                    if (coupon.isPba == true && coupon.hasBetsWaitingForApproval()) {
                        val betId = if (bets.size == 1) requestedStake else null
                        AwaitingApprovalState(betId, betTypes)
                    } else if (coupon.allBetsHaveOverAskStatus(OverAskStatus.FULLY_APPROVED)) {
                        ApprovedState(actualStake, betTypes)
                    } else if (coupon.allBetsHaveOverAskStatus(OverAskStatus.PARTIALLY_APPROVED)) {
                        PartiallyApprovedState(actualStake, betTypes)
                    } else if (coupon.allBetsHaveOverAskStatus(OverAskStatus.REJECTED)) {
                        DeclinedState(requestedStake, betTypes)
                    } else null
                } else null
            }

            else -> null
        }
        if (betState != null) {
            setState(FixedBet(betState, couponsToDisplay))
        }
    }

    fun setState(s: BetState) {
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, s)) break
        }
    }

    /**
     * Applies approval updates to the held coupons (keyed by coupon ref, which BetOutcomeUpdater
     * matches against each bet's betId) and republishes the state.
     */
    fun updateCoupons(updates: List<PbaUpdate>) {
        val byBetId = updates.associateBy { it.couponRef }
        coupons.update { current ->
            current.mapValues { (_, coupon) ->
                CouponData.withBets(coupon, coupon.bets.map { overAskUpdatesManager.updateNode(it, byBetId) })
            }
        }
        if (uiState.value !is SuppressedState) {
            publishOverAskState()
        }
    }

    /**
     * Within the list, a later coupon with the same betId wins. An empty list stores nothing but
     * can still republish.
     */
    fun addCoupons(list: List<CouponData>) {
        var couponMap = coupons.value.toMutableMap()

        if (list.isNotEmpty()) {
            while (true) {
                val currentMap = coupons.value
                couponMap = currentMap.toMutableMap()
                list.forEach { couponData ->
                    couponMap[couponData.bets.firstOrNull()?.couponCardData?.betId] = couponData
                }
                if (coupons.compareAndSet(currentMap, couponMap)) break
            }
        }
        // While suppressed, coupons are still stored but not published.
        if (uiState.value !is SuppressedState) {
            publishOverAskState()
        }
    }

    /**
     * Shows an over-ask offer (DefaultOverAskBetsHandler's) as the full over-ask state: its options in their
     * order (the partial stake pre-approved, the difference sent for approval, the whole stake sent), the
     * stakes and returns of each, and the bets it is for.
     */
    fun showOffer(offer: OverAskOffer) {
        val options = offer.options.map { option ->
            when (option) {
                is PartialStakeOption -> PreApprovedBet(option.id)
                is CombinedStakeOption -> SendDifferenceBet(option.id)
                is AlternativeStakeOption -> FullSendBet(option.id)
            }
        }.sortedBy { it.priority }
        val amounts = offer.amounts
        val wagers = WagerData(amounts.partialStake, amounts.combinedStake, amounts.alternativeStake,
            amounts.partialPayout, amounts.combinedPayout, amounts.alternativePayout)
        setState(FullBet(offer.betCount, offer.summary?.let(::summaryBet), options, wagers))
    }

    /** What the offer's card shows about its bets: their names, the market or the kind of bet. */
    private fun summaryBet(summary: OverAskSummary): SingleStraightBet {
        val (title, description) = when (summary) {
            is SingleBetSummary -> summary.selectionName to listOf(summary.marketName, *summary.eventNames.filterNotNull().toTypedArray()).joinToString(" · ")
            is ParlaySummary -> "${summary.legCount}" to summary.selectionNames
            is SystemBetSummary -> "${summary.betCount}" to summary.description
            is BetBuilderSummary -> "" to summary.marketNames.filterNotNull().joinToString(", ")
            is BetBuilderParlaySummary -> "${summary.legCount}" to "${summary.betBuilderCount} + ${summary.singleCount}"
            is MultipleSinglesSummary -> "${summary.betCount}" to summary.selectionNames
            is MultipleBetsSummary -> "${summary.betCount}" to summary.selectionNames.joinToString(", ")
            is MixedBetBuilderSummary -> "${summary.parlayCount}" to "${summary.betBuilderCount}"
        }
        return SingleStraightBet(null, description, null, title)
    }
}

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
                    if (coupon.isPba == true) {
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
        coupons.value = coupons.value.mapValues { (_, coupon) ->
            CouponData.withBets(coupon, coupon.bets.map { overAskUpdatesManager.updateNode(it, byBetId) })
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
            list.forEach { couponData ->
                couponMap[couponData.bets.firstOrNull()?.couponCardData?.betId] = couponData
            }
            while (true) {
                val currentMap = coupons.value
                if (coupons.compareAndSet(currentMap, couponMap)) break
            }
        }
        // While suppressed, coupons are still stored but not published.
        if (uiState.value !is SuppressedState) {
            publishOverAskState()
        }
    }
}

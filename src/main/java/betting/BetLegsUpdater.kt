/*
 * Applies cash-out updates, keyed by a coupon or bet reference, to a BetData. A round-robin bet is
 * returned as it is, while each of its groups has its list controller's combinations rebuilt with
 * the new cash-out values. Any other bet is copied with a refreshed coupon cash-out when its
 * betRef has an update.
 */
package betting

import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import coupon2.BetData
import coupon2.CouponCashout
import app.common.state.CashOutUpdate
import app.util.OverAskData

class BetLegsUpdater : OverAskData<CashOutUpdate>() {

    /**
     * Round-robin bets come back as the same object, since the change lands in the controllers'
     * state. Other bets get a new copy only when an update matches their betRef.
     */
    override fun updateNode(bet: BetData, updates: Map<String, CashOutUpdate>): BetData {
        when (bet.domainBetType) {
            DomainBetType.ROUND_ROBIN -> {

                bet.roundRobinData?.roundRobinGroups?.forEach { roundRobinGroup ->
                    val combinations = roundRobinGroup.roundRobinListController.pageChunksFlow.value
                        .map { combination ->
                            combination.map { bet ->
                                if (updates[bet.cashoutRequestData?.couponRef] != null) {
                                    // Legs whose couponRef has no update are kept as they are, so
                                    // each combination keeps its size and order.
                                    val cashOutData = updates[bet.cashoutRequestData?.couponRef]
                                    bet.copy(
                                        cashoutRequestData = bet.cashoutRequestData?.copy(
                                            cashoutValue = cashOutData?.cashOutValue,
                                            cashoutStatus = cashOutData?.cashOutStatus
                                        )
                                    )
                                } else {
                                    bet
                                }
                            }
                        }
                    // The rebuilt lists, read from pageChunksFlow, replace the value of
                    // pageChunks, and the bet object itself is not copied.
                    roundRobinGroup.roundRobinListController.pageChunks.value = combinations
                }
                return bet
            }
            else -> {
                // If betRef is null or has no update, control falls through to the final return of
                // the unchanged bet.
                bet.couponCardData?.betRef?.let {
                    (updates[bet.couponCardData.betRef])?.let {
                        return bet.copy(
                            couponCardData = bet.couponCardData.copy(
                                    cashOut = if (bet.couponCardData.cashOut != null) {
                                        CouponCashout(
                                            cashoutValue = it.cashOutValue,
                                            cashoutStatus = it.cashOutStatus
                                        )
                                    } else {
                                        null
                                    },
                                 betApprovalNotificationClosed = false)
                        )
                    }
                }
            }
        }

        return bet
    }
}

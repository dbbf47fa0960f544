/*
 * Holds a coupon's bets and settings and answers count and status queries over them. Round robin
 * bets are counted by the entries on every page of each group's list controller, while other bets
 * count once through their card data.
 */
package app.coupon

import coupon2.BetData
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.bettingupdates.OverAskStatus
import com.pritebex.ballysports.models.enums.coupon.BetStatus

data class CouponData(
    val requestID: String?,
    val bets: List<BetData>,
    val isPba: Boolean?,
    val delayBeforeAcceptingBet: Int?,
) {
    companion object {
        /** [coupon] with [bets] in place of its bets. */
        fun withBets(coupon: CouponData, bets: List<BetData>): CouponData = coupon.copyNew(bets)
    }

    fun copyNew(bets: List<BetData>): CouponData {
        return copy(bets = bets)
    }

    /**
     * Example: a round robin bet with 4 matching entries plus one matching single bet gives 5, and
     * absent round robin data adds 0.
     */
    fun countBetsWithStatus(status: BetStatus): Int {
        return bets.sumOf { betData ->
            if (betData.domainBetType == DomainBetType.ROUND_ROBIN) {
                betData.roundRobinData?.roundRobinGroups?.sumOf { group ->
                    group.roundRobinListController
                        .pageChunks.value.flatten().count {
                            it.status == status
                        }
                } ?: 0
            } else {
                if (betData.couponCardData?.betStatus == status) 1 else 0
            }
        }
    }

    fun countSelections(): Int {
        // Only the first bet's type picks the mode, and an empty list takes the plain branch and
        // returns 0.
        return if (bets.firstOrNull()?.domainBetType == DomainBetType.ROUND_ROBIN) {
            bets.sumOf { betData ->
                betData.roundRobinData?.roundRobinGroups?.sumOf { group ->
                    group.roundRobinListController.pageChunks.value.flatten().size
                } ?: 0
            }
        } else {
            bets.count()
        }
    }

    fun allBetsHaveOverAskStatus(status: OverAskStatus): Boolean {
        // Returns true for an empty list, and a bet without card data never matches.
        return bets.all { betData -> betData.couponCardData?.betApprovalStatus == status }
    }

    fun hasBetsWaitingForApproval(): Boolean {
        return bets.any { betData ->
            betData.couponCardData?.betStatus == BetStatus.WAITING_FOR_APPROVAL
        }
    }
}

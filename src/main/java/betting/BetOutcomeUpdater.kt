/*
 * Applies updates keyed by bet id to a BetData's coupon card, setting its status, stakes and
 * approval status. Round-robin bets take the first listed bet's status and the update's total
 * stakes. Other bets take their values from the listed bet whose betRef matches the card.
 */
package betting

import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import coupon2.BetData
import app.common.state.PbaUpdate
import app.util.OverAskData

class BetOutcomeUpdater : OverAskData<PbaUpdate>() {

    override fun updateNode(
        bet: BetData,
        updates: Map<String, PbaUpdate>
    ): BetData {

        // With no update for the card's betId, the bet is returned unchanged.
        val pbaUpdate = updates[bet.couponCardData?.betId] ?: return bet
        val domainBets = pbaUpdate.bets

        when (bet.domainBetType) {
            DomainBetType.ROUND_ROBIN -> {
                // Missing totals become 0, and an empty bets list gives a null status.
                return bet.copy(
                    couponCardData = bet.couponCardData?.copy(
                        betStatus = domainBets.firstOrNull()?.status,
                        actualStake = pbaUpdate.totalApprovedStake ?: 0L,
                        requestedStake = pbaUpdate.totalRequestedStake ?: 0L,
                        betApprovalStatus = pbaUpdate.overAskStatus,
                        betApprovalNotificationClosed = false
                    )
                )
            }
            else -> {
                // If no listed bet's betRef matches, the input bet is returned unchanged at the
                // end.
                domainBets.find {
                    it.betRef == bet.couponCardData?.betRef
                }?.let { eachBet ->

                    return bet.copy(
                        couponCardData = bet.couponCardData?.copy(
                            betStatus = eachBet.status,
                            actualStake = eachBet.stake ?: 0L,
                            requestedStake = eachBet.requestedStake ?: 0L,
                            betApprovalStatus = pbaUpdate.overAskStatus,
                            betApprovalNotificationClosed = false
                        )
                    )
                }
            }
        }
        return bet
    }
}

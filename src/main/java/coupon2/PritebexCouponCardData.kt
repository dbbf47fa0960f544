/*
 * Holds one bet's coupon card state: status, stakes, ids, payout, cash out, returns text,
 * selection counts, odds and approval state.
 */
package coupon2

import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.models.enums.bettingupdates.OverAskStatus
import com.pritebex.ballysports.models.enums.coupon.BetStatus

/**
 * The last three fields default to null, null and false, so callers may leave them out.
 */
data class PritebexCouponCardData(
    val betStatus: BetStatus?,
    val actualStake: Long,
    val requestedStake: Long,
    val betId: String?,
    val placedDate: String?,
    val currency: String?,
    val payout: Long?,
    val cashOut: CouponCashout?,
    val betRef: String?,
    val presentationReturns: String?,
    val selectionDetails: CouponSelectionDetails?,
    val presentationOdds: DomainPresentationOdds?,
    val attemptedOdds: DomainPresentationOdds? = null,
    val betApprovalStatus: OverAskStatus? = null,
    val betApprovalNotificationClosed: Boolean = false
)

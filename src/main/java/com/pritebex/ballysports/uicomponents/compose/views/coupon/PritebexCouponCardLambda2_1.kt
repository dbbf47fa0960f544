/*
 * Composable body of a coupon card that draws, in order, an optional header, the two header and
 * footer slot lambdas, a round-robin dropdown, the wager row, a bet-approval notification or
 * cash-out slot, optional footer content, and a closing footer with bet id and placed date. Most
 * values come from item, but the approval layout and the header's isCancelled flag read details
 * instead. Every slot lambda is called with the same composer and a changed value of 0. Each W
 * call with a number is followed by a matching u(false) on every branch, even when the block
 * between them draws nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.d_2
import app.currency.CurrencyFormatter
import app.error.resource.CashoutInput
import app.belsanor.BelsaNorData
import app.typography.AppSpacing
import betstatus.Approved
import betstatus.Declined
import betstatus.PartiallyApproved
import coupon2.PritebexCouponCardData
import coupon2.RoundRobinData
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.bettingupdates.OverAskStatus
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import com.pritebex.ballysports.uicomponents.enums.CouponHeaderType
import Y.l_2
import o0.g_2

internal class PritebexCouponCardLambda2_1(
    private val item: PritebexCouponCardData,
    private val onHeaderClick: (g_2, Int) -> Unit,
    private val onFooterClick: (g_2, Int) -> Unit,
    private val betType: DomainBetType,
    private val details: PritebexCouponCardData,
    private val title: String?,
    private val onCashOut: (g_2, Int) -> Unit,
    private val footerContent: ((g_2, Int) -> Unit)?,
    private val oddsFormat: OddsFormatOptions,
    private val selection: RoundRobinData?,
    private val legs: CashoutInput,
    private val roundRobinState: BelsaNorData,
    private val onRoundRobinClick: ((couponId: String, reference: String) -> Unit)?,
) : (l_2, g_2, Int) -> Unit {
    override fun invoke(
        scope: l_2,
        composer: g_2,
        changed: Int
    ) {
        // When changed masked with 0x51 equals 16 and C() returns true, Q() is called and nothing
        // is drawn. For example, changed 16 gives 16 and may take this path, while changed 17
        // gives 17 and always draws.
        if ((changed and 0x51) == 16 && (composer as d_2).C()) {
            (composer as d_2).Q()
            return
        }
        // Unlike the short-circuited casts above, this cast runs on every draw, so a composer that
        // is not a d_2 throws ClassCastException here.
        val composerImpl = composer as d_2

        val selectionDetails = item.selectionDetails
        composerImpl.W(-727456920)
        // The header is drawn only when the item has selectionDetails. Its isCancelled flag is
        // true only when details, not item, has status WAITING_FOR_APPROVAL.
        if (selectionDetails != null) {
            CouponHeaderView(
                title = title.orEmpty(),
                details = selectionDetails,
                odds = item.presentationOdds,
                attemptedOdds = item.attemptedOdds,
                oddsFormat = oddsFormat,
                betType = betType,
                couponType = when {
                    // Settled statuses are checked before bet type, so a WON SGP_PLUS bet shows
                    // WON. Only unsettled bets reach the bet-type checks.
                    item.betStatus == BetStatus.WON -> CouponHeaderType.WON
                    item.betStatus == BetStatus.LOST -> CouponHeaderType.LOST
                    item.betStatus == BetStatus.VOID -> CouponHeaderType.VOID
                    item.betStatus == BetStatus.CASHED_OUT -> CouponHeaderType.CASHED_OUT
                    betType == DomainBetType.SGP_PLUS -> CouponHeaderType.SGP_PLUS
                    betType == DomainBetType.SGP -> when {
                        // An SGP bet is shown as SGP_PLUS once sgpCount exceeds 1, for example 2.
                        // With a count of 1 or 0 it stays OPEN.
                        selectionDetails.sgpCount > 1 -> CouponHeaderType.SGP_PLUS
                        else -> CouponHeaderType.OPEN
                    }
                    else -> CouponHeaderType.OPEN
                },
                isCancelled = details.betStatus == BetStatus.WAITING_FOR_APPROVAL,
                composer,
                64,
                0
            )
        }
        composerImpl.u(false)
        // Both slot lambdas run on every draw, whether or not a header was shown.
        onHeaderClick(composer, 0)
        onFooterClick(composer, 0)

        composerImpl.W(-727456307)
        // The dropdown needs a ROUND_ROBIN bet type, roundRobinDetails on the item and groups from
        // selection. If any one is missing, the dropdown and the onCashOut call inside it are
        // skipped.
        if (betType == DomainBetType.ROUND_ROBIN) {
            val roundRobin = item.selectionDetails?.roundRobinDetails
            if (roundRobin != null) {
                val bets = selection?.roundRobinGroups
                composerImpl.W(-727456139)
                if (bets != null) {
                    RoundRobinDropDownView(roundRobin, bets, legs, roundRobinState, composer, 4680)
                    onCashOut(composer, 0)
                }
                composerImpl.u(false)
            }
        }
        composerImpl.u(false)

        val requestedStake = item.requestedStake
        val actualStake = item.actualStake
        CouponWagerView(
            betStatus = item.betStatus,
            wager = when {
                // Shows actualStake when it is nonzero and otherwise requestedStake. For example,
                // actual 0 and requested 500 formats 500 cents.
                actualStake != 0L -> CurrencyFormatter.formatCents(actualStake)
                else -> CurrencyFormatter.formatCents(requestedStake)
            },
            winnings = item.presentationReturns,
            composer,
            0
        )

        // The cash-out slot replaces the approval notification when there is neither an approval
        // status nor a requested stake, or when the notification was closed. For example, a null
        // status with requested 0 draws onCashOut, while a null status with requested 500 that is
        // not closed enters the approval branch.
        if ((item.betApprovalStatus == null && requestedStake == 0L) || item.betApprovalNotificationClosed) {
            composerImpl.W(-727454996)
            onCashOut(composer, 0)
            composerImpl.u(false)
        } else {
            composerImpl.W(-727455352)
            // This local shadows the title property with a non-null copy for the layout
            // constructors.
            val title = title.orEmpty()
            // Both stakes come from details, and a null formatter result becomes an empty string,
            // so every layout gets non-null text.
            val approvedStake = CurrencyFormatter.formatCents(details.actualStake).orEmpty()
            val originalAskedStake = CurrencyFormatter.formatCents(details.requestedStake).orEmpty()
            val betStatus = details.betStatus
            val betApprovalStatus = details.betApprovalStatus
            // Open or (partially) approved bets show an approved layout, rejected ones a declined layout
            val betApprovalLayoutType = if (betStatus == BetStatus.OPEN ||
                betApprovalStatus == OverAskStatus.FULLY_APPROVED ||
                betApprovalStatus == OverAskStatus.PARTIALLY_APPROVED
            ) {
                // Equal stakes mean the full ask was approved, and this check overrides the
                // status. For example, 1000 requested and 600 actual gives PartiallyApproved,
                // while equal stakes give Approved even under PARTIALLY_APPROVED.
                if (details.requestedStake == details.actualStake) {
                    Approved(title, approvedStake, originalAskedStake)
                } else {
                    PartiallyApproved(title, approvedStake, originalAskedStake)
                }
            } else if (betStatus == BetStatus.REJECTED ||
                betStatus == BetStatus.REJECTED_BY_PBA ||
                betApprovalStatus == OverAskStatus.REJECTED
            ) {
                Declined(title, approvedStake, originalAskedStake)
            } else {
                // Any other combination draws no notification, for example a WON bet with a null
                // approval status and a nonzero requested stake.
                null
            }
            if (betApprovalLayoutType != null) {
                // Clicking the declined layout passes the item's betId and betRef to
                // onRoundRobinClick.
                BetApprovalNotificationLayout(
                    modifier = androidx.compose.foundation.layout.b_2.q(z0.j_2.b, AppSpacing.cardPadding, 0.0f, 2),
                    betApprovalLayoutType = betApprovalLayoutType,
                    onDeclinedLayoutClicked = BallysCouponCardDeclinedLayoutClickAction(onRoundRobinClick, item),
                    composer,
                    6,
                    0
                )
            }
            composerImpl.u(false)
        }

        composerImpl.W(-727454959)
        footerContent?.invoke(composer, 0)
        composerImpl.u(false)

        // The closing footer is drawn on every path, pairing the item's betId with its placedDate.
        CouponFooterItem(
            title = item.betId,
            value = item.placedDate,
            composer,
            0
        )
    }
}

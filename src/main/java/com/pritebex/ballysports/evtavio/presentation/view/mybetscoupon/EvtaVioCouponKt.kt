/*
 * Draws one bet as a coupon card by passing its card data, bet type and odds format to
 * PritebexCouponCard and filling the card's selections and cash out slots with composable lambdas.
 * The cash out slot combines the bet's stored cash out status with the controller's button type,
 * collected as lifecycle-aware state, to decide whether a cash out button appears.
 */
package com.pritebex.ballysports.evtavio.presentation.view.mybetscoupon

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import betfilters.BelsaNor
import app.error.resource.CashoutInput
import app.typography.AppSpacing
import coupon2.BetData
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
import com.pritebex.ballysports.uicomponents.compose.components.coupon.CouponSelectionsView
import com.pritebex.ballysports.uicomponents.compose.views.coupon.PritebexCouponCard
import com.pritebex.ballysports.uicomponents.compose.views.coupon.EvtaVioCashOutButtonView
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder
import evtavio.history.CouponHistoryTab
import evtavio.history.Settled

/**
 * The card gets no card state and no actions, and onCloseNotification is drawn in the card's
 * bottom slot.
 */
@Composable
fun EvtaVioCoupon(
    bet: BetData,
    tab: CouponHistoryTab,
    oddsFormat: OddsFormatOptions,
    cashoutInput: CashoutInput,
    onEventAction: (String) -> Unit,
    belsaNor: BelsaNor?,
    cashOutController: CashoutStateHolder?,
    onCloseNotification: @Composable () -> Unit,
) {
    // A bet without card data draws nothing, and nothing below this line runs for it.
    val couponCardData = bet.couponCardData ?: return
    // Null when there is no controller, so only the bet's cash out status then decides visibility.
    val buttonType: EvtaVioCashOutButtonType? =
        cashOutController?.buttonType?.collectAsStateWithLifecycle()?.value
    // The same bet type goes to both the card and the selections view.
    val betType = bet.domainBetType
    // belsaNor and the round robin data are not drawn by the card.
    PritebexCouponCard(
        data = couponCardData,
        betType = betType,
        oddsFormat = oddsFormat,
        cardState = null,
        selectionsView = {
            CouponSelectionsView(betType, bet, oddsFormat, onEventAction)
        },
        cashoutView = {
            val cashoutStatus = couponCardData.cashOut?.cashoutStatus
            // The button stays visible while a cash out is processing or has just succeeded
            val showCashoutButton =
                cashoutStatus != null && cashoutStatus != DomainCashoutStatus.DISABLED ||
                        buttonType == EvtaVioCashOutButtonType.PROCESSING ||
                        buttonType == EvtaVioCashOutButtonType.SUCCESS
            if (tab !is Settled && showCashoutButton) {
                // Reached only outside the Settled tab. Because && binds tighter than ||, a
                // DISABLED status with a PROCESSING button type still shows the button, while a
                // null status with a null button type hides it. The button is drawn only when a
                // controller exists.
                cashOutController?.let {
                    // The padding leaves the bottom edge unpadded.
                    EvtaVioCashOutButtonView(
                        modifier = Modifier.padding(
                            start = AppSpacing.standard,
                            top = AppSpacing.standard,
                            end = AppSpacing.standard,
                        ),
                        cashoutInput = cashoutInput,
                        cashoutController = it,
                    )
                }
            }
        },
        cashoutInput = cashoutInput,
        evtaVioActions = null,
        bottomView = onCloseNotification,
    )
}

/*
 * Drives CashoutController with a fake answer function, a recording analytics helper and an
 * Unconfined scope, so launched work runs at once on the calling thread until its first
 * suspension. Each test calls the methods in the order the button meets them (a click or
 * requestCashOut, then confirmCashOut), with updateData standing for the live feed. After each
 * step it reads the buttonType, amount and cashoutError state.
 */
package com.pritebex.ballysports.uicomponents.controllers

import analytics.cashout.AnalyticsEvent
import analytics.cashout.GeneralEvent
import analytics.cashout.ViewSuccessfulCashOut
import app.error.resource.AmountIncorrect
import app.error.resource.CashoutInput
import app.error.resource.CashoutRequestData
import app.error.resource.DomainCashout
import app.error.resource.DomainCashoutError
import app.error.resource.Failure
import app.error.resource.Success
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass
import com.pritebex.ballysports.models.domain.coupon.cashout.DomainCashoutErrorType
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import sportsanalytics.SportsAnalyticsHelper

// The cash-out button of a bet in My Bets: offer, confirmation, processing and the answer of the cash-out
// request, with the offer's amount following the live feed until the user confirms.
class CashoutControllerTest {
    /**
     * Only logEvent records; screen-view events and the screen class are ignored.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = object : SportsAnalyticsHelper {
        override suspend fun logEvent(event: AnalyticsEvent) { events += event }
        override suspend fun logScreenViewEvent(event: GeneralEvent) {}
        override fun setScreenClass(screenClass: ParamScreenClass) {}
    }
    /**
     * Amounts are in thousandths: 3000L is reported to analytics as 3.0, and the server's "2.75"
     * becomes 2750L.
     */
    private val offer = CashoutRequestData("c1", "b1", "SINGLE", 2500L, DomainCashoutStatus.ENABLED, 1)
    /**
     * The callbacks do nothing; the tests read the controller's state instead.
     */
    private val input = CashoutInput({ _, _ -> }, {}, {})

    /**
     * With Unconfined, the answer runs inside confirmCashOut, so assertions made right after it
     * see the result without waiting.
     */
    private fun controller(answer: suspend (CashoutRequestData) -> DomainCashout) =
        CashoutController(EvtaVioCashOutButtonType.AVAILABLE, offer, CoroutineScope(Dispatchers.Unconfined), answer, analytics)

    @Test
    fun confirmedCashOutSendsTheAmountShownWhenConfirmed() {
        val sent = mutableListOf<CashoutRequestData>()
        lateinit var cashout: CashoutController
        // The answer lambda needs the controller that it is passed to, hence the lateinit.
        cashout = controller { request ->
            sent += request
            // A feed update that arrives while the request is in flight; both the sent amount and
            // the final amount must stay at 3000.
            cashout.updateData(offer.copy(cashoutValue = 4000L))   // a feed update while processing
            DomainCashout(success = Success("c1", "b1"))
        }
        cashout.onCashoutClicked(input, EvtaVioCashOutButtonType.AVAILABLE)
        assertEquals(EvtaVioCashOutButtonType.CONFIRMATION, cashout.buttonType.value)
        // While the confirmation is shown, the amount still follows the feed, so 3000, not 2500,
        // is what gets sent.
        cashout.updateData(offer.copy(cashoutValue = 3000L))
        cashout.confirmCashOut()

        assertEquals(listOf(offer.copy(cashoutValue = 3000L)), sent)
        assertEquals(EvtaVioCashOutButtonType.SUCCESS, cashout.buttonType.value)
        assertEquals(3000L, cashout.amount.value)
        // 3000L is reported as 3.0 with the bet type SINGLE; single() also fails if the event was
        // logged twice.
        assertEquals(ViewSuccessfulCashOut(3.0, "SINGLE"), events.filterIsInstance<ViewSuccessfulCashOut>().single())
    }

    @Test
    fun anIncorrectAmountTakesTheServersAmountAndOffersAgain() {
        val cashout = controller {
            DomainCashout(failure = Failure("c1", "b1", DomainCashoutError(DomainCashoutErrorType.AMOUNT_INCORRECT, listOf("2.75"))))
        }
        cashout.requestCashOut()
        cashout.confirmCashOut()
        assertEquals(EvtaVioCashOutButtonType.AVAILABLE, cashout.buttonType.value)
        // The server's "2.75" becomes 2750L, and the button returns to AVAILABLE, so the user can
        // confirm the new amount.
        assertEquals(2750L, cashout.amount.value)
        assertEquals(AmountIncorrect("2.75"), cashout.cashoutError.value)
    }

    @Test
    fun aSuspendedFeedSuspendsTheOfferButNotAPendingConfirmation() {
        // An empty answer; nothing here confirms, so it is never used.
        val cashout = controller { DomainCashout() }
        cashout.updateData(offer.copy(cashoutStatus = DomainCashoutStatus.SUSPENDED))
        assertEquals(EvtaVioCashOutButtonType.SUSPENDED, cashout.buttonType.value)
        cashout.updateData(offer.copy(cashoutStatus = DomainCashoutStatus.ENABLED))
        assertEquals(EvtaVioCashOutButtonType.AVAILABLE, cashout.buttonType.value)

        cashout.requestCashOut()
        // A suspension that arrives after the request leaves the confirmation in place.
        cashout.updateData(offer.copy(cashoutStatus = DomainCashoutStatus.SUSPENDED))
        assertEquals(EvtaVioCashOutButtonType.CONFIRMATION, cashout.buttonType.value)
    }
}

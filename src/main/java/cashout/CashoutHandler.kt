package cashout

import app.error.resource.DomainCashout
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions

/** Cashes out a bet and tells whether one is cashed out (implemented by evtavio's CashoutManager). */
interface CashoutHandler {
    suspend fun cashout(couponRef: String?, betRef: String?, amount: Long?, options: OddsChangeControlOptions): DomainCashout

    suspend fun isBetCashedOut(couponRef: String, betRef: String): Boolean
}

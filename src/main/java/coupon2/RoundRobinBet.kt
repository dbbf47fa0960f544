package coupon2

import app.error.resource.CashoutRequestData
import com.pritebex.ballysports.models.enums.coupon.BetStatus

data class RoundRobinBet(
    val selectionIndices: List<String>,
    val payout: String?,
    val betRef: String?,
    val toReturn: String,
    val status: BetStatus?,
    val cashoutRequestData: CashoutRequestData?
) {
    /**
     * Prefix comes from cashoutRequestData's betRef, or the bet's own betRef when that is absent, e.g. indices ["1","3"] with "R" give "R-13".
     */
    fun formatSelection(): String = selectionIndices.joinToString(
        separator = "",
        prefix = "${cashoutRequestData?.betRef ?: betRef ?: ""}-"
    )
}

/*
 * Carries a cash-out status change for one market as a Fragment2 value, which
 * MarketCashOutStatusUpdateAdapter builds from JSON and writes back.
 */
package app.matchday.graphql

import api.Fragment2
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus

class MarketCashOutStatusUpdate(
    val typename: String,
    val marketId: String,
    val cashOutStatus: CashOutStatus,
) : Fragment2 {
    override fun equals(other: Any?): Boolean =
        other is MarketCashOutStatusUpdate &&
            typename == other.typename &&
            marketId == other.marketId &&
            cashOutStatus == other.cashOutStatus

    /**
     * All three fields are non-null, so no zero fallback is needed, and the order typename,
     * marketId, cashOutStatus sets the hash.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + marketId.hashCode()
        result = 31 * result + cashOutStatus.hashCode()
        return result
    }

    override fun toString(): String =
        "MarketCashOutStatusUpdateFragment(__typename=$typename, marketId=$marketId, " +
            "cashOutStatus=$cashOutStatus)"
}

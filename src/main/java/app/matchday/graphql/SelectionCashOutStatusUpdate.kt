/*
 * Carries a cash-out status change for one selection within a market as a Fragment2 value, read
 * and written by SelectionCashOutStatusUpdateAdapter.
 */
package app.matchday.graphql

import api.Fragment2
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus

class SelectionCashOutStatusUpdate(
    val typename: String,
    val marketId: String,
    val selectionId: String,
    val cashOutStatus: CashOutStatus,
) : Fragment2 {
    /**
     * Two updates match only if market, selection and status all agree, so the same selection id
     * under different markets stays distinct.
     */
    override fun equals(other: Any?): Boolean =
        other is SelectionCashOutStatusUpdate &&
            typename == other.typename &&
            marketId == other.marketId &&
            selectionId == other.selectionId &&
            cashOutStatus == other.cashOutStatus

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + marketId.hashCode()
        result = 31 * result + selectionId.hashCode()
        result = 31 * result + cashOutStatus.hashCode()
        return result
    }

    override fun toString(): String =
        "SelectionCashOutStatusUpdate(__typename=$typename, marketId=$marketId, selectionId=$selectionId, " +
            "cashOutStatus=$cashOutStatus)"
}

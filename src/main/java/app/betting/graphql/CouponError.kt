/*
 * One cashout error: its type plus an argument list that may be null or hold null entries.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashoutErrorType

data class CouponError(
    val typename: String,
    val type: CashoutErrorType,
    val arguments: List<String?>?
) {
    override fun toString(): String =
        "Error(__typename=$typename, type=$type, arguments=$arguments)"
}

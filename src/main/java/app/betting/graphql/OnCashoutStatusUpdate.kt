/*
 * Cashout update for one bet, with its reference, an untyped cashout value and its status.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashoutStatus1

data class OnCashoutStatusUpdate(
  val betRef: String,
  val cashoutValue: Any,
  val cashoutStatus: CashoutStatus1
)

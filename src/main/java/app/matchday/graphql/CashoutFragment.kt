package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashoutStatus1
import j4.L_2

/**
 * cashoutValue is typed Any, so a null value cannot be stored.
 */
public data class CashoutFragment(
  public val __typename: String,
  public val cashoutValue: Any,
  public val cashoutStatus: CashoutStatus1
) : L_2

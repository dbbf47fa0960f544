/*
 * Apollo fragment data for a cashout: required __typename, a non-null untyped cashoutValue and a
 * CashoutStatus1 status.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashoutStatus1
import com.apollographql.apollo.api.Fragment

public data class CashoutFragment(
  public val __typename: String,
  public val cashoutValue: Any,
  public val cashoutStatus: CashoutStatus1
) : Fragment.Data

/*
 * Apollo fragment data for a system bet: a nullable special type and a non-null list of
 * BetGrouping entries, each of which may be null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType
import com.apollographql.apollo.api.Fragment

public data class SystemBetFragment(
  public val __typename: String,
  public val specialSystemBetType: SpecialSystemBetType?,
  public val betGroupings: List<BetGrouping?>
) : Fragment.Data

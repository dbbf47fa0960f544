/*
 * Apollo fragment data holding odds as three nullable strings, decimal, fractional and american,
 * beside a required __typename.
 */
package app.matchday.graphql

import com.apollographql.apollo.api.Fragment

public data class PresentationOddsFragment(
  public val __typename: String,
  public val decimal: String?,
  public val fractional: String?,
  public val american: String?
) : Fragment.Data

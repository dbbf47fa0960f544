package app.betting.graphql

import app.matchday.graphql.RecommendedSoldeDorFragment

/**
 * The fragment is non-null, so no SoldeDor exists without one.
 */
public data class SoldeDor(
  public val __typename: String,
  public val recommendedSoldeDorFragment: RecommendedSoldeDorFragment,
)

package app.betting.graphql

import j4.a0_2

public data class RecommendedFixturesData(
  public val recommendedFixtures: RecommendedFixtures?,
) : a0_2 {
  /**
   * Printed as Data(...), the same label PlacePbaData uses.
   */
  public override fun toString(): String = "Data(recommendedFixtures=${recommendedFixtures})"
}

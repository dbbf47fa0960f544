package app.betting.graphql

import j4.P_2

public data class PlacePbaData(
  public val placePba: PlacePbaResult,
) : P_2 {
  /**
   * Printed as Data(...), so logs cannot tell it from RecommendedFixturesData by label.
   */
  public override fun toString(): String = "Data(placePba=${placePba})"
}

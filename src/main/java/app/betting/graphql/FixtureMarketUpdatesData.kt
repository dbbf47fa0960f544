package app.betting.graphql

/**
 * toString labels it "Data" rather than the class name.
 */
data class FixtureMarketUpdatesData(
  val fixtureMarketUpdates: FixtureMarketUpdates
) : j4.V_2 {

  override fun toString(): String {
    return "Data(fixtureMarketUpdates=" + fixtureMarketUpdates + ")"
  }
}

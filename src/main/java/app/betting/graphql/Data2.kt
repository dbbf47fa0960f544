package app.betting.graphql

data class Data2(
    public val fixtureMarketUpdates: FixtureMarketUpdates3,
) : j4.V_2 {
    /**
     * Printed label is Data rather than the class name Data2.
     */
    override fun toString(): String = "Data(fixtureMarketUpdates=" + fixtureMarketUpdates + ")"
}

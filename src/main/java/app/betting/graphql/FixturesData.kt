package app.betting.graphql

data class FixturesData(
    val fixtures: Fixtures2?
) : j4.a0_2 {
    /**
     * The label Data is shared with PopularPrePacksData; a null fixtures prints null.
     */
    override fun toString(): String = "Data(fixtures=$fixtures)"
}

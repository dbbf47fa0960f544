package app.betting.graphql

data class PopularPrePacksData(
    val popularPrePacks: PopularPrePacks?
) : j4.a0_2 {
    /**
     * The label Data is shared with FixturesData, so logs alone cannot tell them apart.
     */
    override fun toString(): String = "Data(popularPrePacks=$popularPrePacks)"
}

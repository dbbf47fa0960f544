package app.betting.graphql

/**
 * The view of getKambiPrePacks (ViewData3.view): the view's fixture search, whose fixture nodes
 * carry markets, participants and prePacks (SimpleFixture2), as the query selects them
 * (OverAskData's viewFields). Only fixtureSearch may be null.
 */
data class KambiPrePacksView(
    val __typename: String,
    val viewId: String,
    val marketCategoryGroups: List<MarketCategoryGroup4>,
    val fixtureSearch: KambiFixtureSearch?,
) {
    override fun toString(): String =
        "View(__typename=$__typename, viewId=$viewId, marketCategoryGroups=$marketCategoryGroups, fixtureSearch=$fixtureSearch)"
}

/** The view's fixture search: its fixture connection. */
data class KambiFixtureSearch(
    val __typename: String,
    val fixtures: KambiFixtures,
) {
    override fun toString(): String = "FixtureSearch(__typename=$__typename, fixtures=$fixtures)"
}

/** The fixture connection; edges and their entries may be null. */
data class KambiFixtures(
    val __typename: String,
    val edges: List<Edge3?>?,
) {
    override fun toString(): String = "Fixtures(__typename=$__typename, edges=$edges)"
}

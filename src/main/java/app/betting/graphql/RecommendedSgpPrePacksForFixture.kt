/*
 * Groups an optional fixture connection with an optional list of pre-packs whose entries may each
 * be null.
 */
package app.betting.graphql

data class RecommendedSgpPrePacksForFixture(
    val __typename: String,
    val fixtures: FixtureConnection?,
    val prePacks: List<RecommendedSoldeDor2?>?,
) {
    override fun toString(): String {
        return "RecommendedSGPPrePacksForFixture(__typename=$__typename, fixtures=$fixtures, prePacks=$prePacks)"
    }
}

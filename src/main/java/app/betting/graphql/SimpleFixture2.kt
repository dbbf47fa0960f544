/*
 * Collects markets, participants and pre-packs as optional lists that may each contain null
 * entries.
 */
package app.betting.graphql

data class SimpleFixture2(
    val markets: List<Market4?>?,
    val participants: List<Participant3?>?,
    val prePacks: List<SoldeDor2?>?,
) {
    override fun toString(): String {
        return "OnSimpleFixture(markets=$markets, participants=$participants, prePacks=$prePacks)"
    }
}

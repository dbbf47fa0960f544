/*
 * Pairs a typename with one Fixtures8 result, printed as FixtureSearch.
 */
package app.betting.graphql

data class FixtureSearch4(
    val __typename: String,
    val fixtures: Fixtures8
) {
    override fun toString(): String {
      return "FixtureSearch(__typename=" + __typename + ", fixtures=" + fixtures + ")"
    }
}

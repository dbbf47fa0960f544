/*
 * Pairs a type name with a required, non-null Fixtures6 value.
 */
package app.betting.graphql

data class FixtureSearch3(
    val typeName: String,
    val fixtures: Fixtures6,
) {
    override fun toString(): String {
        return "FixtureSearch(__typename=$typeName, fixtures=$fixtures)"
    }
}

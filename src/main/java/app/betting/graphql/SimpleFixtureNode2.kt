/*
 * Pairs a typename with an optional SimpleFixture2; toString prints the label Node.
 */
package app.betting.graphql

data class SimpleFixtureNode2(
    val typename: String,
    val onSimpleFixture: SimpleFixture2?
) {
    override fun toString(): String =
        "Node(__typename=$typename, onSimpleFixture=$onSimpleFixture)"
}

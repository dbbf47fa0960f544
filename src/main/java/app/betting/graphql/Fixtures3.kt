/*
 * Holds optional refData and a nullable list of nullable Edge2 entries, printed as Fixtures.
 */
package app.betting.graphql

data class Fixtures3(val __typename: String, val refData: RefData2?, val edges: List<Edge2?>?) {
    override fun toString(): String = "Fixtures(__typename=$__typename, refData=$refData, edges=$edges)"
}

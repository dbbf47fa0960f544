/*
 * Holds optional page info, edges and reference data; toString labels them Fixtures and prints any
 * absent part as null.
 */
package app.betting.graphql

data class Fixtures8(
    val __typename: String,
    val pageInfo: PageInfo2?,
    val edges: List<FixtureEdge2?>?,
    val refData: RefData2?
) {
    override fun toString(): String {
      return "Fixtures(__typename=" + __typename + ", pageInfo=" + pageInfo + ", edges=" + edges +
          ", refData=" + refData + ")"
    }
}

/*
 * Groups the betting errors reported for the bet at betIndex.
 */
package app.betting.graphql

data class BetError2(
    public val __typename: String,
    public val betIndex: Int,
    public val betErrors: List<BetError1>,
)

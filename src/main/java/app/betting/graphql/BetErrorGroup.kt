/*
 * Groups the errors reported for the bet at betIndex.
 */
package app.betting.graphql

data class BetErrorGroup(
    val betIndex: Int,
    val typename: String,
    val betErrors: List<BetError1>
) {
    // Hash order follows __typename, betIndex, betErrors
    override fun hashCode(): Int {
        var result = typename.hashCode()
        // With typename hash h, betIndex 2 and list hash e, the result is (h*31+2)*31+e, and any
        // Int overflow simply wraps.
        result = result * 31 + betIndex
        result = result * 31 + betErrors.hashCode()
        return result
    }

    override fun toString(): String =
        "BetError6(__typename=$typename, betIndex=$betIndex, betErrors=$betErrors)"
}

/*
 * Holds a nullable list of nullable Group6 entries; toString prints it as RefData.
 */
package app.betting.graphql

data class RefData2(
    val __typename: String,
    val groups: List<Group6?>?
) {
    override fun toString(): String {
        return "RefData(__typename=$__typename, groups=$groups)"
    }
}
